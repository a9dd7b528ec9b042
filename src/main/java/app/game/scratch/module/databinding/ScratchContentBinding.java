/*
 * Declares the view fields and the view-model slot shared by generated bindings of the included
 * scratch content layout, and leaves how the model is bound to subclasses such as
 * ScratchAwardBinding. Subclasses pass the mapped views and their local field count to the
 * constructor, which forwards the count and the root to ViewDataBinding.
 */
package app.game.scratch.module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.reader.pages.ReaderViewModel;

/**
 * Binding for the included scratch_layout_mirorio layout.
 */
public abstract class ScratchContentBinding extends ViewDataBinding {

    public final AppCompatImageView animView;
    public final SwitchCompat toggleSwitch;
    public final LottieAnimationView lottieView;
    public final MarqueeView marqueeView;
    public final AppCompatImageButton onButton;
    public final ConstraintLayout rootLayout;
    /**
     * Not final: setViewModel implementations store the model here, and executeBindings reads it
     * back.
     */
    public ReaderViewModel viewModel;

    public ScratchContentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView animView,
        SwitchCompat toggleSwitch, AppCompatImageView awardListIv, LottieAnimationView lottieView,
        AppCompatImageView marqueeIv, LinearLayout marqueeLyt, MarqueeView marqueeView,
        AppCompatImageButton onButton, AppCompatImageView ruleIv, AppCompatImageView ruleTitleIv,
        ConstraintLayout rootLayout) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // register, for example 2 in ScratchAwardBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.toggleSwitch = toggleSwitch;
        this.lottieView = lottieView;
        this.marqueeView = marqueeView;
        this.onButton = onButton;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ReaderViewModel viewModel);
}
