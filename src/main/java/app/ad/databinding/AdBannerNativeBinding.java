/*
 * Abstract data-binding holder for the banner native layout, with five child views as public final
 * fields and static inflate helpers. The three-argument inflate supplies DataBindingUtil's default
 * component and delegates to the four-argument form. That form inflates
 * AdLayouts.ad_render_banner_native through ViewDataBinding.inflateInternal and casts the result.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.template.factory.AdLayouts;

public abstract class AdBannerNativeBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout container;
    public final TextView desc;
    public final ImageView icon;
    public final ImageView logo;
    public final TextView title;

    /**
     * Parameters are not in field order: the first ImageView becomes icon and the second logo, the
     * first TextView becomes title and the second desc.
     */
    public AdBannerNativeBinding(Object component, View view, int i, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, FrameLayout frameLayout) {
        super(component, view, i);
        this.icon = imageView;
        this.title = textView;
        this.logo = imageView2;
        this.desc = textView2;
        this.container = frameLayout;
    }

    @Deprecated
    public static AdBannerNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast throws ClassCastException if the binding created for this layout is not an
        // AdBannerNativeBinding.
        return (AdBannerNativeBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, AdLayouts.ad_render_banner_native, viewGroup, z, obj);
    }

    // Inflates with the default binding component
    public static AdBannerNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
