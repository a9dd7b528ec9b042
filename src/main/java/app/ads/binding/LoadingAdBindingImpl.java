/*
 * Builds the loading ad binding by mapping loading_layout, loading_pb and ad_layout into slots 1
 * to 3 of a four-slot array. It keeps the root in its own rootLayout field, since the parent class
 * has none. The dirty flag is the only binding state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.tracker.ViewIds;

import androidx.databinding.ViewDataBinding;

public class LoadingAdBindingImpl extends LoadingAdBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public LoadingAdBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 4, includes, viewIdMap));
  }

  public LoadingAdBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Parameter order puts adLayout first, so it reads slot 3 (ad_layout) while loadingLayout
    // reads slot 1; the progress bar from slot 2 goes to the parent.
    super(component, root, 0,
        (FrameLayout) bindings[3], (FrameLayout) bindings[1], (ProgressBar) bindings[2]);
    this.rootLayout = (ConstraintLayout) root;
    rootLayout.setTag(null);
    setRootTag(root);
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
    viewIdMap.put(ViewIds.loading_layout, 1);
    viewIdMap.put(ViewIds.loading_pb, 2);
    viewIdMap.put(ViewIds.ad_layout, 3);
  }

  public static final ViewDataBinding.IncludedLayouts includes = null;
}
