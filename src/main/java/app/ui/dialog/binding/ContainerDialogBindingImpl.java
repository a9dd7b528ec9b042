package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ad.binding.switchmap.ViewIds;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

/**
 * Binding for a layout whose root sits at index 0 and whose container and close views sit at
 * indices 1 and 2.
 */
public class ContainerDialogBindingImpl extends RedPacketFrameBinding {

    public static final o0O0O00_2.oo0OOOoo_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, every bit set, so o0OOOO0o reports true until oo00o00O clears it.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their binding indices
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.container, 1);
        sViewsWithIds.put(ViewIds.close, 2);
    }


    public ContainerDialogBindingImpl(oOOO000_2 bindingComponent, View root) {
        // The count 3 is the highest index, 2, plus one; the result array is read only at indices
        // 0 to 2.
        this(bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean o0OOOO0o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void oOoOOOOO() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        oo0oOoOO();
    }

    @Override
    public void oo00o00O() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    public ContainerDialogBindingImpl(oOOO000_2 root, View view, Object[] bindings) {
        super(root, view, 0
                , (AppCompatImageView) bindings[2]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        o000OO00(view);
        oOoOOOOO();
    }

    @Override
    public boolean o0O0OO0O(int index, Object obj, int localFieldId) {
        return false;
    }


}
