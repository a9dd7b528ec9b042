/*
 * Binds the scratch fragment layout, whose scroll view hosts an included scratch content layout;
 * this binding has no expressions of its own and only drives the included one. Invalidation,
 * pending checks, execution and the lifecycle owner all cascade to contentBinding, so refreshing
 * the parent also refreshes the included views.
 */
package app.game.scratch.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.databinding.IncludedBindings;
import app.crypto.strings.StringDecryptor;
import app.game.scratch.module.ScratchBindingIds;
import app.binding.resources.ScratchLayoutIds;
import app.game.scratch.module.ScratchViewIds;

public class ScratchToolbarBinding extends ScratchFragmentBinding  {

    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized to the four binding slots. The view in slot 1 holds one include, tagged with the
        // string StringDecryptor returns, and that include's binding goes to slot 2, built from
        // scratch_layout_mirorio.
        includes = new IncludedLayouts(4);
        includes.setIncludes(1,
                new String[] {StringDecryptor.decryptString(new byte[]{104, 117, 87, 88, 57
                        , 111, 76, 104, 105, 100, 97, 54, 50, 54, 76, 78, 117, 77
                        , 121, 84, 52, 73, 80, 120, 107, 79, 83, 72, 55, 52, 114
                        , 52, 105, 119, 61, 61, 10}, 245)},
                new int[] {2},
                new int[] {ScratchLayoutIds.scratch_layout_mirorio});
        viewIdMap = new SparseIntArray();
        // The toolbar is found by id and stored in slot 3.
        viewIdMap.put(ScratchViewIds.scratchToolbar, 3);
    }
    public final NestedScrollView scrollView;
    // bit 0: content binding, bit 1: everything
    public long pendingFlags = -1L;

    public ScratchToolbarBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, IncludedBindings.mapBindings(_bindingComponent, _root, 4, includes, viewIdMap));
    }
    public ScratchToolbarBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 1 reserves id 0 for the included binding, which onFieldChange handles.
        super(_bindingComponent, _root, 1
            , (ScratchContentBinding) _bindings[2]
            , (ConstraintLayout) _root
            , (CommonHeaderToolbar) _bindings[3]
            );
        this.scrollView = (NestedScrollView) _bindings[1];
        this.scrollView.setTag(null);
        // Makes this binding the container of contentBinding, so the child's rebind requests are
        // routed through this parent.
        setContainedBinding(this.contentBinding);
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x2L;
        }
        // Invalidating the child as well lets a full refresh reach the included views.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        // Work queued in the child keeps the parent pending even when its own flags are zero.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((ScratchContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onContentChanged(ScratchContentBinding contentBinding, int fieldId) {
        if (fieldId == ScratchBindingIds._all) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
        // Only the child has bindings, so execution passes straight to it.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding's LiveData only updates its views once it has a lifecycle owner, so
        // the owner is forwarded.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }
}
