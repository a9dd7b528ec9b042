/*
 * Binds a layout that has a ConstraintLayout root, a progress bar, a text view and an image, with
 * no variables. The two-argument constructor gathers the views with mapBindings. The
 * three-argument one casts them into the superclass, records the binding on the root and calls
 * invalidateAll. After that, the dirty flag alone decides what hasPendingBindings reports, and
 * executeBindings only clears it.
 */
package app.ad.binding.layout;

import android.view.View;

public class ProgressBinding extends app.ad.binding.layout.AdLoadingBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the ids take slots 1 to 3, so 4 is passed to mapBindings. Adding a
        // view means raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ad.binding.IdResources.progress, 1);
        sViewsWithIds.put(app.ad.binding.IdResources.progressContent, 2);
        sViewsWithIds.put(app.ad.binding.IdResources.progressPlayImg, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProgressBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slots pass in ascending order: progress as a ProgressBar, progressContent as an
        // AppCompatTextView and progressPlayImg as an ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value. While it is non-zero, hasPendingBindings returns
                // true, until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // The lock keeps this 64-bit write whole and makes it visible to hasPendingBindings on
        // other threads. No view is set here because the layout binds nothing.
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
