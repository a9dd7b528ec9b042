/*
 * Binds a LinearLayout root that holds a FrameLayout container and an included header layout,
 * whose binding is a WebDialogBinding. The included binding is both the contained binding and
 * local field 0. Lifecycle owner, invalidation, pending checks and execution are each passed on to
 * it. Bit 1 of mDirtyFlags marks a BR.item change reported by the header. Bit 2 is set by
 * invalidateAll.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.crypto.strings.StringDecoder;
import app.open.core.BR;
import app.feature.main.Ids;
import app.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class IncludeHeaderBinding2 extends IncludeHeaderBinding
{
    /**
     * Sized 3, the same count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout includeContainer;
    /**
     * Every bit is set until the constructor's invalidateAll call replaces the value with 2.
     */
    public long mDirtyFlags = -1L;

    // The header layout is included at binding index 1, the container layout is bound at index 2.
    static {
        // Entry 0 registers includes found under the root view; the three arrays are parallel, one
        // element per included layout: its tag name, its binding slot and its layout id.
        sIncludes.setIncludes(0,
                new String[]{StringDecoder.decode(new byte[]{30, 110, 11, 101,
                58, 83, 61, 94, 50, 71, 35, 70, 25, 113, 20, 117, 17, 116, 6}, 113)}, new int[]{1},
                new int[]{ViewIds.open_include_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(Ids.container_layout, 2);
    }

    public IncludeHeaderBinding2(DataBindingComponent bindingComponent, View root)
    {
        // Size 3 covers the root at 0, the include at 1 and the container at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IncludeHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // There is one local field: id 0 is the header binding, which onFieldChange routes to
        // onChangeItem.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (WebDialogBinding) bindings[1]);
        // Makes this binding the header binding's container, so the header's rebind requests are
        // routed through this binding.
        setContainedBinding(this.headerBinding);
        this.includeContainer = (LinearLayout) root;
        this.includeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner1)
    {
        super.setLifecycleOwner(lifecycleOwner1);
        // The included binding is a separate ViewDataBinding, so it needs the owner set on it as
        // well.
        this.headerBinding.setLifecycleOwner(lifecycleOwner1);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                    // Local field 0 is the only one (the field count is 1), so any other id falls
                    // through to false.
                    return onChangeItem((WebDialogBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts; it is checked outside this lock.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only a BR.item change sets bit 1 and returns true, which tells the framework to rebind.
     * Every other field id is ignored.
     */
    public final boolean onChangeItem(WebDialogBinding inItem, int fieldId) {

        if (fieldId == BR.item) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Also invalidating the header makes the executeBindingsOn call below rebind it on the
        // next pass.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flags are cleared without being read, because no view here depends on them. The only
        // work is the included binding's pending pass.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
