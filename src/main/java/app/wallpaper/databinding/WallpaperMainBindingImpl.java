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

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

import wallpaper.databinding.ViewIds;

public class WallpaperMainBindingImpl extends WallpaperDetailBinding {

    public static final o0O0O00_2.oo0OOOoo_2 includes = null;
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
        oOOO000_2 bindingComponent,
        View root) {
        this(
            bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 10, includes, viewIdIndexes));
    }

    public WallpaperMainBindingImpl(
        oOOO000_2 bindingComponent,
        View root,
        Object[] bindings) {
        super(bindingComponent, root
                , 0
            , (PreviewProgressBtn) bindings[5]
            , (AppCompatImageButton) bindings[2]
            , (RecyclerView) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (ImageView) bindings[3]
            , (AppCompatImageView) bindings[6]
            , (Group) bindings[9]
        );
        this.rootLayout.setTag(null);
        o000OO00(root);
        oOoOOOOO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void oOoOOOOO() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        oo0oOoOO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean o0OOOO0o() {
        synchronized (this) {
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
    public boolean o0O0OO0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oo00o00O() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
