/*
 * Binds a ConstraintLayout-rooted layout with three id-bearing children to the constructor that
 * SimpleBinding expects, with no variables to set. mapBindings fills a four-slot array from the id
 * table, and the constructor casts the slots. invalidateAll queues a rebind, and executeBindings
 * only resets the dirty flag.
 */
package app.binder.layouts.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.zzuandroidid.ltctsalgebra.ej.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardLayoutBinding extends SimpleBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * The ids take slots 1 to 3, so the array size of 4 passed to mapBindings must exceed the
   * highest slot.
   */
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.vm5, 1);
    viewIds.put(R.id.zny, 2);
    viewIds.put(R.id.v_t, 3);
  }

  public CardLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  public CardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes to the TextView, 3 to the plain View and 1 to the ImageView; SimpleBinding keeps
    // none of them as fields.
    super(bindingComponent, root, 0,
        (TextView) bindings[2],
        (View) bindings[3],
        (ImageView) bindings[1]);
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
        // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

  public final ConstraintLayout rootLayout;

}
