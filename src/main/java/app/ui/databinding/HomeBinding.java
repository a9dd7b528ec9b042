/*
 * Binds a ConstraintLayout root plus ten child views found by id, with no variables or observable
 * fields. mapBindings walks the view tree into an eleven-slot array using viewsWithIds; slot 0 is
 * kept as rootLayout, and slots 1 to 10 are cast and passed to MainBinding. dirtyFlags alone
 * records pending work; invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it, all under the object's lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.calendar.widget.CSRecyclerView;
import com.tool.calendar.widget.PullCoverLayout;
import com.tool.calendar.widget.SwipeLayout;
import com.tz.gg.pipe.view.AutoInsetView;

import app.calendar.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;

public class HomeBinding extends MainBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds;

    static {
        // Each id gets the slot number stored with it; slot numbers must stay unique and below the
        // size 11 given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.top_inset, 1);
        viewsWithIds.put(ViewIds.toolbar, 2);
        viewsWithIds.put(ViewIds.title_iv, 3);
        viewsWithIds.put(ViewIds.toolbar_setting, 4);
        viewsWithIds.put(ViewIds.new_top_layout, 5);
        viewsWithIds.put(ViewIds.new_top_layout_iv, 6);
        viewsWithIds.put(ViewIds.pullCoverLayout, 7);
        viewsWithIds.put(ViewIds.refreshing, 8);
        viewsWithIds.put(ViewIds.recycleView, 9);
        viewsWithIds.put(ViewIds.calendar_news, 10);
    }

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, so the binding reports pending work until executeBindings runs.
     */
    public long dirtyFlags = -1;

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the highest slot, 10 for ViewIds.calendar_news, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                        Object[] bindings) {
        // The arguments follow MainBinding's parameter order, not slot order: slot 10 comes first
        // as includeNews, slot 2 (ViewIds.toolbar) fills the toolbar parameter, and slot 1 comes
        // last as topInset. Moving an id to another slot means changing its index and cast here as
        // well.
        super(bindingComponent, root, 0, (FrameLayout) bindings[10], (ConstraintLayout) bindings[5], (ImageView) bindings[6], (PullCoverLayout) bindings[7], (CSRecyclerView) bindings[9], (SwipeLayout) bindings[8], (TextView) bindings[3], (Toolbar) bindings[2], (ImageView) bindings[4], (AutoInsetView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
