/*
 * Concrete binding of the welcome confirm layout. It maps the layout's five views that have ids
 * into the base class's fields and keeps one word of dirty flags. The constructor chain finds the
 * views, ties the binding to the root and marks everything dirty. executeBindings then only clears
 * the flags, since no variable or observable field is bound.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** The concrete binding of open__layout_welcome1_confirm (WelcomeConfirmBinding); it binds no variables. */
public class Welcome1ConfirmBinding extends WelcomeConfirmBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills: the slots run from 1 to
     * 5, so the array asked for has six entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm_title, 1);
        sViewsWithIds.put(R.id.tv_confirm_message, 2);
        sViewsWithIds.put(R.id.content_bottom, 3);
        sViewsWithIds.put(R.id.agree, 4);
        sViewsWithIds.put(R.id.disagree, 5);
    }

    /**
     * Starts as all ones, so the binding counts as pending even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public Welcome1ConfirmBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public Welcome1ConfirmBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base constructor takes the views in its own order, so the slots are picked as agree
        // (4), the content_bottom barrier (3), disagree (5), message (2) and title (1).
        super(bindingComponent, view, 0,
                (Button) bindings[4],
                (Barrier) bindings[3],
                (Button) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        view.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single rebind-everything bit. Any non-zero value keeps hasPendingBindings
            // true until executeBindings sets it back to 0.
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
