/*
 * Binds the lottery list layout, which has no variables and no observable fields. The id map
 * places four views in slots 1 to 4, and the root layout takes slot 0. The constructor casts each
 * slot to its view type and passes them to the parent. The remaining methods only set or clear the
 * dirty flag.
 */
package app.lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LotteryLayoutBindingImpl extends LotteryLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    /**
     * All bits are set at first. The constructor's call to invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIdMap.put(app.lottery.R.id.lottery_red_packet_title, 1);
        viewIdMap.put(app.lottery.R.id.lottery_list_iv, 2);
        viewIdMap.put(app.lottery.R.id.lottery_ad, 3);
        viewIdMap.put(app.lottery.R.id.lottery_activity_tip_title, 4);
    }

    public LotteryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the views into a 5-element array before the three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public LotteryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot numbers in viewIdMap. If the map changes, these indices
        // must change with it.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // The root's layout tag is cleared, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind is still outstanding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and schedules executeBindings through requestRebind.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no observed fields, no field change can ever request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flag finishes the rebind, since there are no expressions to evaluate.
            this.dirtyFlags = 0L;
        }
    }

}
