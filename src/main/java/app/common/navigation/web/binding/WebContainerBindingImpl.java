/*
 * Concrete binding for the container layout, which has no variables or expressions. It maps the
 * two FrameLayouts by id, keeps the root LinearLayout as container, and lets each bind pass do
 * nothing beyond clearing dirtyFlags. The result is that hasPendingBindings is true only from
 * construction until the first executeBindings.
 */
package app.common.navigation.web.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.navigation.IdRes;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WebContainerBindingImpl extends WebContainerBinding {

  // Views
  public static final SparseIntArray sViewsWithIds;

  // Included layouts
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public long dirtyFlags;

  public final LinearLayout container;

  public WebContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots; indices 1 and 2 are filled from the ids in sViewsWithIds and cast in the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public WebContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing is observed; the frames go to the base
    // constructor, which does not store them.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2]);
    this.dirtyFlags = -1L;

    this.container = (LinearLayout) root;

    this.container.setTag(null);

    setRootTag(root);

    // Sets flags to 1 and requests a rebind whose executeBindings only resets them to 0.
    this.invalidateAll();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IdRes.toolbarContainer, 1);
    sViewsWithIds.put(IdRes.webContainer, 2);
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
