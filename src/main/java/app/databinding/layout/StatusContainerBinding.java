/*
 * Binding for the status container layout, which declares no variables. It only hands the status
 * bar view, content frame and loading views to TabContainerBinding, with the root ConstraintLayout
 * as statusRoot. The dirty-flag cycle runs with no work, so hasPendingBindings is false after the
 * first executeBindings pass.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.open.core.R;
import com.vellafen.openlib.widget.EmptyStatusBarView;

public class StatusContainerBinding extends TabContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no binding tags; mapBindings fills slots 1 to 5 of its
        // six-slot array from these ids, and the constructor casts each slot to its view type.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.loading_layout, 3);
        sViewsWithIds.put(R.id.loading_pb, 4);
        sViewsWithIds.put(R.id.loading_tv, 5);
    }

    public long dirtyFlags;

    public StatusContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    public StatusContainerBinding(DataBindingComponent bindingComponent, View view,
                                  Object[] objArr) {
        // Slot order differs from parameter order: the content frame is slot 2 and the status bar
        // view is slot 1, so the casts here must follow the id map above.
        super(bindingComponent, view, 0,
                (FrameLayout) objArr[2],
                (LinearLayout) objArr[3],
                (ProgressBar) objArr[4],
                (TextView) objArr[5],
                (ConstraintLayout) view,
                (EmptyStatusBarView) objArr[1]
        );
        this.dirtyFlags = -1L;
        this.statusRoot.setTag(null);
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
     * Returns true for any id even though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
