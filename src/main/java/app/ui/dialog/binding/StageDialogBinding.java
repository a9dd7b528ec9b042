/*
 * Binding for a stage dialog layout. It looks up an image, a title, an open button and a close
 * image by id and hands them to CashDialogBaseBinding. It also keeps its own reference to the root
 * as a ConstraintLayout. With no variables or observed fields, the binding only tracks a dirty
 * flag: the constructor's invalidateAll sets it, and executeBindings clears it.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.ViewIds;

public class StageDialogBinding extends CashDialogBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The main image, the title, the open button and the close image take slots 1 to 4; index
        // 0 is unmapped.
        viewsWithIds.put(ViewIds.stageMainIv, 1);
        viewsWithIds.put(ViewIds.stageMainTitle, 2);
        viewsWithIds.put(ViewIds.stageOpenBtn, 3);
        viewsWithIds.put(ViewIds.stageCloseIv, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public StageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of 5 slots covers indexes 0 to 4, so 4 is the highest slot the id map may use.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public StageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are passed in slot order 4, 1, 2, 3: the close image first, then the main
        // image, the title and the open button, as CashDialogBaseBinding's parameter order
        // expects. A widget of the wrong type in the layout fails the cast.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
        // The root must be a ConstraintLayout. This field is this class's own, assigned after the
        // superclass constructor has returned.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set; requestRebind then leads to executeBindings, which clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag, including the initial all-ones value, means a rebind is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for every variable id, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false keeps field changes from ever scheduling a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole effect of executing the bindings.
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
