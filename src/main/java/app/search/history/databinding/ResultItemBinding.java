/*
 * Binds one row whose root view is a TextView. Setting an item marks the binding dirty and
 * requests a rebind, and the rebind writes the item's text into that view. The constructor also
 * marks the binding dirty, so a new binding is bound once even before any item is set.
 */
package app.search.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.search.history.ui.ResultItem;
import net.zzuandroidid.ltctsalgebra.ej.R;

/** Binding of one hot-word row (layout quavilor__item_search_keys): the row shows its item's text. */
public class ResultItemBinding extends ViewDataBinding {

    @Nullable
    private ResultItem item;

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 1, the only bit
     * the code uses.
     */
    private long dirtyFlags = -1L;

    public ResultItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public static ResultItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // The parent only supplies layout params here. The row is added to the parent by hand when
        // asked.
        View root = inflater.inflate(R.layout.quavilor__item_search_keys, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ResultItemBinding(null, root);
    }

    @Nullable
    public ResultItem getItem() {
        return item;
    }

    public void setItem(@Nullable ResultItem item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variableId is accepted. Null or a ResultItem becomes the item; any other value is
        // refused with false.
        if (variable == null || variable instanceof ResultItem) {
            setItem((ResultItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the view is written, so a setItem that arrives
        // during the write marks the binding dirty again.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        ((TextView) getRoot()).setText(item != null ? item.getText() : null);
    }
}
