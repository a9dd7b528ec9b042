package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import app.ad.binding.switchmap.ViewIds;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

/**
 * Holds two ConstraintLayouts. The parent's rootLayout receives bindings[2], the view at
 * ViewIds.toolbar, while the root bindings[0] is kept here as rootLayout4.
 */
public class ToolbarWalletBinding extends InsetWalletBaseBinding  {

    public static final o0O0O00_2.oo0OOOoo_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.inset, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.toolbarBack, 3);
        sViewsWithIds.put(ViewIds.toolbarWallet, 4);
    }

    public ToolbarWalletBinding(oOOO000_2 bindingComponent, View root) {
        // Five slots: bindings[0] plus the values 1 to 4 put in sViewsWithIds.
        this(bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarWalletBinding(oOOO000_2 bindingComponent, View root, Object[] bindings) {
        // The order matches InsetWalletBaseBinding's parameters: inset, rootLayout, titleText,
        // walletView.
        super(bindingComponent, root, 0
            , (AutoInsetView) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (CommonUserWalletView) bindings[4]
            );
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        o000OO00(root);
        // Field initializers have already set the flags to all ones. This call resets them to 0x1.
        oOoOOOOO();
    }


    @Override
    public void oOoOOOOO() {
        synchronized(this) {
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
    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
