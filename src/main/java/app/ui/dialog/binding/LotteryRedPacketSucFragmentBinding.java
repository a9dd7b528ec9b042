/*
 * Abstract binding for the lottery red packet success fragment layout. The static inflate methods
 * build an instance through ViewDataBinding.inflateInternal with that layout's id, and the
 * three-argument form supplies the default binding component. The constructor receives six views
 * and exposes four of them as public fields for callers to read.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;

import app.ad.binding.switchmap.LayoutIds;
import androidx.databinding.ViewDataBinding;

public abstract class LotteryRedPacketSucFragmentBinding extends ViewDataBinding {

    // fields
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatButton nextButton;

    public final androidx.appcompat.widget.AppCompatTextView goldText;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;

    /**
     * The cast throws ClassCastException if inflateInternal returns a binding of another type for this
     * layout id.
     */
    @Deprecated
    public static LotteryRedPacketSucFragmentBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup parent, boolean addToParent, Object bindingComponent) {
        // addToParent is passed straight through and decides whether the inflated view is attached
        // to parent.
        return (LotteryRedPacketSucFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.libcommon_fragment_lottery_red_packet_suc, parent, addToParent, bindingComponent);
    }
    /**
     * Same as the four-argument form, with DataBindingUtil.getDefaultComponent() supplying bindingComponent.
     */
    public static LotteryRedPacketSucFragmentBinding inflate(LayoutInflater layoutInflater, android.view.ViewGroup parent, boolean addToParent) {
        return inflate(layoutInflater, parent, addToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public LotteryRedPacketSucFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView lotteryRedPacketSucTitle, androidx.appcompat.widget.AppCompatImageView lotteryRedPacketSucCloseIv, androidx.appcompat.widget.AppCompatButton lotteryRedPacketSucNextBtn
        , androidx.appcompat.widget.AppCompatTextView lotteryRedPacketSucNumTv, androidx.appcompat.widget.AppCompatTextView redPacketSucMyGoldTv, com.mc.cpyr.lib_common.widgets.MySelfGoldView mySelfGoldView) {
        super(bindingComponent, root, localFieldCount);
        // lotteryRedPacketSucCloseIv and redPacketSucMyGoldTv are not stored, so titleText,
        // nextButton, goldText and goldView are the only views reachable from this type.
        this.titleText = lotteryRedPacketSucTitle;
        this.nextButton = lotteryRedPacketSucNextBtn;
        this.goldText = lotteryRedPacketSucNumTv;
        this.goldView = mySelfGoldView;
    }
}
