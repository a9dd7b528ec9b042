/*
 * Declares the abstract binding for a simpler ad layout and keeps six of its views as non-null
 * fields: title and author text views, an image button, an image view and two container layouts.
 * inflate inflates the layout identified by HotNewsStrings.news_ad_tmpl_media_simple and casts the
 * result to this type. A concrete subclass supplies the views through the constructor. The fields
 * are final and the class holds no other state.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.news.nav.HotNewsStrings;

public abstract class NewsAdMediaSimpleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;


    /**
     * Arguments are assigned by position, and both titleText and authorText are TextView, so a
     * subclass passing them in swapped order would swap the fields without any error.
     */
    public NewsAdMediaSimpleBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleText
            , TextView authorText
            , RunningBorderView RunningBorderView
            , ImageButton imageButton
            , FrameLayout frameLayout
            , ConstraintLayout constraintLayout
            , ImageView imageView
            , RelativeLayout relativeLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.authorText = authorText;
        this.imageButton = imageButton;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    public static NewsAdMediaSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsAdMediaSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the cast throws
        // ClassCastException if the layout id maps to a binding of another type.
        return (NewsAdMediaSimpleBinding)inflateInternal(inflater, HotNewsStrings.news_ad_tmpl_media_simple, root, attachToRoot, bindingComponent);
    }
}
