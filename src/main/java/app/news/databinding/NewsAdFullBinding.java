package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oOOO000_2;

public class NewsAdFullBinding extends NewsAdBindingBase {
    
    
    public static final o0O0O00_2.oo0OOOoo_2 INCLUDES;
    public static final SparseIntArray viewsWithIds;
    static {
        INCLUDES = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(app.news.nav.R.id.news_content_layout, 1);
        viewsWithIds.put(app.news.nav.R.id.news_ad_title, 2);
        viewsWithIds.put(app.news.nav.R.id.news_container_layout, 3);
        viewsWithIds.put(app.news.nav.R.id.news_border, 4);
        viewsWithIds.put(app.news.nav.R.id.news_from, 5);
        viewsWithIds.put(app.news.nav.R.id.item_mark_tv, 6);
        viewsWithIds.put(app.news.nav.R.id.news_logo_iv, 7);
        viewsWithIds.put(app.news.nav.R.id.news_close_iv, 8);
    }
    
    
    public long dirtyFlags = -1;
    
    public NewsAdFullBinding(oOOO000_2 bindingComponent, View root) {
        this(bindingComponent, root, o0O0O00_2.oO0OOOO(bindingComponent, root, 9, INCLUDES,
            viewsWithIds));
    }
    public NewsAdFullBinding(oOOO000_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontScaleTextView) bindings[6]
            , (FontScaleTextView) bindings[2]
            , (RunningBorderView) bindings[4]
            , (ImageButton) bindings[8]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (FontScaleTextView) bindings[5]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[0]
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
