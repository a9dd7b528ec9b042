/*
 * Binds the tutorial pager layout onto ChangeBgFragmentModelShowBinding: a ConstraintLayout root
 * with a back button, title, ViewPager2, button group, tip text, use button and Lottie animation.
 * mapBindings collects them into an eight-slot array at the indices viewIdMap assigns. The second
 * constructor casts the slots in the base constructor's order. With no variables, binding state is
 * one dirty flag guarded by the instance lock that invalidateAll sets to 1 and executeBindings
 * resets to 0.
 */
package app.changebg.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.changebg.binding.ViewIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class TutorialPagerBinding extends ChangeBgFragmentModelShowBinding {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TutorialPagerBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, dataBindingComponent, viewIdMap));
    }

    public TutorialPagerBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slots are reordered for the base: btn_now_use from slot 6 is the second argument as an
        // AppCompatButton, and lottie_finger from slot 7 is fifth as a LottieAnimationView.
        super(component, root, 0 , (AppCompatImageButton) objects[1], (AppCompatButton) objects[6], (ConstraintLayout) objects[4], (ViewPager2) objects[3], (LottieAnimationView) objects[7], (TextView) objects[2], (TextView) objects[5]
        );

        this.rootLayout = (ConstraintLayout) root;
        this.rootLayout.setTag(null);


        setRootTag(root);
        // Overwrites the starting -1 with 1, so hasPendingBindings returns true until the first
        // executeBindings.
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
        // No observable fields are bound, so field changes never request a rebind.
        return false;



    }


    static {
        viewIdMap.put(ViewIds.btn_back, 1);
        viewIdMap.put(ViewIds.title, 2);
        viewIdMap.put(ViewIds.image_view_pager, 3);
        viewIdMap.put(ViewIds.cl_btn, 4);
        viewIdMap.put(ViewIds.tv_model_show_tips, 5);
        viewIdMap.put(ViewIds.btn_now_use, 6);
        viewIdMap.put(ViewIds.lottie_finger, 7);
    }
}
