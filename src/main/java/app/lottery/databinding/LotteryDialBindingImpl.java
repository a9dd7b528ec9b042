/*
 * Binds the lottery dial layout, which declares no variables and no observable fields. The static
 * map assigns each known view id a slot in the bindings array. The constructor fills those slots
 * and hands the views to the parent class. The dirty-flag methods only track whether a rebind is
 * pending, because there are no expressions to evaluate.
 */
package app.lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LotteryDialBindingImpl extends LotteryDialBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as dirty from the moment it is built. The
     * constructor's call to invalidateAll then replaces this with 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIdMap.put(app.lottery.R.id.lottery_tip_title, 1);
        viewIdMap.put(app.lottery.R.id.lottery_foot_iv, 2);
        viewIdMap.put(app.lottery.R.id.lottery_dial_iv, 3);
        viewIdMap.put(app.lottery.R.id.lottery_pointer_iv, 4);
        viewIdMap.put(app.lottery.R.id.lottery_pointer_anim, 5);
        viewIdMap.put(app.lottery.R.id.lottery_red_packet_title, 6);
        viewIdMap.put(app.lottery.R.id.lottery_list_iv, 7);
        viewIdMap.put(app.lottery.R.id.lottery_list_view, 8);
        viewIdMap.put(app.lottery.R.id.lottery_ad, 9);
        viewIdMap.put(app.lottery.R.id.lottery_activity_tip_title, 10);
    }

    public LotteryDialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the mapped views into an 11-element array and passes it to the three-argument
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    public LotteryDialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes no fields, which is why
        // onFieldChange never receives a call worth handling.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        // Clearing the root's layout tag keeps the binding library from treating that tag as a
        // binding marker again. setRootTag then links the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work for as long as any dirty bit is set. executeBindings is the only
        // method that clears the bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it right away, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all that happens here, since the layout has no binding expressions
        // to apply.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

}
