/*
 * Binding for a title bar layout that declares no variables: the root LinearLayout and a Toolbar
 * found by id are passed to WebDialogBinding. The dirty flags are only set and cleared, never used
 * to write views.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.open.core.R;

public class TitleBarBinding extends WebDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding tag, so mapBindings puts it in slot 1 of the two
        // slots it fills.
        sViewsWithIds.put(R.id.titleBar, 1);
    }

    public long dirtyFlags;

    public TitleBarBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View view,
                           Object[] objArr) {
        super(bindingComponent, view, 0,
                (LinearLayout) view,
                (Toolbar) objArr[1]
        );
        this.dirtyFlags = -1L;
        this.headerContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Any id is accepted and ignored, with true returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
