/*
 * Concrete binding for the web toolbar layout, which has no variables, expressions or id-mapped
 * views. The root view is cast to the Toolbar, its tag is cleared, and every bind pass only resets
 * dirtyFlags. After construction the binding reports pending work just until the first
 * executeBindings.
 */
package app.common.navigation.web.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WebToolbarBindingImpl extends WebToolbarBinding {

  // Views
  public static final SparseIntArray sViewsWithIds = null;

  // Included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public long dirtyFlags;

  public WebToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot with no id map, since the only view used is the root Toolbar, which the next
    // constructor casts directly.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public WebToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Toolbar) root);
    this.dirtyFlags = -1L;

    this.toolbar.setTag(null);

    setRootTag(root);

    // Sets flags to 1 and requests a rebind whose executeBindings only resets them to 0.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  /**
   * Returns true for every id, including ids the layout does not define.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

}
