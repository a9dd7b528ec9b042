/*
 * A concrete SceneResultBinding that finds a Lottie animation view and two text views by id and
 * binds no variables. The two-argument constructor maps the view tree into four slots with
 * sViewsWithIds. It passes the views to the parent, with the root cast to a ConstraintLayout.
 * Afterwards the dirty flag just records whether a rebind is pending.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.keepalive.screen.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ResultFinishBinding extends SceneResultBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids take slots 1 to 3, so mapBindings is asked for 4 slots. The root is not read from
     * the array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.result_finish_lottie, 1);
        sViewsWithIds.put(ViewIds.result_title_tv, 2);
        sViewsWithIds.put(ViewIds.result_desc_tv, 3);
    }

    public ResultFinishBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ResultFinishBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent, not the slots: description (slot 3), animation (slot 1),
        // title (slot 2), then the root. The root must be a ConstraintLayout or the cast throws.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LottieAnimationView) bindings[1], (TextView) bindings[2], (ConstraintLayout) root);
        // Clears the inflation tag on the root before setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
