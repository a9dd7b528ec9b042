/*
 * Abstract binding for the ad_render_tip_native layout that holds four of its views as public
 * final fields and can inflate that layout on its own. Callers get the binding from inflate and
 * then reach closeView, iconView, logoView and titleView directly instead of looking views up.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ads.template.factory.AdLayouts;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AdBaseBindingWithIcon extends ViewDataBinding {

    /**
     * NativeAdSmallIconBinding passes views found by mapBindings, so a view absent from the layout
     * arrives as null and its field stays null.
     */
    public AdBaseBindingWithIcon(Object component, View root, int fieldCount, ImageView closeView, ImageView iconView, ImageView logoView, TextView titleView) {
        super(component, root, fieldCount);
        this.closeView = closeView;
        this.iconView = iconView;
        this.logoView = logoView;
        this.titleView = titleView;
    }

    public final ImageView closeView;

    public final ImageView iconView;

    public final ImageView logoView;

    public final TextView titleView;

    @Deprecated
    public static AdBaseBindingWithIcon inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // ViewDataBinding builds whatever binding belongs to ad_render_tip_native; the cast throws
        // ClassCastException if that binding does not extend this class.
        return (AdBaseBindingWithIcon) ViewDataBinding.inflateInternal(inflater, AdLayouts.ad_render_tip_native, parent, attachToParent, bindingComponent);
    }

    public static AdBaseBindingWithIcon inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Supplies the component registered through DataBindingUtil.setDefaultComponent, or null
        // if none was set.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
