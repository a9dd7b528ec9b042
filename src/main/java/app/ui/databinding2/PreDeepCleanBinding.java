/*
 * A concrete ScenePreviewBinding that finds an image, a title, a description and a button by id
 * and has no variables to bind. The two-argument constructor maps the view tree with the
 * sViewsWithIds table. It passes the found views on in the order the parent constructor expects.
 * After that, the dirty flag only tracks whether a rebind is pending.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.keepalive.screen.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PreDeepCleanBinding extends ScenePreviewBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids map to slots 1 to 4, so mapBindings is asked for 5 slots. The root is taken from the
     * root argument.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 means every bit is dirty. The constructor's invalidateAll sets it to 1, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.pre_iv, 1);
        sViewsWithIds.put(ViewIds.pre_title_tv, 2);
        sViewsWithIds.put(ViewIds.pre_desc_tv, 3);
        sViewsWithIds.put(ViewIds.pre_deep_clean_btn, 4);
    }

    public PreDeepCleanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PreDeepCleanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: slot 4 (the button) goes first, then 3
        // (description), 1 (image) and 2 (title). Changing the table or this call without the
        // other makes the casts fail or swaps views.
        super(bindingComponent, root, 0, (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], (ConstraintLayout) root);
        // Clears the inflation tag on the root. setRootTag then records this binding on the root
        // view.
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
        // Asks the runtime to run executeBindings again, which here only clears the flag.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field affected the binding; setVariable below
        // knows no variable id either.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
