/*
 * Concrete binding for the embedded web layout, which has no variables or expressions. The root
 * LinearLayout becomes the container and the view mapped through the titleBar id becomes the
 * toolbar. Each bind pass only clears dirtyFlags, so after construction the binding reports
 * pending work just until the first executeBindings.
 */
package app.common.navigation.web.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.common.navigation.IdRes;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WebEmbedBindingImpl extends WebEmbedBinding {

  // Views
  public static final SparseIntArray sViewsWithIds;

  // Included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public long dirtyFlags;

  public WebEmbedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots; the root is passed separately and index 1 holds the view found through the
    // titleBar id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public WebEmbedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is cast to the container, and the view mapped through titleBar fills the
    // base class's toolbar field.
    super(bindingComponent, root,  0, (LinearLayout) root, (Toolbar) bindings[1]);
    this.dirtyFlags = -1L;

    this.container.setTag(null);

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

  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar's layout id is titleBar; its slot 1 must match the index cast in the
    // constructor.
    sViewsWithIds.put(IdRes.titleBar, 1);
  }


  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

}
