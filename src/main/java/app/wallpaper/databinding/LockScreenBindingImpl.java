/*
 * Binds a lock-screen layout that declares no variables. The first constructor walks the root view
 * with mapBindings to find the two ids in viewIdIndexes, and the second passes those views to the
 * WallpaperDialogAniBinding superclass. dirtyFlags records whether a rebind is due: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Because nothing is bound, executing the bindings only resets the flag.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import wallpaper.databinding.ViewIds;

public class LockScreenBindingImpl extends WallpaperDialogAniBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 and 2 are filled, so the array
     * passed to mapBindings needs a size of 3.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(ViewIds.lockScreenAnim, 1);
        viewIdIndexes.put(ViewIds.tipsTitle, 2);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to the single bit 0x1.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public LockScreenBindingImpl(
        DataBindingComponent bindingComponent,
        View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdIndexes));
    }

    public LockScreenBindingImpl(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
        super(bindingComponent, root
                , 0
            , (LottieAnimationView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) root;
                // Clears the root's tag first; setRootTag then stores this binding on the root
                // view.
                this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void invalidateAll() {
        // The object's lock guards dirtyFlags, which hasPendingBindings and executeBindings also
        // read or write under the same monitor.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
