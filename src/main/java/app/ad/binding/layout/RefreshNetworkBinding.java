/*
 * Binds a layout that has a LinearLayout root and a single refresh button, with no variables.
 * mapBindings places btn_refresh_network in slot 1 of a two-slot array, and the second constructor
 * casts it to AppCompatButton for CameraAdButtonBinding. After that the binding only tracks
 * mDirtyFlags, which invalidateAll sets to 0x1 and executeBindings resets to 0.
 */
package app.ad.binding.layout;

import android.view.View;

public class RefreshNetworkBinding extends app.ad.binding.layout.CameraAdButtonBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is one id, in slot 1, so mapBindings is given a count of 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ad.binding.IdResources.btn_refresh_network, 1);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public RefreshNetworkBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RefreshNetworkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) root;
        this.rootLayout.setTag(null);
        // Field initializers have run, so the 0x1 set by invalidateAll replaces the all-ones start
        // value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings hold, so it
        // sees their latest write. It returns true from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
