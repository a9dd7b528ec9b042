/*
 * Binds the toast layout. mapBindings finds the Lottie animation view and the tips text by ID, and
 * the constructor passes them to ToastDialogBinding and marks the binding dirty. executeBindings
 * only clears the single dirty flag, because no variables or observed fields exist.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.magic.camera.ui.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ToastBinding extends ToastDialogBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the animation and slot 2 is the tips text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.magicToastAnim, 1);
        sViewsWithIds.put(R.id.magicToastTips, 2);
    }

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ToastBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 3 is one past the highest slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public ToastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view under either ID has the wrong type, this throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll sets the flag again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
