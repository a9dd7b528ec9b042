package app.ad.binding.layout;

import android.view.View;

public class TipsDialogBinding2 extends app.ad.binding.layout.DialogImageErrorBinding  {

    public static final oo0OOOoo.o0O0Ooo0.o0O0O00_2.oo0OOOoo_2 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six ids in slots 1 to 6, plus the CardView root in slot 0, give the count 7.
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

    public TipsDialogBinding2(@androidx.annotation.Nullable oo0OOOoo.o0O0Ooo0.oOOO000_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, oo0OOOoo.o0O0Ooo0.o0O0O00_2.oO0OOOO(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TipsDialogBinding2(oo0OOOoo.o0O0Ooo0.oOOO000_2 bindingComponent, View root, Object[] bindings) {
        // Slots go from 6 down to 1 to match the superclass parameters: tipsCancelBtn becomes
        // leftButton and tipsConfirmBtn becomes rightButton, followed by the error image, right
        // image, subtitle and title. Each pair shares a type, so a swap passes the casts and
        // silently mixes up the views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        o000OO00(root);
        oOoOOOOO();
    }

    @Override
    public void oOoOOOOO() {
        synchronized(this) {
                // This replaces the all-ones start value, and o0OOOO0o stays true until oo00o00O
                // clears it.
                mDirtyFlags = 0x1L;
        }
        oo0oOoOO();
    }

    @Override
    public boolean o0OOOO0o() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean o0O0OO0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oo00o00O() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
