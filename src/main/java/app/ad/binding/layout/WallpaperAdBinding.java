/*
 * Concrete binding for the wallpaper ad layout, whose root is a LinearLayout. The two-argument
 * constructor gathers views into six slots using the static id table. It then casts slots 5, 4, 3,
 * 2 and 1 to the types WallpaperAdSettingSuccessDialogBinding takes and passes them in that order.
 * Construction and invalidateAll set a single dirty flag, and executeBindings clears it. There are
 * no variables or observed fields, so a rebind does no view updates.
 */
package app.ad.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ad.binding.IdResources;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class WallpaperAdBinding extends WallpaperAdSettingSuccessDialogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public final LinearLayout mboundView0;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    // View ids mapped to their slots in the bound views array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow insertion order. adCloseBtn gets the last slot, 5, and is the
        // first argument to the superclass.
        WallpaperAdBinding.sViewsWithIds.put(IdResources.adCloseBtn, 5);
        WallpaperAdBinding.sViewsWithIds.put(IdResources.wallpaper_ad_ok_img, 1);
        WallpaperAdBinding.sViewsWithIds.put(IdResources.wallpaper_ad_ok_ani, 2);
        WallpaperAdBinding.sViewsWithIds.put(IdResources.wallpaper_ad_ok, 3);
        WallpaperAdBinding.sViewsWithIds.put(IdResources.wallpaper_ad_container, 4);
    }

    public WallpaperAdBinding(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 for the root and 1 to 5 from the id table, one more than the largest index
        // of 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, WallpaperAdBinding.sIncludes, WallpaperAdBinding.sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object object0, int i1) {
        // Returns false because, with no observed fields, no change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    public WallpaperAdBinding(DataBindingComponent bindingComponent, View view0, Object[] arr_object) {
        // For example, wallpaper_ad_ok_ani maps to slot 2, so arr_object[2] is cast to
        // LottieAnimationView. A view of another type in that slot throws ClassCastException.
        super(bindingComponent, view0, 0, ((ImageView)arr_object[5]), ((FrameLayout)arr_object[4]), ((TextView)arr_object[3]), ((LottieAnimationView)arr_object[2]), ((ImageView)arr_object[1]));
        // Set to all bits so the binding is pending. invalidateAll below replaces this with 1 and
        // requests the first rebind.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout)view0;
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
