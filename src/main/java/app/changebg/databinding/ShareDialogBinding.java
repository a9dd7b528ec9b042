/*
 * Concrete binding for a share sheet whose root is a LinearLayout holding five child views, which
 * are passed up to ChangeBgDialogShareBinding. The view-only constructor maps the children by id
 * into a six-slot array, and the array constructor casts each slot to its view type in the order
 * the base constructor expects. No variables or observed fields exist, so invalidateAll and
 * executeBindings only set and clear dirtyFlags.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changebg.binding.ViewIds;

public class ShareDialogBinding extends ChangeBgDialogShareBinding {

    /**
     * Set to -1 so the binding counts as pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public static final IncludedLayouts bindingComponent = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final LinearLayout shareSheet;
    static {viewIdMap.put(ViewIds.layout_share, 1);viewIdMap.put(ViewIds.share_text, 2);viewIdMap.put(ViewIds.btn_share_weixin, 3);viewIdMap.put(ViewIds.btn_share_pyq, 4);viewIdMap.put(ViewIds.share_cancel, 5);}
    public ShareDialogBinding( DataBindingComponent binding,  View view) {
        // Six slots: viewIdMap fills slots 1 to 5 with the five child views.
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 6, bindingComponent, viewIdMap));
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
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


    public ShareDialogBinding( DataBindingComponent binding,  View view, Object[] bindingState) {
        // The argument order follows the base constructor, not the slots: slots 4 and 3 are the
        // btn_share_pyq and btn_share_weixin buttons, slot 1 is layout_share typed only as View,
        // slot 5 is share_cancel and slot 2 is share_text.
        super(binding, view, 0
            , (AppCompatButton) bindingState[4], (AppCompatButton) bindingState[3], (View) bindingState[1], (TextView) bindingState[5], (TextView) bindingState[2]
        );
        shareSheet = (LinearLayout) view;
        shareSheet.setTag(null);
        this.setRootTag(view);
        // Runs last, so the pending flag is raised only after every field and tag is in place.
        invalidateAll();
    }

}
