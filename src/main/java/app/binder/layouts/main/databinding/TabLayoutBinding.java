/*
 * Binds a ConstraintLayout-rooted layout holding a TabLayout, a divider view and a ViewPager to
 * TabPagerBinding, with no variables. mapBindings fills a four-slot array from the id table, and
 * the constructor casts the slots in the order the superclass expects. invalidateAll queues a
 * rebind at the end of construction, and executeBindings then just clears the dirty flag.
 */
package app.binder.layouts.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.zzuandroidid.ltctsalgebra.ej.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabLayoutBinding extends TabPagerBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * Ids map to slots 1 to 3, so the array size of 4 given to mapBindings covers them.
   */
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(R.id.d0z, 1);
    viewIds.put(R.id.dh_, 2);
    viewIds.put(R.id.xv4, 3);
  }

  public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
  }

  public TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 goes to the TabLayout, 2 to the divider View and 1 to the ViewPager; a mismatch with
    // the id table throws ClassCastException.
    super(bindingComponent, root, 0,
        (TabLayout) bindings[3],
        (View) bindings[2],
        (ViewPager) bindings[1]);
    this.rootLayout = (ConstraintLayout) root;
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting the flag under the lock lets hasPendingBindings report true on any thread until
    // executeBindings runs.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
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
