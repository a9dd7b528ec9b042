/*
 * Binds the camera result screen. mapBindings locates thirteen entries by ID, among them the
 * result image, the tip texts, the save and share buttons, the result list and an ad container.
 * The constructor passes them to ScrollPartBinding. The class keeps one dirty flag, which
 * invalidateAll sets and executeBindings clears. It accepts no variables and observes no fields,
 * so a rebind changes no view.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.magic.camera.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CameraResultBinding extends ScrollPartBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Values are slots 1 to 13 in the array that mapBindings returns. The two Group entries
        // (slots 8 and 12) are constraint groups, and the parent receives them alongside the
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraResultIv, 1);
        sViewsWithIds.put(R.id.cameraResultBackIv, 2);
        sViewsWithIds.put(R.id.cameraResultFunctionTv, 3);
        sViewsWithIds.put(R.id.cameraResultRightIv, 4);
        sViewsWithIds.put(R.id.cameraResultTipsTitle, 5);
        sViewsWithIds.put(R.id.cameraResultTipsSubTitle, 6);
        sViewsWithIds.put(R.id.cameraResultLookVideoBtn, 7);
        sViewsWithIds.put(R.id.cameraResultTipsGroup, 8);
        sViewsWithIds.put(R.id.cameraResultList, 9);
        sViewsWithIds.put(R.id.cameraResultSaveBtn, 10);
        sViewsWithIds.put(R.id.cameraResultShareBtn, 11);
        sViewsWithIds.put(R.id.cameraResultBtnGroup, 12);
        sViewsWithIds.put(R.id.cameraResultAd, 13);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CameraResultBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: index 0 plus the thirteen registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    public CameraResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the parent's parameters, not the slot numbers. For example, slot 13
        // (the ad FrameLayout) comes first, slot 2 (the back button) second and slot 5 (the tips
        // title) last.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // The root tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
