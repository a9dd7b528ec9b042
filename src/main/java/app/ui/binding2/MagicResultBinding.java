/*
 * Binds the result fragment: a ConstraintLayout root, a NestedScrollView whose first child is the
 * included result part, and an inset view. mapBindings fills four slots, bindInclude wraps the
 * scroll view's child in a CameraResultBinding, and the array constructor stores that as the
 * scroll part. Invalidation, pending checks, execution and the lifecycle owner are all passed down
 * to the scroll part, so it rebinds along with this binding.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tz.gg.pipe.view.AutoInsetView;

public class MagicResultBinding extends MagicFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Marks slot 1, the scroll view, as holding magic_layout_result, with no tag names listed.
        // The four entries match the four binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
                , new String[]{}
                , new int[]{}
                , new int[]{app.magic.ui.camera.R.layout.magic_layout_result});
        // Only the inset view is found by id, at slot 3. Slots 0 and 1 come from the root and the
        // tagged scroll view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.magic.ui.camera.R.id.cameraResultInsetView, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final NestedScrollView mboundView1;

    /**
     * Every bit is set until invalidateAll writes 0x2, and onChangeScrollPart adds 0x1.
     */
    public long mDirtyFlags = -1L;

    public MagicResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, bindInclude(bindingComponent, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)));
    }

    /**
     * The include tag that mapBindings matches is a hidden string here, so it leaves the included
     * result part (magic_layout_result, inside the scroll view of slot 1) unbound: it is bound here.
     */
    private static Object[] bindInclude(DataBindingComponent bindingComponent, Object[] bindings) {
        NestedScrollView scroll = (NestedScrollView) bindings[1];
        // The child is wrapped only when the slot is still null and the scroll view has at least
        // one child. With an empty scroll view, slot 2 stays null.
        if (bindings[2] == null && scroll != null && scroll.getChildCount() > 0) {
            bindings[2] = new CameraResultBinding(bindingComponent, scroll.getChildAt(0));
        }
        return bindings;
    }

    public MagicResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the scroll part that onFieldChange handles.
        super(bindingComponent, root, 1
                , (ScrollPartBinding) bindings[2]
                , (AutoInsetView) bindings[3]);
        this.setContainedBinding(this.scrollPart);
        this.mboundView0 = (ConstraintLayout) root;
        this.mboundView0.setTag(null);
        // Slot 1 must be a NestedScrollView, and its tag is cleared like the root's.
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the scroll part as well means hasPendingBindings reports work at both
        // levels until executeBindings runs.
        scrollPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scrollPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(scrollPart);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is handled. A model change on the scroll part sets bit 0x1 and returns
        // true, and anything else returns false.
        switch (localFieldId) {
            case 0:
                return onChangeScrollPart((ScrollPartBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeScrollPart(ScrollPartBinding ScrollPart, int fieldId) {
        if (fieldId == app.magic.ui.camera.BR.model) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scrollPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
