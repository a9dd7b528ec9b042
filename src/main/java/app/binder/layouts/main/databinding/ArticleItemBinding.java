/*
 * Binds a layout whose root is a ConstraintLayout to its child views; the layout has no variables
 * and no observable fields. mapBindings uses the static id table to place each child in a slot of
 * an array, and the three-argument constructor casts those slots into the ProgressImageBinding
 * fields. The constructor ends with invalidateAll, which queues one rebind; executeBindings then
 * only clears the dirty flag.
 */
package app.binder.layouts.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.zzuandroidid.ltctsalgebra.ej.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ArticleItemBinding extends ProgressImageBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Puts the four ids in slots 1 to 4, so the array size of 5 given to mapBindings must stay above
   * the highest slot.
   */
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.chj, 1);
    viewIds.put(R.id.xdv, 2);
    viewIds.put(R.id.ljv, 3);
    viewIds.put(R.id.nmu, 4);
  }

  public ArticleItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  public ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are not in argument order: 4 goes to the first TextView, 2 to the image, 1 to the
    // progress bar and 3 to the caption, and a cast that no longer matches the id table throws
    // ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[4],
        (ImageView) bindings[2],
        (ProgressBar) bindings[1],
        (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) root;
    // Clears the tag that mapBindings read on the root before setRootTag attaches this binding.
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
        // dirtyFlags starts with every bit set, becomes 1 through the constructor's invalidateAll,
        // and is 0 after this, so hasPendingBindings returns false until the next invalidateAll.
        this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;

  public final ConstraintLayout rootLayout;

}
