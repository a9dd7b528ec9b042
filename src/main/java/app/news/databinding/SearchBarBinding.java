/*
 * Binds a search bar whose root is a LinearLayout, and has no variables to apply. The bar holds a
 * view registered as empty_view, an edit text and a button. The two-argument constructor maps the
 * inflated tree into a four-slot array through sViewsWithIds, and the array constructor casts each
 * slot. dirtyFlags is set by invalidateAll, which schedules a rebind, and cleared by
 * executeBindings, both under the object's lock.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.news.nav.NewsStyleThreeBinding;

public class SearchBarBinding extends DialogInputBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Assigned from the root only after the parent constructor returns, so it is still null while
     * that constructor runs.
     */
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(NewsStyleThreeBinding.empty_view, 1);
        sViewsWithIds.put(NewsStyleThreeBinding.search_et, 2);
        sViewsWithIds.put(NewsStyleThreeBinding.search_btn, 3);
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
    public SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 1, 3, 2, so the button comes before the edit text
        // even though sViewsWithIds numbers the edit text first.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Button) bindings[3]
            , (EditText) bindings[2]
            );
        // Throws ClassCastException if the inflated layout's root is not a LinearLayout.
        this.rootLayout = (LinearLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind variables
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
