/*
 * Concrete binding for an ad dialog whose root is a ConstraintLayout and which tags seven child
 * views. mapBindings walks the inflated tree using the static id table to fill an eight-slot
 * array. The second constructor casts slots 1 to 7 into the parent's typed fields before marking
 * itself dirty. With no variables or observable fields, the dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.ad.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.IdResources;

import com.google.android.material.imageview.ShapeableImageView;

public class WallpaperAdSettingSuccessDialogBindingImpl extends CameraAdStyle3Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots run from 1 to 7 with no gaps. Adding a tagged view means adding an entry here, raising
     * the count passed to mapBindings and casting the new slot in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.container_layout, 1);
        sViewsWithIds.put(IdResources.ad_logo_iv, 2);
        sViewsWithIds.put(IdResources.ad_title_tv, 3);
        sViewsWithIds.put(IdResources.ad_img_star, 4);
        sViewsWithIds.put(IdResources.ad_desc_tv, 5);
        sViewsWithIds.put(IdResources.ad_btn_tv, 6);
        sViewsWithIds.put(IdResources.ad_close_iv, 7);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public WallpaperAdSettingSuccessDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the seven tagged children plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock the writers hold, so a flag set on another thread
        // is seen here.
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
        return false;
    }

    public WallpaperAdSettingSuccessDialogBindingImpl(DataBindingComponent bindingComponent,
                                                      View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6], (ImageButton) bindings[7], (TextView) bindings[5],
                (ImageView) bindings[4], (ShapeableImageView) bindings[2], (TextView) bindings[3],
                (FrameLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) root;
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
