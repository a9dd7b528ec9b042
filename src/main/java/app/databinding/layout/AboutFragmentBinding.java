/*
 * Data-binding class for open_fragment_about. Its static map assigns views to binding slots, and
 * the constructors pass those views to AboutFragmentBinding2. It tracks pending work in
 * dirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without writing to any view.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.about.ui.AboutFragment.MenuItem;
import app.open.core.BR;
import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * The concrete binding of open_fragment_about (AboutFragmentBinding2): the header, the menu list
 * and the version line. It keeps the view model it is given; its views are filled by the page.
 */
public class AboutFragmentBinding extends AboutFragmentBinding2 {

    /**
     * The layout has no included binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; slots 1 to 4 go to these ids, for 5 slots in all, as the constructor
        // passes.
        sViewsWithIds.put(R.id.about_header_offset, 1);
        sViewsWithIds.put(R.id.about_header_text, 2);
        sViewsWithIds.put(R.id.about_items_list, 3);
        sViewsWithIds.put(R.id.about_version_text, 4);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 1 before use.
     */
    public long dirtyFlags = -1L;

    public AboutFragmentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public AboutFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Passes views by slot number, so the cast types and argument order must match the ids
        // mapped above.
        super(bindingComponent, view, 0,
                (ConstraintLayout) view,
                (View) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        // Clears the root's tag, then setRootTag records this binding on it.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setViewModel(MenuItem viewModel) {
        this.viewModel = viewModel;
        // Notifies observers of the viewModel property without marking the binding dirty.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel; any other id returns false so the caller knows it was not
        // handled.
        if (BR.viewModel == variableId) {
            setViewModel((MenuItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; no view is updated from the view model here.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
