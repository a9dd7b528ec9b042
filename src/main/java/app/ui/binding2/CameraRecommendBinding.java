/*
 * Binds the recommendation list page. mapBindings finds nine views by ID, and the constructor
 * casts each one to its widget type, hands them to ListPageBinding and then marks the binding
 * dirty. A later executeBindings only clears the flag, because the binding holds no variables and
 * observes no fields.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.magic.camera.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class CameraRecommendBinding extends ListPageBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 9, and these numbers are positions in the bindings array, not view
        // IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_recommend_head_bg, 1);
        sViewsWithIds.put(R.id.camera_recommend_close, 2);
        sViewsWithIds.put(R.id.camera_recommend_text1_1, 3);
        sViewsWithIds.put(R.id.camera_recommend_text1_2, 4);
        sViewsWithIds.put(R.id.camera_recommend_text1_3, 5);
        sViewsWithIds.put(R.id.camera_recommend_text2, 6);
        sViewsWithIds.put(R.id.camera_recommend_text3, 7);
        sViewsWithIds.put(R.id.camera_recommend_ad_count, 8);
        sViewsWithIds.put(R.id.magicCameraList, 9);
    }

    /**
     * Holds the pending-rebind bits: invalidateAll sets them to 1 during construction, and
     * executeBindings clears them to 0.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public CameraRecommendBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 10 covers slots 0 through 9, one past the highest slot registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
    }

    public CameraRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 8 (the ad-count image) goes first and slot 1 (the header background) goes third. If
        // a layout view has a different widget type, this throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be looked up from
        // that view.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
