/*
 * Binds a layout whose root is a ConstraintLayout holding one image view and one text view,
 * passing them to the ImageLayoutBaseBinding parent. The short constructor finds the views by id
 * through mapBindings and hands the array to the full constructor, which tags the root and marks
 * the binding dirty. The binding declares no variables and observes no fields, so executeBindings
 * only clears the flag that invalidateAll sets.
 */
package app.ui.binding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.magic.main.ui.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CameraRedBinding extends ImageLayoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingComponent = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts nonzero so hasPendingBindings reports true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;


    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.magic_camera_red_img, 1);
        sViewsWithIds.put(ViewIds.magic_camera_red_text, 2);
    }

    @SuppressLint("RestrictedApi")
    public CameraRedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for indices 0 to 2, which covers the highest index,
        // 2, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sBindingComponent, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    public CameraRedBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) root
            , (TextView) bindings[2]
            );
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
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

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
