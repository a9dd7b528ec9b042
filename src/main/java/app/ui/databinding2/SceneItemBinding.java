/*
 * Abstract holder for the views of a scene item layout. It stores eight of the views passed to its
 * constructor in public final fields and holds a ClockWidgetViewModel field whose setter
 * subclasses must provide.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.romainpiel.shimmer.ShimmerTextView;

import app.clock.widget.time.ClockWidgetViewModel;

public abstract class SceneItemBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final FrameLayout frameLayout;
    public final ImageView iconView;
    public final TextView infoView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final ShimmerTextView shimmerView;
    public final TextView titleView;

    public ClockWidgetViewModel viewModel;

    public SceneItemBinding(Object component, View view, int localFieldCount
            , FrameLayout frameLayout, TextView descView, LottieAnimationView animationView, TextView infoView
            , Barrier statsBarrier, ImageView iconView, ShimmerTextView scanningView, TextView subtitleView
            , View placeView, TextView titleView) {
        super(component, view, localFieldCount);
        this.frameLayout = frameLayout;
        this.animationView = animationView;
        this.iconView = iconView;
        this.infoView = infoView;
        // labelView holds the argument named descView, and shimmerView the one named scanningView.
        // Callers pass views by position, so a subclass's super call must follow this parameter
        // order.
        this.labelView = descView;
        this.titleView = titleView;
        this.shimmerView = scanningView;
        this.subtitleView = subtitleView;
    }

    public abstract void setViewModel(ClockWidgetViewModel viewModel);
}
