/*
 * Builds the full native ad binding: mapBindings puts the nine views listed in viewIdMap into
 * slots 1 to 9 of a ten-slot array. The second constructor casts each slot to the type the parent
 * expects and uses the root itself as rootLayout. There are no variables or observed fields, so
 * binding state is only the dirty flag, which invalidateAll sets to 1 and executeBindings resets
 * to 0 under the instance lock.
 */
package app.ads.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.activity.tracker.ViewIds;

import androidx.databinding.ViewDataBinding;

public class FullNativeBindingImpl extends FullNativeBinding {

  // view id -> index in the bindings array
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * All bits are set at creation, so hasPendingBindings reports pending work until executeBindings clears it.
   */
  public long dirtyFlags = -1L;

  public FullNativeBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, mapBindings(component, root, 10, includes, viewIdMap));
  }

  public FullNativeBindingImpl(androidx.databinding.DataBindingComponent component, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: adButton comes from slot 7 (ad_btn_tv) and adLogo
    // from slot 9 (ad_logo_iv), so any change to the static map needs the same change to these
    // indices.
    super(component, root, 0,
        (TextView) bindings[7], (ImageButton) bindings[8], (TextView) bindings[5], (ImageView) bindings[3],
        (ImageView) bindings[9], (LottieAnimationView) bindings[6], (TextView) bindings[4],
        (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (ConstraintLayout) root);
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
    // Requested after the lock is released; the library later calls executeBindings, which clears
    // the flag.
    requestRebind();
  }

  static {
    viewIdMap.put(ViewIds.content_layout, 1);
    viewIdMap.put(ViewIds.container_layout, 2);
    viewIdMap.put(ViewIds.ad_icon_iv, 3);
    viewIdMap.put(ViewIds.ad_title_tv, 4);
    viewIdMap.put(ViewIds.ad_desc_tv, 5);
    viewIdMap.put(ViewIds.ad_lottie, 6);
    viewIdMap.put(ViewIds.ad_btn_tv, 7);
    viewIdMap.put(ViewIds.ad_close_iv, 8);
    viewIdMap.put(ViewIds.ad_logo_iv, 9);
  }

  public static final ViewDataBinding.IncludedLayouts includes = null;
}
