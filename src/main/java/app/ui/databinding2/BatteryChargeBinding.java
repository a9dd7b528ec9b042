/*
 * A typed view holder for the LayoutIds.lsc__layout_bat_cha_kl_container layout, plus a public
 * ClockWidgetViewModel slot. Inflation goes through the data binding runtime and is cast to this
 * type. The constructor keeps eight of the views it receives, and setViewModel is left to the
 * concrete binding.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellafen.openlib.widget.EmptyStatusBarView;
import com.romainpiel.shimmer.ShimmerTextView;

import app.clock.widget.time.ClockWidgetViewModel;
import app.keepalive.screen.LayoutIds;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class BatteryChargeBinding extends ViewDataBinding {
    public final LinearLayout containerLayout;
    public final TextView descText;
    public final TextView footerText;
    public final TextView headerText;
    public final ImageView iconView;
    /**
     * The constructor leaves this null. It is public and not final, so anything holding the
     * binding can overwrite it.
     */
    public ClockWidgetViewModel viewModel;
    public final TextView subtitleText;
    public final ShimmerTextView titleText;
    public final ImageView toggleIcon;

    /**
     * Abstract, so the concrete binding decides how the model is stored and bound.
     */
    public abstract void setViewModel(ClockWidgetViewModel clockWidgetViewModel);

    // The status bar view, the frame layout and the plain view are not kept as fields.
    public BatteryChargeBinding(Object component, View decorView, int i, EmptyStatusBarView emptyStatusBarView, FrameLayout frameLayout, TextView textView2, View view, ShimmerTextView shimmerTextView, ImageView imageView, TextView textView3, ImageView imageView2, LinearLayout linearLayout, TextView textView4, TextView textView5) {
        // Arguments are matched by position: headerText gets the first TextView and titleText the
        // ShimmerTextView. iconView gets the first ImageView and toggleIcon the second. descText
        // and footerText take the last two TextViews.
        super(component, decorView, i);
        this.headerText = textView2;
        this.titleText = shimmerTextView;
        this.iconView = imageView;
        this.subtitleText = textView3;
        this.toggleIcon = imageView2;
        this.containerLayout = linearLayout;
        this.descText = textView4;
        this.footerText = textView5;
    }

    public static BatteryChargeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z is passed through as attachToRoot, and DataBindingUtil's default component is used.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatteryChargeBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root, Object obj) {
        // A ClassCastException is thrown if the runtime's binding for this layout is not a
        // BatteryChargeBinding.
        return (BatteryChargeBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.lsc__layout_bat_cha_kl_container, viewGroup, root, obj);
    }
}
