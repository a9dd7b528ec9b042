/*
 * Declares the typed view handles for the lottery dial layout. The data binding library creates
 * this class only through a subclass, which passes in views already looked up from an inflated
 * layout. Callers then use the public final fields to reach the start button, the pointer, the ad
 * slot and the red packet list directly, without looking views up by id.
 */
package app.lottery.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LotteryDialBinding extends ViewDataBinding {

    /**
     * Ten views are passed in, but only six are kept as fields. The tip text, foot image, list
     * image and red packet title image are accepted here and then dropped, so callers cannot reach
     * them through this binding.
     */
    public LotteryDialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView lotteryActivityTipTitle
        , android.widget.FrameLayout lotteryAd
        , androidx.appcompat.widget.AppCompatImageView lotteryDialIv
        , androidx.appcompat.widget.AppCompatImageView lotteryFootIv
        , androidx.appcompat.widget.AppCompatImageView lotteryListIv
        , androidx.recyclerview.widget.RecyclerView lotteryListView
        , com.airbnb.lottie.LottieAnimationView lotteryPointerAnim
        , androidx.appcompat.widget.AppCompatImageView lotteryPointerIv
        , androidx.appcompat.widget.AppCompatImageView lotteryRedPacketTitle
        , com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView lotteryTipTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = lotteryAd;
        this.startButton = lotteryDialIv;
        this.redPacketRecycler = lotteryListView;
        this.guideView = lotteryPointerAnim;
        this.pointerImage = lotteryPointerIv;
        // The view passed as lotteryTipTitle is exposed under the name residueDegreeView.
        this.residueDegreeView = lotteryTipTitle;
    }

    public final android.widget.FrameLayout adContainer;

    public final androidx.appcompat.widget.AppCompatImageView startButton;

    public final androidx.recyclerview.widget.RecyclerView redPacketRecycler;

    public final com.airbnb.lottie.LottieAnimationView guideView;

    public final androidx.appcompat.widget.AppCompatImageView pointerImage;

    public final com.mc.cpyr.module_lottery.mvvm.view.widgets.ResidueDegreeView residueDegreeView;

}
