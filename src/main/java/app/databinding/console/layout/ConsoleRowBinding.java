/*
 * Concrete binding for a row layout holding a recycler view, a linear layout and a checkbox, with
 * no variables or observed fields. The first constructor maps the views into a four-slot array,
 * and the second passes slots 1 to 3 to the superclass. dirtyFlags records only whether the
 * initial bind is still pending. invalidateAll sets that flag and executeBindings clears it.
 */
package app.databinding.console.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import api.ViewIds;

public class ConsoleRowBinding extends NqdtLayoutConsoleBinding {
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // These ids fill slots 1 to 3 of the four-slot array from mapBindings, which the
        // constructor casts to RecyclerView, LinearLayout and CheckBox in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recv, 1);
        sViewsWithIds.put(ViewIds.linearLayout, 2);
        sViewsWithIds.put(ViewIds.checkbox, 3);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1;
    public ConsoleRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ConsoleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[1]
        );
        
        this.rootLayout = (ConstraintLayout) root;
        // Clears the plain tag read during mapping, then setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks a pending first bind; requestRebind schedules
                // executeBindings to clear it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on variables, so binding only clears the flags and
            // hasPendingBindings turns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
