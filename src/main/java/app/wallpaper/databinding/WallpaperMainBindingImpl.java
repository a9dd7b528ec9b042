/*
 * Binds the wallpaper detail layout, which declares no variables. It finds nine views with
 * mapBindings and passes them to the WallpaperDetailBinding superclass, each cast to its widget
 * type, together with the root cast to ConstraintLayout. After construction, setRootTag links the
 * root view to this binding, and invalidateAll schedules the first pass. dirtyFlags follows the
 * same cycle as in LockScreenBindingImpl, always under the object's lock: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import wallpaper.databinding.ViewIds;

public class WallpaperMainBindingImpl extends WallpaperDetailBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indexes 1 to 9 are used, so the array passed to mapBindings is sized 10.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(ViewIds.image_recycle_view, 1);
        viewIdIndexes.put(ViewIds.btn_back, 2);
        viewIdIndexes.put(ViewIds.wallpaper_img_info, 3);
        viewIdIndexes.put(ViewIds.title, 4);
        viewIdIndexes.put(ViewIds.btn_ad_unlock, 5);
        viewIdIndexes.put(ViewIds.wallpaper_img_time, 6);
        viewIdIndexes.put(ViewIds.wallpaper_img1, 7);
        viewIdIndexes.put(ViewIds.wallpaper_img2, 8);
        viewIdIndexes.put(ViewIds.wallpaper_ml_group, 9);
    }
    public long dirtyFlags = -1L;
    public WallpaperMainBindingImpl(
        DataBindingComponent bindingComponent,
        View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIdIndexes));
    }

    public WallpaperMainBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        // The casts follow the indexes in viewIdIndexes, not the order of entries in that table.
        // For example, bindings[5] is btn_ad_unlock and is passed first, as a PreviewProgressBtn.
        // If a view's actual class differs from its cast, construction throws ClassCastException.
        super(bindingComponent, root
                , 0
            , (PreviewProgressBtn) bindings[5]
            , (AppCompatImageButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) root
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (Group) bindings[9]
        );
        // rootLayout is not declared in this class; the superclass receives it as the root cast to
        // ConstraintLayout. Its tag is cleared here before setRootTag stores this binding on the
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with the single bit 0x1, then requests a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as a pending binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, there is nothing to write to the views, so executing the bindings
            // only clears the flags.
            dirtyFlags = 0;
        }
    }
}
