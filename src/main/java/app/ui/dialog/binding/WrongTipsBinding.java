/*
 * Binds a wrong-answer tips dialog layout. Seven child views are found by id, cast and passed to
 * PhraseWrongTipsDialogBinding, and the root ConstraintLayout is kept in rootLayout. A dirty flag
 * starts with every bit set and becomes 1 when the constructor calls invalidateAll. It drops to 0
 * when executeBindings runs, and hasPendingBindings reports whether it is nonzero. No variables or
 * field observers feed the views.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ad.binding.switchmap.ViewIds;

public class WrongTipsBinding extends PhraseWrongTipsDialogBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * For example, wrong_tips_fly maps to slot 7, which the constructor casts to FrameLayout and
     * passes as the third view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.wrong_tips_root_view, 1);
        sViewsWithIds.put(ViewIds.wrong_tips_close, 2);
        sViewsWithIds.put(ViewIds.wrong_tips_suc_close, 3);
        sViewsWithIds.put(ViewIds.wrong_tips_title_tv, 4);
        sViewsWithIds.put(ViewIds.wrong_tips_btn, 5);
        sViewsWithIds.put(ViewIds.wrong_tips_star_iv, 6);
        sViewsWithIds.put(ViewIds.wrong_tips_fly, 7);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public WrongTipsBinding(@Nullable DataBindingComponent comp, @NonNull View view) {
        // mapBindings gets 8 slots, covering the seven mapped views in indexes 1 to 7.
        this(comp, view, mapBindings(comp, view, 8, sIncludes, sViewsWithIds));
    }
    public WrongTipsBinding(DataBindingComponent comp, View root, Object[] bindings) {
        // Casts must match the slots in sViewsWithIds. Slot 5 is the button and slot 2 is cast to
        // AppCompatTextView.
        super(comp, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first rebind is requested.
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
        // Only resets the flag, so hasPendingBindings returns false afterwards until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
