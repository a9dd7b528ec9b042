/*
 * Binds the news content layout. mapBindings finds three views by id, and the array constructor
 * passes them with the RelativeLayout root to NewsBaseBinding. The constructors run in a fixed
 * order: map, pass up, clear the root's tag, tag the root with this binding, invalidate. One long
 * guarded by the object's lock tracks whether a rebind is pending. With no variables, a rebind
 * only clears it.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.feed.ads.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NewsContentBinding extends NewsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 3, so the array built by mapBindings has 4 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(ViewIds.news_content_layout, 1);
        sViewsWithIds.put(ViewIds.news_container_layout, 2);
        sViewsWithIds.put(ViewIds.news_border, 3);
    }

    /**
     * Begins at -1 and is set to 1 by invalidateAll during construction.
     */
    public long mDirtyFlags = -1L;

    public NewsContentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the three id slots plus the unused slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public NewsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: slot 3 first, then slot 2, then slot 1, then
        // the root.
        super(bindingComponent, root, 0, (RunningBorderView) bindings[3], (FrameLayout) bindings[2], (ConstraintLayout) bindings[1], (RelativeLayout) root);
        // Clears the root's layout tag after mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last so the requested rebind sees every view already assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole pass, because the layout binds no variables.
            mDirtyFlags = 0L;
        }
    }
}
