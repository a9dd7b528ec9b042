/*
 * Data binding of a layout with no variables or expressions that keeps only the root; its dirty
 * flag is set when it is built and cleared by the next binding pass, and no view is ever updated.
 */
package core.scenes.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the empty screen (ec__layout_empty_screen), as app.binding.LayoutBinderMapper makes
 * it: the root alone, no views looked up, no binding expressions.
 */
public class TitleBinding extends ViewDataBinding {

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 1, and executeBindings sets it
     * to 0, so hasPendingBindings is true only until a binding pass follows an invalidateAll.
     */
    public long dirtyFlags = -1;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
