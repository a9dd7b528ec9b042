/*
 * Declares the abstract binding for an ad layout built around a picture, and keeps seven of its
 * views as non-null fields. Callers get an instance through inflate, which inflates the layout
 * identified by HotNewsStrings.news_ad_tmpl_media_pic and casts the result to this type. A
 * concrete subclass passes the found views into the constructor. The fields are final, so the
 * views are fixed at construction, and the class keeps no other state.
 */
package app.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.RunningBorderView;
import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.news.nav.HotNewsStrings;

public abstract class NewsAdMediaPicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FontScaleButton fontScaleButton;
    @NonNull
    public final FontScaleTextView fontScaleText;
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;


    /**
     * Each view argument is stored as given, so a subclass must pass the views in exactly this
     * parameter order; the two text-like widgets have different types, but the layouts are not
     * type-checked against each other.
     */
    public NewsAdMediaPicBinding(Object bindingComponent, View root, int localFieldCount
            , FontScaleButton fontScaleButton
            , FontScaleTextView fontScaleText
            , RunningBorderView RunningBorderView
            , ImageButton imageButton
            , FrameLayout frameLayout
            , ConstraintLayout constraintLayout
            , ImageView imageView
            , RelativeLayout relativeLayout
            ) {
        super(bindingComponent, root, localFieldCount);
        this.fontScaleButton = fontScaleButton;
        this.fontScaleText = fontScaleText;
        this.imageButton = imageButton;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
    }

    @NonNull
    public static NewsAdMediaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from DataBindingUtil, which is null
        // unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewsAdMediaPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the cast throws
        // ClassCastException if the layout id maps to a binding of another type.
        return (NewsAdMediaPicBinding)inflateInternal(inflater, HotNewsStrings.news_ad_tmpl_media_pic, root, attachToRoot, bindingComponent);
    }
}
