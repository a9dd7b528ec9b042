package app.ad.binding.layout;

import android.view.View;

public class RefreshNetworkBinding extends app.ad.binding.layout.CameraAdButtonBinding  {

    public static final oo0OOOoo.o0O0Ooo0.o0O0O00_2.oo0OOOoo_2 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only btn_refresh_network has an id, in slot 1. With the root in slot 0, the count is 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ad.binding.IdResources.btn_refresh_network, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public RefreshNetworkBinding(@androidx.annotation.Nullable oo0OOOoo.o0O0Ooo0.oOOO000_2 bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, oo0OOOoo.o0O0Ooo0.o0O0O00_2.oO0OOOO(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RefreshNetworkBinding(oo0OOOoo.o0O0Ooo0.oOOO000_2 bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be an AppCompatButton or this cast throws.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Field initializers have run, so the 0x1 set by oOoOOOOO replaces the all-ones start
        // value.
        o000OO00(root);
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
        // Always false, since the local field count is 0.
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
