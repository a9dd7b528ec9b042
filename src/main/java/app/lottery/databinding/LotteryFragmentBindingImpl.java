/*
 * Binds the lottery fragment layout and the dial layout included inside it. The static block
 * records which views are found by id and describes the include, which sits inside the scroll view
 * in slot 1 and becomes a child binding in slot 2. The constructor registers that child, so
 * invalidation, pending checks, lifecycle owners and bindings all pass down to it. The dirty flags
 * use bit 0x1 for changes in the child and 0x4 for a full invalidation. executeBindings clears
 * both bits and then runs the child.
 */
package app.lottery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.crypto.strings.StringDecryptor;

public class LotteryFragmentBindingImpl extends LotteryFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Seven binding slots are used: 0 is the root, 1 is the scroll view, 2 is the included
        // binding, and 3 to 6 are the views found by id.
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1 contains an include with the given tag. Its binding
        // goes into slot 2 and is inflated from the listed layout resource.
        includes.setIncludes(1
                        , new String[]{StringDecryptor.decryptString(new byte[]{55,73,51,103,104,100,113,50,50,97,51,90,118,77,54,51,54,73,84,108,110,80,79,71,56,113,51,66,114,116,113,117,121,55,110,65,10}, 139)}
                        , new int[]{2}
                        , new int[]{app.lottery.R.layout.game_lottery_layout_lottery});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(app.lottery.R.id.lottery_status_bar, 3);
        viewIdMap.put(app.lottery.R.id.lottery_toolbar, 4);
        viewIdMap.put(app.lottery.R.id.toolbarWallet, 5);
        viewIdMap.put(app.lottery.R.id.lottery_anim_iv, 6);
    }

    public long dirtyFlags = -1L;

    public LotteryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the seven slots through IncludedBindings.mapBindings, using the include table and
        // the id map above.
        this(bindingComponent, root, app.databinding.IncludedBindings.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public LotteryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 of the observed fields is the included dial
        // binding. onFieldChange dispatches on that slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (LotteryDialBinding) bindings[2]
            , (android.widget.RelativeLayout) root
            , (com.tz.gg.pipe.view.AutoInsetView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView) bindings[5]
            );
        // Registers lotteryContent as a contained child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.lotteryContent);
        this.rootLayout.setTag(null);
        this.contentScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (app.lottery.BR.vm == variableId) {
            // The value is passed to setVm, and the method reports true for the vm id and false
            // for any other id.
            setVm((app.lottery.mapping.feature.range.viewmodel.AdCacheBase) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending work for the parent too.
        if (lotteryContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4 for a full invalidation, then invalidates the child as well.
            dirtyFlags = 4L;
        }
        lotteryContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same lifecycle owner, so both bindings follow the same lifecycle.
        lotteryContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onDialChanged((LotteryDialBinding) variable, fieldId);
        }
        return false;
    }
    public final boolean onDialChanged(LotteryDialBinding lotteryDial, int fieldId) {
        // BR._all means the whole child object changed. Setting bit 0x1 and returning true asks
        // for a rebind. For example, just after construction the flags are 4, a child change makes
        // them 4 | 1 = 5, and executeBindings resets them to 0.
        if (fieldId == app.lottery.BR._all) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable app.lottery.mapping.feature.range.viewmodel.AdCacheBase vm) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Own flags are cleared first, then the child's pending bindings run synchronously.
        ViewDataBinding.executeBindingsOn(lotteryContent);
    }

}
