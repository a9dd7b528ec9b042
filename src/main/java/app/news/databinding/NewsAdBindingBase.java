/*
 * Abstract base for ad-template bindings: it keeps six of the views a subclass hands to its
 * constructor as public final fields, and its inflate methods create a concrete binding by
 * inflating the news_ad_tmpl_media_video layout.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class NewsAdBindingBase extends ViewDataBinding {

    public final FontScaleTextView adTitle;
    public final ImageButton closeButton;
    public final FrameLayout containerLayout;
    public final ConstraintLayout contentLayout;
    public final ImageView logo;
    public final RelativeLayout root;

    /**
     * The parameter order is fixed, because subclasses pass casts from their bindings arrays in
     * exactly this order.
     */
    public NewsAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FontScaleTextView markText
        , FontScaleTextView adTitle
        , RunningBorderView border
        , ImageButton closeButton
        , FrameLayout containerLayout
        , ConstraintLayout contentLayout
        , FontScaleTextView fromText
        , ImageView logo
        , RelativeLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adTitle = adTitle;
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.logo = logo;
        this.root = root;
    }

    // inflates with the default binding component
    public static NewsAdBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsAdBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // generated for it; the cast throws ClassCastException if that binding does not extend
        // this class.
        return (NewsAdBindingBase) inflateInternal(inflater, app.news.nav.R.layout.news_ad_tmpl_media_video, root, attachToRoot, bindingComponent);
    }

}
