/*
 * Data binding for an ad card layout. It looks up ten child views by id, hands them to
 * CardLayoutBinding, and keeps the root as a ConstraintLayout. The binding has no variables or
 * observed fields, so its update cycle only tracks a dirty flag. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package app.ui.dialog.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.ViewIds;

public class AdCardBinding extends CardLayoutBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;

    static {
        // Each id is mapped to a slot index in the bindings array, from 1 to 10. Index 0 is not
        // mapped; the root comes from the root argument instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.container_wrapper, 1);
        viewsWithIds.put(ViewIds.container_layout, 2);
        viewsWithIds.put(ViewIds.type, 3);
        viewsWithIds.put(ViewIds.logo_center, 4);
        viewsWithIds.put(ViewIds.logo, 5);
        viewsWithIds.put(ViewIds.name, 6);
        viewsWithIds.put(ViewIds.star_container, 7);
        viewsWithIds.put(ViewIds.desc, 8);
        viewsWithIds.put(ViewIds.info, 9);
        viewsWithIds.put(ViewIds.ad_close_iv, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AdCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 11 slots through
        // viewsWithIds; the three-argument constructor then reads that array by index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public AdCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order: slot 10, the
        // close button, goes first and slot 3 goes last. Each cast must match the widget the
        // layout has for that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.FrameLayout) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.Space) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The root must be a ConstraintLayout. Its tag is cleared after mapBindings has already
        // run, and setRootTag then records this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This marks the new binding dirty and requests a rebind, so the first executeBindings
        // follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because there are no variables whose changes need separate bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, and the value is neither stored nor checked.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; executing only clears the flag, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
