/*
 * Binds the photo folder layout, a ConstraintLayout root with seven mapped children and no
 * variables, onto ChangeBgFragmentGalleryBinding. mapBindings walks the view tree and fills an
 * eight-slot array, using viewIdMap to decide the slot for each child id. The three-argument
 * constructor then casts the slots and passes them up. State is one dirty flag read and written
 * under the instance lock: invalidateAll sets it to 1 and requests a rebind, executeBindings and
 * clearDirtyFlags reset it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.binding.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PhotoFolderBinding extends ChangeBgFragmentGalleryBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public PhotoFolderBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, dataBindingComponent, viewIdMap));
    }

    public PhotoFolderBinding(DataBindingComponent component, View root, Object[] objects) {
        // Arguments follow the base constructor's order, not slot order: btn_back sits in slot 2
        // and goes first as the AppCompatImageButton, while rl_top_bar from slot 1 goes sixth as
        // the RelativeLayout.
        super(component, root, 0 , (AppCompatImageButton) objects[2], (FrameLayout) objects[7], (ImageView) objects[5], (LinearLayout) objects[3], (RecyclerView) objects[6], (RelativeLayout) objects[1], (TextView) objects[4]
        );

        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Overwrites the initial -1 with 1, so hasPendingBindings stays true until the first
        // executeBindings.
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;



    }


    static {
        viewIdMap.put(ViewIds.rl_top_bar, 1);
        viewIdMap.put(ViewIds.btn_back, 2);
        viewIdMap.put(ViewIds.ll_folder, 3);
        viewIdMap.put(ViewIds.title, 4);
        viewIdMap.put(ViewIds.down_image, 5);
        viewIdMap.put(ViewIds.photo_list, 6);
        viewIdMap.put(ViewIds.change_bg_photo_ad, 7);
    }
}
