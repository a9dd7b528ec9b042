/*
 * Binds a ConstraintLayout-rooted layout with four id-bearing children, one of them a
 * TextScaleTextView, to TextScaleBinding's constructor. The layout has no variables. mapBindings
 * fills a five-slot array from the id table, and the constructor casts each slot to the type that
 * the superclass parameter expects. Binding is a no-op apart from the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binder.layouts.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.tz.gg.kits.textscale.TextScaleTextView;

import net.zzuandroidid.ltctsalgebra.ej.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardTextScaleBinding extends TextScaleBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Ids take slots 1 to 4; the array size of 5 given to mapBindings depends on this range.
   */
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.vm5, 1);
    viewIds.put(R.id.gem, 2);
    viewIds.put(R.id.zny, 3);
    viewIds.put(R.id.v_t, 4);
  }

  public CardTextScaleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  public CardTextScaleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to the TextView, 4 to the View, 1 to the ImageView and 2 to the
    // TextScaleTextView; TextScaleBinding stores none of them.
    super(bindingComponent, root, 0,
        (TextView) bindings[3],
        (View) bindings[4],
        (ImageView) bindings[1],
        (TextScaleTextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) root;
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

  public final ConstraintLayout rootLayout;

}
