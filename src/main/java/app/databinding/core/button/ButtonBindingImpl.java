/*
 * Binding for the button layout. It maps the root and one child view, tracks pending work in a
 * dirty-flag word, and has no variables or observed fields. The constructor maps the views, clears
 * the root tag and invalidates, so that a first rebind is requested. executeBindings only clears
 * the flags.
 */
package app.databinding.core.button;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.core.AdTarget;

public class ButtonBindingImpl extends AbstractButtonBinding {

    public static final ViewDataBinding.IncludedLayouts Logger;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        Logger = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The draw view goes into slot 1 of the two-slot array from mapBindings, which the
        // constructor casts to Button.
        sparseIntArray.put(AdTarget.draw, 1);
    }

    public ButtonBindingImpl(DataBindingComponent adEvent, View view) {
        this(adEvent, view, ViewDataBinding.mapBindings(adEvent, view, 2, Logger, viewIdMap));
    }

    public ButtonBindingImpl(DataBindingComponent adEvent, View view, Object[] objects) {
        super(adEvent, view, 0, (Button) objects[1]);
        // -1 sets every bit, but invalidateAll at the end of the constructor replaces it with 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes this read see flag changes from invalidateAll and executeBindings
            // made on other threads.
            return dirtyFlags != 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
