/*
 * Binds an ad layout with no variables or expressions on top of NewsAdBindingBase. A static table
 * gives eight view IDs slots 1 to 8 in a bindings array. mapBindings fills that array from the
 * root, and the three-argument constructor casts each slot in the order NewsAdBindingBase's
 * constructor expects. The binding only tracks a dirty flag: invalidateAll sets it and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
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

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NewsAdFullBinding extends NewsAdBindingBase {
    
    
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Slot indexes here must agree with the casts below; for example item_mark_tv is slot 6, which
     * is cast to FontScaleTextView and passed as markText.
     */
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
    
    
    /**
     * Starts at -1 so the binding is pending from creation; all reads and writes here hold the
     * lock on this.
     */
    public long dirtyFlags = -1;
    
    public NewsAdFullBinding(DataBindingComponent bindingComponent, View root) {
        // Array length 9 covers slot 0 plus the eight ID slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES,
            viewsWithIds));
    }
    public NewsAdFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontScaleTextView) bindings[6]
            , (FontScaleTextView) bindings[2]
            , (RunningBorderView) bindings[4]
            , (ImageButton) bindings[8]
            , (FrameLayout) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (FontScaleTextView) bindings[5]
            , (ImageView) bindings[7]
            , (RelativeLayout) root
        );
        // Clears the tag on the root field, and setRootTag then stores this binding on the root
        // view. invalidateAll runs last, so a rebind is scheduled once construction is done.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    // no observed fields
    @Override
    public boolean onFieldChange(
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
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    // marks everything dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    
    // no expressions to evaluate; only clears the flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
