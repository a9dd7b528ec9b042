/*
 * Builds the native ad model binding by mapping the one known view, container_layout, into slot 1
 * of a two-slot array and taking the root itself as contentLayout. With no variables or observed
 * fields, binding work reduces to a dirty flag kept under the instance lock.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.tracker.ViewIds;

import androidx.databinding.ViewDataBinding;

public class DefaultNativeModelBindingImpl extends DefaultNativeModelBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public DefaultNativeModelBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 2, includes, viewIdMap));
  }

  public DefaultNativeModelBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    super(component, root, 0,
        (FrameLayout) bindings[1], (ConstraintLayout) root);
    // Clears the root's layout tag once mapping is done; setRootTag then attaches this binding to
    // the root view so it can be found from that view later.
    contentLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so the flag ends at 1 rather than -1 and a rebind is
    // requested as soon as the binding exists.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  static {
    viewIdMap.put(ViewIds.container_layout, 1);
  }

  public static final ViewDataBinding.IncludedLayouts includes = null;
}
