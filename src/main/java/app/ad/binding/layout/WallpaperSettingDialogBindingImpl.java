/*
 * Concrete binding for a wallpaper-setting dialog whose root is a LinearLayout. Six child ids are
 * mapped to slots 1 to 6 of the bindings array. The second constructor casts those slots into the
 * image, the loading spinner, the two texts and the two buttons the parent expects. The dirty flag
 * records only whether a rebind was asked for, because the layout has no variables or observed
 * fields.
 */
package app.ad.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.IdResources;

import com.github.ybq.android.spinkit.SpinKitView;

public class WallpaperSettingDialogBindingImpl extends WallpaperSettingWithBtnDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.wallpaper_setting_img, 1);
        sViewsWithIds.put(IdResources.wallpaper_setting_loading, 2);
        sViewsWithIds.put(IdResources.wallpaper_ad_ok_text1, 3);
        sViewsWithIds.put(IdResources.wallpaper_ad_ok_text2, 4);
        sViewsWithIds.put(IdResources.wallpaper_setting_cancel, 5);
        sViewsWithIds.put(IdResources.wallpaper_setting_ok, 6);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 means pending from construction. Only executeBindings writes 0, and invalidateAll writes
     * 1.
     */
    public long dirtyFlags = -1L;

    public WallpaperSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 allots slots for the six tagged children plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Runs after the lock is released. The rebind it schedules later calls executeBindings on
        // the UI thread.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark the binding dirty.
        return false;
    }

    public WallpaperSettingDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3], (TextView) bindings[4], (Button) bindings[5],
                (ImageView) bindings[1], (SpinKitView) bindings[2], (Button) bindings[6]);
        this.rootLayout = (LinearLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
