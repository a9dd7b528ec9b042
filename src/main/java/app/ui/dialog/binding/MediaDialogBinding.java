/*
 * Binds a media dialog layout. Six child views are looked up by id, cast to their widget types and
 * passed to MediaDialogBaseBinding, and the root ConstraintLayout is kept in rootLayout. The
 * constructor ends by scheduling a rebind. The dirty flag then stays nonzero until executeBindings
 * clears it, and that clearing is the binding pass's only work.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ad.binding.switchmap.ViewIds;

public class MediaDialogBinding extends MediaDialogBaseBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Six ids fill slots 1 to 6. btn_close sits in slot 6, the highest index read, and is cast to
     * ImageView as the first view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.mediaLyt, 1);
        sViewsWithIds.put(ViewIds.media, 2);
        sViewsWithIds.put(ViewIds.logo, 3);
        sViewsWithIds.put(ViewIds.title, 4);
        sViewsWithIds.put(ViewIds.subTitle, 5);
        sViewsWithIds.put(ViewIds.btn_close, 6);
    }
    /**
     * Guarded by this object's lock. Any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MediaDialogBinding(@Nullable DataBindingComponent comp, @NonNull View view) {
        // The array has 7 slots, one more than the number of mapped ids.
        this(comp, view, mapBindings(comp, view, 7, sIncludes, sViewsWithIds));
    }
    public MediaDialogBinding(DataBindingComponent comp, View root, Object[] bindings) {
        super(comp, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        // The root's tag is cleared first, then this binding is attached to the root as its tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
