/*
 * Binds a layout that has a LinearLayout root, five views with ids and no variables. The
 * two-argument constructor has mapBindings collect those views into an array, and the
 * three-argument one casts each slot and hands it to the superclass, then tags the root and marks
 * the binding dirty. mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view.
 */
package app.ad.binding.layout;

import android.view.View;

public class AdItemCardBinding extends app.ad.binding.layout.CameraAdWaterfallStyleBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. The slots run from 1 to 5, which is why
     * mapBindings gets a count of 6.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ad.binding.IdResources.item_card_view, 1);
        sViewsWithIds.put(app.ad.binding.IdResources.container_layout, 2);
        sViewsWithIds.put(app.ad.binding.IdResources.ad_title_tv, 3);
        sViewsWithIds.put(app.ad.binding.IdResources.ad_btn_tv, 4);
        sViewsWithIds.put(app.ad.binding.IdResources.ad_icon_close, 5);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public AdItemCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go in the superclass's parameter order, not in slot order: ad_btn_tv (slot 4)
        // comes first and item_card_view (slot 1) comes last. An id that is absent from the
        // inflated tree leaves its slot null, and the casts let that null through.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) root;
        this.rootLayout.setTag(null);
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
