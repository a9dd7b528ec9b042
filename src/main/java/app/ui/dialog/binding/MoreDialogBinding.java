/*
 * Binds a dialog layout by locating nine child views by id and handing them to
 * MoreDialogBaseBinding. The root ConstraintLayout is kept in rootLayout. Construction maps the
 * view tree, tags the root and calls invalidateAll, which sets the dirty flag and requests a
 * rebind. executeBindings later just clears that flag. No variable or observable field is stored,
 * so no other work ever triggers a rebind.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ad.binding.switchmap.ViewIds;

public class MoreDialogBinding extends MoreDialogBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Slot numbers drive the constructor's casts. For example, dialog_more_ad_layout maps to 9 and
     * is cast to CardView, and dialog_more_gold_num_tv maps to 7 and is cast to MySelfGoldView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.dialog_more_content, 1);
        sViewsWithIds.put(ViewIds.dialog_more_countdown_tv, 2);
        sViewsWithIds.put(ViewIds.dialog_more_close_iv, 3);
        sViewsWithIds.put(ViewIds.dialog_more_gold_layout, 4);
        sViewsWithIds.put(ViewIds.dialog_more_gold_tv, 5);
        sViewsWithIds.put(ViewIds.dialog_more_btn, 6);
        sViewsWithIds.put(ViewIds.dialog_more_gold_num_tv, 7);
        sViewsWithIds.put(ViewIds.dialog_header_iv, 8);
        sViewsWithIds.put(ViewIds.dialog_more_ad_layout, 9);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MoreDialogBinding(@Nullable DataBindingComponent comp, @NonNull View view) {
        // Ten slots hold the nine id-mapped views in indexes 1 to 9.
        this(comp, view, mapBindings(comp, view, 10, sIncludes, sViewsWithIds));
    }
    public MoreDialogBinding(DataBindingComponent comp, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Header image
        // comes first from slot 8, then the ad layout from slot 9.
        super(comp, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (com.mc.cpyr.lib_common.widgets.MySelfGoldView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock its writers use. The result is true from
            // construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps no reference to the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding not to request a rebind for any field change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
