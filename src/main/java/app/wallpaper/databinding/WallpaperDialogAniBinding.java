/*
 * Abstract binding for the wallpaper dialog animation layout, holding its Lottie animation view.
 * Both inflate overloads reach inflateInternal with LayoutIds.wallpaper_dialog_ani, and the
 * three-argument one supplies DataBindingUtil's default component.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallpaper.databinding.LayoutIds;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperDialogAniBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public WallpaperDialogAniBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView, androidx.appcompat.widget.AppCompatTextView loadText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }
    @NonNull
    public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the deprecated four-argument overload,
        // which does the inflation and the cast to this type.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WallpaperDialogAniBinding) inflateInternal(inflater, LayoutIds.wallpaper_dialog_ani, root, attachToRoot, component);
    }
}
