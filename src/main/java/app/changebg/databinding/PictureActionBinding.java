/*
 * Concrete binding for a layout whose ConstraintLayout root holds cancel, save-picture and
 * input-picture controls. The view-only constructor finds the children by id through
 * ViewDataBinding.mapBindings and viewIdMap, then hands the slot array to the array constructor,
 * which casts the slots into the base fields. With no variables and no observed fields, binding
 * state is only the dirtyFlags word: invalidateAll marks it dirty and requests a rebind, and
 * executeBindings clears it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.changebg.binding.ViewIds;

public class PictureActionBinding extends CancelSaveBinding {

    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the first
     * executeBindings; it is read and written only under this instance's monitor.
     */
    public long dirtyFlags = -1L;

    /**
     * Null because the layout has no included layouts; mapBindings receives it as the include
     * table.
     */
    public static final IncludedLayouts bindingComponent = null;

    /**
     * Holds the slot index for each child view id; slots 1 to 3 are used, which is why mapBindings
     * is given an array length of 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    static {viewIdMap.put(ViewIds.btn_cancel, 1);viewIdMap.put(ViewIds.btn_save_picture, 2);viewIdMap.put(ViewIds.btn_input_picture, 3);}
    public PictureActionBinding( DataBindingComponent binding,  View view) {
        this(binding, view, ViewDataBinding.mapBindings(binding, view, 4, bindingComponent, viewIdMap));
    }
    @Override public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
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

    public PictureActionBinding( DataBindingComponent binding,  View view, Object[] bindingState) {
        // Slots are passed in the base constructor's order, not slot order: slot 1 is the cancel
        // view, slot 3 the input-picture button and slot 2 the save-picture button.
        super(binding, view, 0
            , (TextView) bindingState[1], (Button) bindingState[3], (Button) bindingState[2]);
        rootLayout = (ConstraintLayout) view;
        rootLayout.setTag(null);
        this.setRootTag(view);
        // Called after the root is tagged, so the binding is pending from construction and the
        // first rebind clears it.
        invalidateAll();
    }
}
