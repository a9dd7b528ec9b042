/*
 * Binds the native ad card layout, whose root is a ConstraintLayout and which declares no
 * variables. The short constructor calls mapBindings to collect the tree's views into an
 * eight-slot array, placing each child at the index viewIdMap gives for its id. The long
 * constructor casts those slots and hands them to NativeAdCardBaseBinding. One dirty flag under
 * the instance lock tracks a pending rebind: invalidateAll sets it and requests one,
 * executeBindings and clearDirtyFlags reset it, and hasPendingBindings reads it.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

import app.changebg.binding.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class NativeAdCardBinding extends NativeAdCardBaseBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public NativeAdCardBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, dataBindingComponent, viewIdMap));
    }

    public NativeAdCardBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slot numbers follow viewIdMap; for example, ad_close_iv is 7, so objects[7] becomes the
        // ImageButton passed first.
        super(component, root, 0 , (ImageButton) objects[7], (RadiusCardView) objects[1], (AppCompatTextView) objects[4], (AppCompatImageView) objects[6], (FrameLayout) objects[2], (AppCompatTextView) objects[5], (AppCompatTextView) objects[3]
        );

        this.rootLayout = (ConstraintLayout) root;
        // The plain tag is cleared, setRootTag records this binding on the root, and invalidateAll
        // then moves the flag from -1 to 1 so the first rebind is scheduled.
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();

    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public void clearDirtyFlags() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;



    }


    static {
        viewIdMap.put(ViewIds.container_wrapper, 1);
        viewIdMap.put(ViewIds.media, 2);
        viewIdMap.put(ViewIds.title, 3);
        viewIdMap.put(ViewIds.desc, 4);
        viewIdMap.put(ViewIds.more, 5);
        viewIdMap.put(ViewIds.logo, 6);
        viewIdMap.put(ViewIds.ad_close_iv, 7);
    }
}
