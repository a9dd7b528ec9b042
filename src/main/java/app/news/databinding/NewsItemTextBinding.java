/*
 * Binds a text-only item, and has no variables to apply. The item holds three font-scaling text
 * views, registered as item_title_tv, item_desc_tv and item_author_tv, inside a ConstraintLayout.
 * The two-argument constructor maps the inflated tree into a four-slot array through
 * sViewsWithIds, and the array constructor casts each slot. dirtyFlags is set by invalidateAll,
 * which also schedules a rebind, and is cleared by executeBindings, each under the object's lock.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.nav.NewsStyleThreeBinding;

public class NewsItemTextBinding extends ItemTextBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public NewsItemTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(NewsStyleThreeBinding.item_title_tv, 1);
        sViewsWithIds.put(NewsStyleThreeBinding.item_desc_tv, 2);
        sViewsWithIds.put(NewsStyleThreeBinding.item_author_tv, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * Slots are passed as 3, 2, 1, the reverse of their sViewsWithIds numbering, so the parent
     * receives the author view first and the title view third.
     */
    public NewsItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FontScaleTextView) bindings[3]
            , (FontScaleTextView) bindings[2]
            , (FontScaleTextView) bindings[1]
            , (ConstraintLayout) root
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }

    /**
     * No observable fields are registered, as the local field count is 0, so there is never a
     * change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
