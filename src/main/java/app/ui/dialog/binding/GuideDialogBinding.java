/*
 * Binding for a guide dialog layout. It resolves an image, a button and a close text by id and
 * hands them to RedPacketBinding. It also keeps its own reference to the root as a
 * ConstraintLayout. Its rebind cycle only tracks a dirty flag: the constructor's invalidateAll
 * sets it, and executeBindings clears it.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.ViewIds;

public class GuideDialogBinding extends RedPacketBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The main image, the button and the close text take slots 1, 2 and 3; index 0 is not
        // mapped.
        viewsWithIds.put(ViewIds.guideMainIv, 1);
        viewsWithIds.put(ViewIds.guideBtn, 2);
        viewsWithIds.put(ViewIds.guideCloseTv, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public GuideDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of 4 slots holds indexes 0 to 3, which is just enough for the highest slot
        // used, 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public GuideDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the order slot 2, then 3, then 1: button, close text, then main
        // image, as RedPacketBinding's parameter list expects.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // The cast requires the layout's root to be a ConstraintLayout. This field belongs to this
        // class, separate from anything the superclass holds.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the single state this binding tracks; requestRebind then schedules
            // executeBindings to clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The value is ignored and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is treated as relevant.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all that executing the bindings does.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
