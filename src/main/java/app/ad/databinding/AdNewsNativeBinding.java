/*
 * Inflates AdLayouts.ad_render_news_native through ViewDataBinding.inflateInternal and exposes the
 * layout's child views as public final fields. The three-argument inflate adds DataBindingUtil's
 * default component and delegates to the deprecated four-argument form, which performs the cast.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import ads.template.factory.AdLayouts;

/**
 * Abstract holder for the news layout. All six views are kept as fields.
 */
public abstract class AdNewsNativeBinding extends androidx.databinding.ViewDataBinding {
    public final Button actionButton;
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final TextView desc;
    public final ImageView icon;
    public final TextView title;

    /**
     * button is assigned to actionButton, so callers can reach it through this class.
     */
    public AdNewsNativeBinding(Object component, View view, int localFieldCount, Button button, ImageButton imageButton, TextView textView, ImageView imageView, TextView textView2, FrameLayout frameLayout) {
        // Fields are assigned by parameter position: imageButton becomes closeButton, the first
        // TextView becomes title, imageView becomes icon, the second TextView becomes desc, and
        // frameLayout becomes container.
        super(component, view, localFieldCount);
        this.actionButton = button;
        this.closeButton = imageButton;
        this.title = textView;
        this.icon = imageView;
        this.desc = textView2;
        this.container = frameLayout;
    }

    @Deprecated
    public static AdNewsNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // If the binding created for this layout is not an AdNewsNativeBinding, the cast throws
        // ClassCastException.
        return (AdNewsNativeBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, AdLayouts.ad_render_news_native, viewGroup, z, obj);
    }

    // Inflates with the default binding component
    public static AdNewsNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
