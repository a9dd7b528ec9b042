/*
 * Declares the binding class for the lottery list layout. The four views it is given are not kept
 * as fields.
 */
package app.lottery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LotteryLayoutBinding extends ViewDataBinding {

    public LotteryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView lotteryActivityTipTitle
        , android.widget.FrameLayout lotteryAd
        , androidx.appcompat.widget.AppCompatImageView lotteryListIv
        , androidx.appcompat.widget.AppCompatImageView lotteryRedPacketTitle
    ) {
        // Only the binding component, the root and the field count reach the parent. The four view
        // arguments are discarded.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
