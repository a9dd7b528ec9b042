package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

import wallpaper.databinding.ViewIds;

public class LockScreenBindingImpl extends WallpaperDialogAniBinding {

    public static final o0O0O00_2.oo0OOOoo_2 includes = null;
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(ViewIds.lockScreenAnim, 1);
        viewIdIndexes.put(ViewIds.tipsTitle, 2);
    }
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public LockScreenBindingImpl(
        oOOO000_2 bindingComponent,
        View root) {
        this(
            bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 3, includes, viewIdIndexes));
    }

    public LockScreenBindingImpl(
        oOOO000_2 bindingComponent,
        View root,
        Object[] bindings) {
        super(bindingComponent, root
                , 0
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
                this.rootLayout.setTag(null);
        o000OO00(root);
        oOoOOOOO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void oOoOOOOO() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        oo0oOoOO();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean o0OOOO0o() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean o0O0OO0O(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void oo00o00O() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
