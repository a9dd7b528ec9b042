package ui.tabs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.clock.widget.ViewIds;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

public class PagerTabsBinding extends ui.tabs.databinding.PagerTabsBindingBase {

    public static final o0O0O00_2.oo0OOOoo_2 sIncludes = null;
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.pager, 1);
        sViewsWithIds.put(ViewIds.bottom_tab, 2);
    }

    public PagerTabsBinding(final oOOO000_2 bindingComponent, final View view) {
        this(bindingComponent, view, o0O0O00_2.oO0OOOO(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public PagerTabsBinding(final oOOO000_2 bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0], (ViewPager) bindings[1]);
        this.rootLayout.setTag(null);
        o000OO00(root);
        oOoOOOOO();
    }


    @Override
    public boolean o0OOOO0o() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void oOoOOOOO() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        oo0oOoOO();
    }

    @Override
    public boolean o0O0OO0O(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void oo00o00O() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
