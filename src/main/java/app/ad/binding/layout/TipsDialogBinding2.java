/*
 * Binds a layout that has a CardView root holding a title, a subtitle, two images, and confirm and
 * cancel buttons, with no variables. mapBindings collects six views into slots 1 to 6. The second
 * constructor casts them in the order DialogImageErrorBinding expects, and that base keeps the two
 * buttons. After construction the binding only switches mDirtyFlags between 0x1 and 0, since
 * executeBindings sets no view.
 */
package app.ad.binding.layout;

import android.view.View;

public class TipsDialogBinding2 extends app.ad.binding.layout.DialogImageErrorBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six ids in slots 1 to 6 give the count of 7 that is passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ad.binding.IdResources.tipsTitle, 1);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsSubTitle, 2);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsImageRightEx, 3);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsImageErrorEx, 4);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsConfirmBtn, 5);
        sViewsWithIds.put(app.ad.binding.IdResources.tipsCancelBtn, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public TipsDialogBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings finds the views by id under root, and any view that is missing from the tree
        // is passed on as null.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TipsDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in as 6, 5, 4, 3, 2, 1, so leftButton becomes tipsCancelBtn (slot 6) and
        // rightButton becomes tipsConfirmBtn (slot 5). The images tipsImageErrorEx and
        // tipsImageRightEx fill the tipsImageError and tipsImageRight parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) root;
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value, and hasPendingBindings stays true until executeBindings
                // clears it.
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
