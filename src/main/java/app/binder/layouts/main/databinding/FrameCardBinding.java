/*
 * Binds a ConstraintLayout-rooted layout with six id-bearing children to ListItemBinding. It has
 * no variables or observable fields. mapBindings fills a seven-slot array from the id table, and
 * the constructor casts each slot to a parameter of the superclass constructor, which keeps three
 * of them as fields. invalidateAll, called at the end of construction, sets the dirty flag and
 * requests a rebind; executeBindings only clears that flag.
 */
package app.binder.layouts.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import net.zzuandroidid.ltctsalgebra.ej.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameCardBinding extends ListItemBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Ids fill slots 1 to 6, which is why mapBindings is asked for 7 entries.
   */
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.gni, 1);
    viewIds.put(R.id.dtx, 2);
    viewIds.put(R.id.ay6, 3);
    viewIds.put(R.id.o32, 4);
    viewIds.put(R.id.line, 5);
    viewIds.put(R.id.l71, 6);
  }

  public FrameCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
  }

  public FrameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes frameContainer, 6 titleText and 4 subtitleText; slots 3, 5 and 1 are passed
    // in but not kept by the superclass.
    super(bindingComponent, root, 0,
        (FrameLayout) bindings[2],
        (AppCompatTextView) bindings[6],
        (View) bindings[3],
        (View) bindings[5],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[1]);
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
