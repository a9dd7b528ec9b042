/*
 * Binds the scratch content layout to a ReaderViewModel: the model's message LiveData sets
 * titleText's text and its loading LiveData sets toggleSwitch's checked state. Setters and
 * LiveData callbacks only OR bits into pendingFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose masks they hit.
 * LiveData ids 0 and 1 tie updateLiveDataRegistration to the cases of onFieldChange.
 */
package app.game.scratch.module.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.game.scratch.module.ScratchBindingIds;
import app.game.scratch.module.ScratchViewIds;
import app.reader.pages.ReaderViewModel;

public class ScratchAwardBinding extends ScratchContentBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 3 to 11 hold views found by id; mapBindings stores each view at the index paired
        // with its id here, and the constructor casts by those same indices.
        viewIdMap.put(ScratchViewIds.scratchAwardListIv, 3);
        viewIdMap.put(ScratchViewIds.scratchLottieAnim, 4);
        viewIdMap.put(ScratchViewIds.scratchMarqueeIv, 5);
        viewIdMap.put(ScratchViewIds.scratchMarqueeLyt, 6);
        viewIdMap.put(ScratchViewIds.scratchMarqueeTv, 7);
        viewIdMap.put(ScratchViewIds.scratchOnBtn, 8);
        viewIdMap.put(ScratchViewIds.scratchRuleTitleIv, 9);
        viewIdMap.put(ScratchViewIds.scratchRuleIv, 10);
        viewIdMap.put(ScratchViewIds.scratchAnimIv, 11);
    }
    public final AppCompatTextView titleText;
    // bit 0: message, bit 1: loading, bit 2: view model, bit 3: everything
    public long pendingFlags = -1L;

    /**
     * Fills a 12-slot array; slots 1 and 2 are not in viewIdMap, so they come from tagged views in
     * the layout.
     */
    public ScratchAwardBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, includes, viewIdMap));
    }
    public ScratchAwardBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Local field count 2 reserves ids 0 and 1 for the two LiveData. Slot 10 is passed before
        // slot 9 because the parent constructor takes ruleIv before ruleTitleIv.
        super(_bindingComponent, _root, 2
            , (AppCompatImageView) _bindings[11]
            , (SwitchCompat) _bindings[2]
            , (AppCompatImageView) _bindings[3]
            , (LottieAnimationView) _bindings[4]
            , (AppCompatImageView) _bindings[5]
            , (LinearLayout) _bindings[6]
            , (MarqueeView) _bindings[7]
            , (AppCompatImageButton) _bindings[8]
            , (AppCompatImageView) _bindings[10]
            , (AppCompatImageView) _bindings[9]
            , (ConstraintLayout) _root
            );
        this.titleText = (AppCompatTextView) _bindings[1];
        this.titleText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.rootLayout.setTag(null);

        // invalidateAll then replaces the initial -1 with 0x8, so the first executeBindings
        // refreshes both views.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: bit 3 alone falls in both the 0xd and 0xe masks, so other
                // bits would add nothing.
                pendingFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateLiveDataRegistration in
        // executeBindings; unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((LiveData<String>) object, fieldId);
            case 1 :
                return onToggleChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(LiveData<String> MessageLiveData, int fieldId) {
        // Other field ids return false, so the base class does not request a rebind for them.
        if (fieldId == ScratchBindingIds._all) {
            synchronized(this) {
                    pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToggleChanged(LiveData<Boolean> LoadingLiveData, int fieldId) {
        if (fieldId == ScratchBindingIds._all) {
            synchronized(this) {
                    pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReaderViewModel Variable) {
        // Bit 2 falls in both 0xd and 0xe, so a new model refreshes the title and the switch and
        // re-registers both LiveData.
        this.viewModel = Variable;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(ScratchBindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under one lock means a change that arrives mid-pass
            // sets fresh bits for the next pass rather than being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.Boolean valueLoading = null;
        boolean loadingChecked = false;
        LiveData<java.lang.String> message = null;
        java.lang.String valueMessage = null;
        LiveData<java.lang.Boolean> loading = null;
        ReaderViewModel viewModel = this.viewModel;

        // Example: flags 0x1 (message changed) pass 0xd but not 0xe, so only the message is read
        // and only the title is set; flags 0x4 pass both masks.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.message
                    message = viewModel.getMessage();
                }
                // Runs even with a null message, which drops the observer left on a previous
                // model's LiveData.
                updateLiveDataRegistration(0, message);


                if (message != null) {
                    // read viewModel.message.getValue()
                    valueMessage = message.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    loading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, loading);


                if (loading != null) {
                    // read viewModel.loading.getValue()
                    valueLoading = loading.getValue();
                }
                // A null model, null LiveData or null value unboxes to false, leaving the switch
                // unchecked.
                loadingChecked = ViewDataBinding.safeUnbox(valueLoading);
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // The write masks repeat the read masks, so a view is only set in a pass that also
            // read its value.
            TextViewBindingAdapter.setText(this.titleText, valueMessage);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, loadingChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (ScratchBindingIds.viewModel == variableId) {
            setViewModel((ReaderViewModel) variable);
            return true;
        }
        return false;
    }
}
