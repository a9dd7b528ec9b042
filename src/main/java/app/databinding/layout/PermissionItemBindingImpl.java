/*
 * Binds a ChoiceItem's icon, title and description onto the three row views. setPermissionItem
 * stores the item, sets dirty bit 1, notifies observers and requests a rebind. invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock. If either bit is set, it reads
 * the item, using 0 and null when there is none, and writes all three views.
 */
package app.databinding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.open.core.BR;
import app.onboarding.welcome.ChoiceItem;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class PermissionItemBindingImpl extends PermissionItemBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings gets neither an include table nor an id table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll narrows it to 2, so the first
     * executeBindings pass always binds the views.
     */
    public long mDirtyFlags = -1L;

    public PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 leaves room for slots 1 to 3, the views cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PermissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Each bound view's tag is cleared once mapping has located it.
        this.permissionIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 2 requests a full rebind and bit 1 (set by setPermissionItem) marks a new item.
            // Either bit passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing happen in one locked step, so a setter call during the pass
            // sets bit 1 again and causes a later pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        int permissionItemId = 0;
        String permissionItemTitle = null;
        ChoiceItem permissionItem = this.permissionItem;
        String permissionItemSubtitle = null;
        // For example, after construction the flags are 2 and 2 & 3 = 2, so the views are written;
        // after only setPermissionItem, 1 & 3 = 1, so they are written as well.
        long dirtyFlagsCopy = dirtyFlags & 3;
        // With a null item the defaults remain, resource 0 and null texts, so the row is emptied
        // rather than keeping the previous item's values.
        if (dirtyFlagsCopy != 0L && permissionItem != null) {
            permissionItemId = permissionItem.getIcon();
            permissionItemTitle = permissionItem.getTitle();
            permissionItemSubtitle = permissionItem.getDescription();
        }

        if (dirtyFlagsCopy != 0L) {
            this.permissionIcon.setImageResource(permissionItemId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, permissionItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, permissionItemSubtitle);
        }
    }

    @Override
    public void setPermissionItem(ChoiceItem _permissionItem) {

        this.permissionItem = _permissionItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Observers of this binding learn of the new item, and requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(BR.permissionItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller can tell that this binding did not take the
        // variable.
        if (BR.permissionItem == variableId) {
            setPermissionItem((ChoiceItem) variable);
            return true;
        }
        return false;
    }
}
