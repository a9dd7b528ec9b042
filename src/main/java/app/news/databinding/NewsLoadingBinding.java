package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

public class NewsLoadingBinding extends LoadingBindingBase {
    
    
    public static final o0O0O00_2.oo0OOOoo_2 INCLUDES;
    public static final SparseIntArray viewsWithIds;
    static {
        INCLUDES = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.news.nav.R.id.container_layout, 1);
        viewsWithIds.put(app.news.nav.R.id.loading_pb, 2);
    }
    
    
    public long dirtyFlags = -1;
    
    public NewsLoadingBinding(oOOO000_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 3, INCLUDES,
            viewsWithIds));
    }
    public NewsLoadingBinding(oOOO000_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ProgressBar) bindings[2]
            , (ConstraintLayout) bindings[0]
        );
        this.root.setTag(null);
        o000OO00(root);
        oOoOOOOO();
    }
    
    // no observed fields
    @Override
    public boolean o0O0OO0O(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
        }
        return false;
    }
    // pending while the flags are dirty
    @Override
    public boolean o0OOOO0o() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    // marks everything dirty and schedules a rebind
    @Override
    public void oOoOOOOO() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        oo0oOoOO();
    }
    
    // no expressions to evaluate; only clears the flags
    @Override
    public void oo00o00O() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
