package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.feature.main.Ids;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

public class AdLoadingBinding extends ProgressLayoutBinding {
    public static final o0O0O00_2.oo0OOOoo_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public AdLoadingBinding(oOOO000_2 bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, and 1 to 3 come from the id map below.
        this(bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public AdLoadingBinding(oOOO000_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (ProgressBar) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        o000OO00(root);
        oOoOOOOO();
    }

    @Override
    public boolean o0OOOO0o() {

        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void oOoOOOOO() {

        synchronized (this) {
            // One bit is enough because this layout has no variables, so the only pending state is
            // the initial bind.
            this.mDirtyFlags = 1L;
        }
        oo0oOoOO();
    }

    @Override
    public boolean o0O0OO0O(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void oo00o00O() {

        // There is nothing to bind. The pass only clears the pending flag, so o0OOOO0o returns
        // false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        // Slot numbers must match the indices cast in the constructor: ad layout 1, loading layout
        // 2, progress bar 3.
        sViewsWithIds.put(Ids.ad_layout, 1);
        sViewsWithIds.put(Ids.loading_layout, 2);
        sViewsWithIds.put(Ids.loading_pb, 3);
    }
}
