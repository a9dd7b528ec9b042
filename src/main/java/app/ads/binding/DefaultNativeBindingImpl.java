/*
 * Builds the default native ad binding from an inflated view tree. mapBindings walks the tree and
 * puts each view whose id is in viewIdMap into an array slot, and the second constructor casts
 * those slots into the parent's fields. The layout has no variables or observed fields, so binding
 * state is just a dirty flag: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the instance lock.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.activity.tracker.ViewIds;

import androidx.databinding.ViewDataBinding;

public class DefaultNativeBindingImpl extends DefaultNativeBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  public DefaultNativeBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // The array size of 8 is the highest mapped index, 7, plus one; slot 0 is not read, and the
    // root is cast directly instead.
    this(component, root, mapBindings(component, root, 8, includes, viewIdMap));
  }

  public DefaultNativeBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Slot numbers must match the static map: ad_close_iv maps to 7, so bindings[7] becomes
    // adClose as an ImageButton.
    super(component, root, 0,
        (TextView) bindings[3], (ImageButton) bindings[7], (TextView) bindings[5], (ImageView) bindings[2],
        (ImageView) bindings[6], (TextView) bindings[4], (FrameLayout) bindings[1],
        (ConstraintLayout) root);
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
    viewIdMap.put(ViewIds.container_layout, 1);
    viewIdMap.put(ViewIds.ad_icon_iv, 2);
    viewIdMap.put(ViewIds.ad_btn, 3);
    viewIdMap.put(ViewIds.ad_title_tv, 4);
    viewIdMap.put(ViewIds.ad_desc_tv, 5);
    viewIdMap.put(ViewIds.ad_logo_iv, 6);
    viewIdMap.put(ViewIds.ad_close_iv, 7);
  }

  public static final ViewDataBinding.IncludedLayouts includes = null;
}
