/*
 * A concrete BatteryPreBinding that locates its views by id, including two guidelines and a second
 * button, and binds no variables. The two-argument constructor maps the tree into eight slots
 * using sViewsWithIds. It casts each slot to its widget type and hands the views to the parent by
 * position. The dirty flag then only records a pending rebind, which executeBindings clears.
 */
package app.ui.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.keepalive.screen.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PreScenesGuideBinding extends BatteryPreBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The ids fill slots 1 to 7, and slot 0 is never read because the root is passed separately.
     * mapBindings is therefore asked for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.pre_iv, 1);
        sViewsWithIds.put(ViewIds.pre_title_tv, 2);
        sViewsWithIds.put(ViewIds.pre_desc_tv, 3);
        sViewsWithIds.put(ViewIds.pre_deep_clean_btn, 4);
        sViewsWithIds.put(ViewIds.guide_line_start, 5);
        sViewsWithIds.put(ViewIds.guide_line_end, 6);
        sViewsWithIds.put(ViewIds.pre_second_btn, 7);
    }

    public PreScenesGuideBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PreScenesGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The end guideline (slot 6) fills the first Guideline parameter and the start guideline
        // (slot 5) the second; the parent stores neither. pre_desc_tv (slot 3) becomes titleText
        // and pre_title_tv (slot 2) becomes subtitleText. pre_deep_clean_btn (slot 4) is
        // primaryButton and pre_second_btn (slot 7) is secondaryButton.
        super(bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[5], (Button) bindings[4], (TextView) bindings[3], (ImageView) bindings[1], (Button) bindings[7], (TextView) bindings[2], (ConstraintLayout) root);
        // Removes the inflation tag from the root, then setRootTag stores this binding on it.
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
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
