package core.scenes.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the popup-scene task list (nf_fragment_scenes_task), as app.binding.LayoutBinderMapper
 * makes it: the title and the task list of the layout, no binding expressions.
 */
public class SceneTaskBinding extends app.ui.databinding2.SceneTaskBinding {

    public static final IncludedLayouts includes = null;
    /** Slot 0 is the root; the title takes slot 1, the list slot 2. */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.task_recycler, 2);
    }

    public long dirtyFlags = -1;

    public SceneTaskBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    public SceneTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The layout has no header text or status icon of its own.
        super(bindingComponent, root, 0
                , (ConstraintLayout) root
                , null
                , null
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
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
