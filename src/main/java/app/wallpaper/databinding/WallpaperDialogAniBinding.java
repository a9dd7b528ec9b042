package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import wallpaper.databinding.LayoutIds;
import oo0OOOoo.o0O0Ooo0.o0O0O00_2;

/**
 * Abstract holder for the animation dialog layout. Only the Lottie view is kept as a field.
 */
public abstract class WallpaperDialogAniBinding extends o0O0O00_2 {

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
        return inflate(inflater, root, attachToRoot, oo0OOOoo.o0O0Ooo0.oo0OOOoo_2.oo0OOOoo());
    }
    @NonNull
    @Deprecated
    public static WallpaperDialogAniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Throws ClassCastException unless wallpaper_dialog_ani maps to this type.
        return (WallpaperDialogAniBinding) o0OOooo(inflater, LayoutIds.wallpaper_dialog_ani, root, attachToRoot, component);
    }
}
