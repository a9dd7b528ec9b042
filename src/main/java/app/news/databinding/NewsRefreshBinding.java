package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.nav.BR;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;
import oo0OOOoo.oO0o0O0.o0ooOoOO_2;

public class NewsRefreshBinding extends RecyclerRefreshBinding {
    
    
    public static final o0O0O00_2.oo0OOOoo_2 INCLUDES;
    public static final SparseIntArray viewsWithIds;
    static {
        INCLUDES = new o0O0O00_2.oo0OOOoo_2(4);
        // the root view includes the error layout
        INCLUDES.oOO0O0o0(0, 
                new String[] {},
                new int[] {},
                new int[] {app.news.nav.R.layout.news_layout_error});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.news.nav.R.id.refresh_layout, 2);
        viewsWithIds.put(app.news.nav.R.id.refresh_recycler, 3);
    }
    
    
    public long dirtyFlags = -1;
    
    public NewsRefreshBinding(oOOO000_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 4, INCLUDES,
            viewsWithIds));
    }
    public NewsRefreshBinding(oOOO000_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RootLayoutBinding) bindings[1]
            , (XSwipeRefreshLayout) bindings[2]
            , (XRecyclerView) bindings[3]
            , (ConstraintLayout) bindings[0]
        );
        // register the included layout's binding as a child of this one
        ooooOo0o(this.layout);
        this.rootLayout.setTag(null);
        o000OO00(root);
        oOoOOOOO();
    }
    
    // local field 0 is the included layout's binding
    @Override
    public boolean o0O0OO0O(
        int localFieldId,
        Object object,
        int fieldId
    ) {
        switch (localFieldId) {
        case 0: 
            return onChangeViewModel((RootLayoutBinding) object, fieldId);
        }
        return false;
    }
    // pending while this binding or the included one is dirty
    @Override
    public boolean o0OOOO0o() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (layout.o0OOOO0o()) {
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(RootLayoutBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case BR.viewModel:
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }
    
    // hands the lifecycle owner on to the included layout
    @Override
    public void o000Ooo(o0ooOoOO_2 lifecycleOwner) {
        super.o000Ooo(lifecycleOwner);
        layout.o000Ooo(lifecycleOwner);
    }
    
    // marks everything dirty and schedules a rebind
    @Override
    public void oOoOOOOO() {
        synchronized(this) {
                dirtyFlags = 2L;
        }
        layout.oOoOOOOO();
        oo0oOoOO();
    }
    
    // clears the flags and runs the included layout's bindings
    @Override
    public void oo00o00O() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        o0O0O00_2.o00o00oO(this.layout);
    }
}
