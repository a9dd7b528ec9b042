/*
 * Concrete binding for the wallpaper finger layout: a ConstraintLayout root holding one Lottie
 * animation view. The two-argument constructor maps views into two slots with the id table and
 * passes slot 1 to LottieBaseBinding. One dirty flag records pending work; it is set at
 * construction and by invalidateAll, and cleared by executeBindings. The layout has no variables,
 * so a rebind only clears the flag.
 */
package app.ad.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.IdResources;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WallpaperFingerBinding extends LottieBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final ConstraintLayout mboundView0;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their slots in the bound views array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        WallpaperFingerBinding.sViewsWithIds.put(IdResources.wallpaper_finger_anim, 1);
    }

    public WallpaperFingerBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots: 0 is the root and 1 is wallpaper_finger_anim from the id table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, WallpaperFingerBinding.sIncludes, WallpaperFingerBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag is written under the same lock that hasPendingBindings and executeBindings
            // use. requestRebind is called only after that lock is released.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object0, int i1) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to update in the views, so clearing the flag is the whole rebind.
            this.mDirtyFlags = 0L;
        }
    }

    public WallpaperFingerBinding(DataBindingComponent bindingComponent, View view0, Object[] arr_object) {
        // Slot 1 is cast to LottieAnimationView, so the view with id wallpaper_finger_anim must
        // have that type.
        super(bindingComponent, view0, 0, ((LottieAnimationView)arr_object[1]));
        this.mDirtyFlags = -1;
        // The root view passed in must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        this.mboundView0 = (ConstraintLayout)view0;
        this.mboundView0.setTag(null);
        this.setRootTag(view0);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
