/*
 * Concrete binding for the reward dialog layout, whose root is a CardView holding a background
 * image, two tip texts, and cancel and OK buttons. The short constructor maps those views by id
 * with mapBindings. The full constructor casts each array slot to the type GuildBindingBase
 * expects, keeps the root card, tags it and marks the binding dirty. The binding has no variables
 * and observes no fields, so a rebind only resets mDirtyFlags.
 */
package app.ui.binding2;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.magic.main.ui.ViewIds;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RewardDialogBinding extends GuildBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sBindingComponent = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final CardView rewardCard;

    // view id -> index in the mapped bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.rewardImgBg, 1);
        sViewsWithIds.put(ViewIds.rewardTextTip1, 2);
        sViewsWithIds.put(ViewIds.rewardTextTip2, 3);
        sViewsWithIds.put(ViewIds.rewardBtnCancel, 4);
        sViewsWithIds.put(ViewIds.rewardBtnOK, 5);
    }

    @SuppressLint("RestrictedApi")
    public RewardDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers indices 0 to 5; the largest index in sViewsWithIds is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sBindingComponent, sViewsWithIds));
    }

    @SuppressLint("RestrictedApi")
    public RewardDialogBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // These casts follow the GuildBindingBase parameter order: cancel button, OK button,
        // background image, first tip, second tip.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[4]
            , (AppCompatButton) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        this.rewardCard = (CardView) root;
        // Clears the card's layout tag before setRootTag records this binding on it.
        this.rewardCard.setTag(null);


        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @SuppressLint("RestrictedApi")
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted.
        return false;
    }
}
