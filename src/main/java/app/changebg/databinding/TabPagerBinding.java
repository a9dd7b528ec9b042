/*
 * Concrete binding for a screen whose ConstraintLayout root holds a container with a nested
 * CameraAdButtonBinding, plus a TabLayout and a ViewPager2. The view-only constructor fills a
 * five-slot array through IncludedBindings.mapBindings, using includedLayouts for the included
 * layout and viewIdMap for the plain views, and the array constructor hands the slots to
 * ChangeBgActivityMainBinding. Each lifecycle-owner, pending-check, invalidate and execute call is
 * also forwarded to headerBinding, so the nested layout stays in step with this one.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.ad.binding.LayoutResources;
import app.ad.binding.layout.CameraAdButtonBinding;
import app.changebg.BR;
import app.changebg.binding.ViewIds;
import app.crypto.strings.StringDecoder;

public class TabPagerBinding extends ChangeBgActivityMainBinding {


    public long dirtyFlags = -1L;

    /**
     * Describes the include inside the slot-1 container: its tag string, its target slot 2 and its
     * layout resource, in a table sized for five slots.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    static {includedLayouts.setIncludes(1, new String[] {StringDecoder.decode(new byte[]{87, 63, 94, 48, 87, 50, 109, 15, 104, 55, 91, 58, 67, 44, 89, 45, 114, 28, 121, 13, 122, 21, 103, 12, 83, 54, 68, 54, 89, 43}, 52)}, new int[] {2}, new int[] {LayoutResources.change_bg_layout_network_error});}static {viewIdMap.put(ViewIds.tab_layout, 3);viewIdMap.put(ViewIds.view_pager, 4);}


    public TabPagerBinding( DataBindingComponent binding,  View view) {
        // Slot 1 is the container, slot 2 the included header binding, slot 3 the TabLayout and
        // slot 4 the ViewPager2.
        this(binding, view, app.databinding.IncludedBindings.mapBindings(binding, view, 5, includedLayouts, viewIdMap));
    }
    @Override
    public void setLifecycleOwner( LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own flags or the included binding has work; the
        // header check runs after the lock is released.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, while bit 0 is the bit onChangeItem sets for the included binding; any
            // nonzero value makes hasPendingBindings true.
            dirtyFlags = 2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn refreshes the included binding in the same pass that clears this one's
        // flags.
        ViewDataBinding.executeBindingsOn(headerBinding);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header, the one observed field reserved by passing
                // 1 to the superclass constructor.
                return onChangeItem((CameraAdButtonBinding) object, fieldId);
        }
        return false;
    }


    public final boolean onChangeItem(CameraAdButtonBinding item, int fieldId) {
        switch (fieldId) {
            // Only a BR.bindingId change sets bit 0 and returns true; any other field id returns
            // false and leaves the flags untouched.
            case BR.bindingId:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }


    public TabPagerBinding( DataBindingComponent binding,  View view, Object[] bindingState) {
        // A localFieldCount of 1 makes room for one observed field, which matches the single case
        // handled in onFieldChange.
        super(binding, view, 1
            , (CameraAdButtonBinding) bindingState[2], (LinearLayout) bindingState[1], (TabLayout) bindingState[3], (ViewPager2) bindingState[4]
        );
        // Links headerBinding to this binding as the binding that contains it.
        this.setContainedBinding(headerBinding);
        container.setTag(null);
        rootLayout = (ConstraintLayout) view;
        rootLayout.setTag(null);
        this.setRootTag(view);
        // Called last, so both this binding and the header are marked pending only after all views
        // are tagged.
        invalidateAll();
    }
}
