/*
 * Declares the typed view references for the image-and-text news ad template, plus two factory
 * methods that inflate it. The three-argument inflate supplies the default binding component and
 * delegates to the four-argument form. That form passes the template's layout reference to
 * ViewDataBinding.inflateInternal and casts the result, so the layout's binding must be this class
 * or a subclass.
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
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.news.nav.HotNewsStrings;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class NewsAdImageTextBinding extends ViewDataBinding {

    public final FontScaleButton actionButton;
    public final FontScaleTextView titleText;
    public final ImageButton closeButton;
    public final FrameLayout contentFrame;
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final RelativeLayout borderLayout;

    public NewsAdImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     FontScaleButton actionButton, FontScaleTextView titleText, RunningBorderView borderView,
                                     ImageButton closeButton, FrameLayout contentFrame, ConstraintLayout rootLayout, ImageView logoImage, RelativeLayout _boundView) {
        // Superclass setup comes first. The view arguments are then stored in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        // The RelativeLayout received as the last argument is kept as borderLayout.
        this.borderLayout = _boundView;
    }

    /**
     * Takes an explicit binding component. attachToRoot decides whether the inflated view is added
     * to root.
     */
    @Deprecated
    public static NewsAdImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout reference comes from HotNewsStrings, and the returned binding is cast to this
        // type.
        return (NewsAdImageTextBinding) ViewDataBinding.inflateInternal(inflater, HotNewsStrings.news_ad_tmpl_image_text, root, attachToRoot,
                component);
    }

    public static NewsAdImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
