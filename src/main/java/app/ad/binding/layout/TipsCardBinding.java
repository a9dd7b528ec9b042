/*
 * Binds a layout that has a CardView root holding a title, a subtitle, and cancel and confirm
 * buttons, with no variables. mapBindings collects the four views into slots 1 to 4, and the
 * second constructor casts them for MagicDialogTipsBinding and marks the binding dirty.
 * mDirtyFlags, guarded by the binding's lock, is the only state the methods share.
 */
package app.ad.binding.layout;

import android.view.View;

public class TipsCardBinding extends app.ad.binding.layout.MagicDialogTipsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tipsTitle, tipsSubTitle, tipsCancelBtn and tipsConfirmBtn take slots 1 to 4, so the array
     * needs 5 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ad.binding.IdResources.tipsTitle, 1);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsSubTitle, 2);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsCancelBtn, 3);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsConfirmBtn, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public TipsCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TipsCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the buttons first, so the slots go in as 3, 4, 2, 1: cancel,
        // confirm, subtitle, title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The root is the card itself, not a slot, and it must be a CardView or the cast throws
        // ClassCastException.
        this.rootCard = (androidx.cardview.widget.CardView) root;
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value, and hasPendingBindings reports true until executeBindings
                // resets it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
