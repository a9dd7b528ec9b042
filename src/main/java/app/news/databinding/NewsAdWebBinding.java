/*
 * Holds typed references for a web ad screen: a container, an included header binding, logo and
 * close images, a title, a bottom layout, a WebView and a ProgressBar. The header is itself a
 * RootLayoutBinding, so its views are reached through that nested binding rather than directly.
 * The fields are final and are set once in the constructor after the superclass setup.
 */
package app.news.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NewsAdWebBinding extends ViewDataBinding {

    public final FrameLayout container;
    /**
     * A nested binding for the included header layout, not a view. Callers go through its own
     * fields.
     */
    public final RootLayoutBinding header;
    public final ImageView logoImage;
    public final ImageView closeImage;
    public final TextView titleText;
    public final ConstraintLayout bottomLayout;
    public final WebView webView;
    public final ProgressBar progressBar;

    public NewsAdWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container, RootLayoutBinding header, ImageView logoImage,
                               ImageView closeImage, ConstraintLayout upLayout, TextView titleText, ConstraintLayout bottomLayout,
                               WebView webView, ProgressBar progressBar) {
        // The base binding must be initialised before these references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.header = header;
        this.logoImage = logoImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }
}
