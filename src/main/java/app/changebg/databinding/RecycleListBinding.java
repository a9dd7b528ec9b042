/*
 * Binds a list layout, a ConstraintLayout root holding a RecyclerView and a TextView, onto
 * ChangeBgThumbnailFragmentBinding. mapBindings fills a three-slot array in which viewIdMap places
 * recycle_view at 1 and tv_test at 2. The second constructor casts those two slots and passes them
 * up. The layout has no variables, so binding work comes down to one dirty flag under the instance
 * lock that invalidateAll sets, executeBindings clears and hasPendingBindings checks.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.binding.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class RecycleListBinding extends ChangeBgThumbnailFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RecycleListBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, dataBindingComponent, viewIdMap));
    }

    public RecycleListBinding(DataBindingComponent component, View root, Object[] objects) {
        super(component, root, 0 , (RecyclerView) objects[1], (TextView) objects[2]
        );

        this.rootLayout = (ConstraintLayout) root;
        // The root's plain tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever requests a rebind, since the layout
        // binds no observable values.
        return false;



    }


    static {
        viewIdMap.put(ViewIds.recycle_view, 1);
        viewIdMap.put(ViewIds.tv_test, 2);
    }
}
