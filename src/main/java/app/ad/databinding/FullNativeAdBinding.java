/*
 * Abstract binding for the ad_render_full_native layout that keeps eight of its views, among them
 * a Lottie animation view, a container frame and the root ConstraintLayout, as public final
 * fields. The two static inflate methods create the layout and its binding in one call, so callers
 * get a ready object whose fields point at the inflated views.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import ads.template.factory.AdLayouts;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class FullNativeAdBinding extends ViewDataBinding {

    /**
     * Each stored view comes from a slot a subclass filled through mapBindings; a slot with no
     * matching view is null, and so is the field it sets.
     */
    public FullNativeAdBinding(Object component, View root, int fieldCount, TextView textView, ImageView iconView, TextView titleView, ImageView logoView, ImageView closeView, LottieAnimationView lottieView, TextView descView, FrameLayout containerLayout,
                                  ConstraintLayout constraintLayout, ConstraintLayout rootLayout) {
        super(component, root, fieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.closeView = closeView;
        this.lottieView = lottieView;
        this.descView = descView;
        this.containerLayout = containerLayout;
        this.rootLayout = rootLayout;
    }

    public final ImageView iconView;

    public final TextView titleView;

    public final ImageView logoView;

    public final ImageView closeView;

    public final LottieAnimationView lottieView;

    public final TextView descView;

    public final FrameLayout containerLayout;

    public final ConstraintLayout rootLayout;

    @Deprecated
    public static FullNativeAdBinding inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // ViewDataBinding inflates the layout and builds the binding tied to it; the cast throws
        // ClassCastException if that binding does not extend this class.
        return (FullNativeAdBinding) ViewDataBinding.inflateInternal(inflater, AdLayouts.ad_render_full_native, parent, attachToParent, bindingComponent);
    }

    public static FullNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The default component is the one set through DataBindingUtil.setDefaultComponent, or
        // null when none was set, in which case no component-supplied binding adapters take part.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
