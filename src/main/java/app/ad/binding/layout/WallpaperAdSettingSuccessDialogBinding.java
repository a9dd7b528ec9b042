/*
 * Binding base for a wallpaper ad success dialog that keeps its logo image, container frame and
 * Lottie animation view as final fields. Inflation runs through the three-argument factory, which
 * supplies the default binding component. It passes into the deprecated overload, which hands the
 * layout resource to ViewDataBinding.inflateInternal and returns the resulting binding.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.LayoutResources;

import com.airbnb.lottie.LottieAnimationView;

public abstract class WallpaperAdSettingSuccessDialogBinding extends ViewDataBinding {

    public WallpaperAdSettingSuccessDialogBinding(Object component, View root, int localFieldCount,
                                                  ImageView adLogoIv, FrameLayout containerLayout,
                                                  TextView adTitleTv, LottieAnimationView adLottieView,
                                                  ImageView adStarIv
    ) {
        super(component, root, localFieldCount);
        this.adLogoIv = adLogoIv;
        this.containerLayout = containerLayout;
        this.adLottieView = adLottieView;
    }

    public final ImageView adLogoIv;

    public final FrameLayout containerLayout;

    public final LottieAnimationView adLottieView;

    @Deprecated
    public static WallpaperAdSettingSuccessDialogBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot, Object component) {
        // Passing a null root with attachToRoot false inflates the dialog without a parent, so its
        // root layout parameters are not resolved until the view is attached.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.wallpaper_ad_setting_success_dialog,
                root, attachToRoot, component);
    }

    public static WallpaperAdSettingSuccessDialogBinding inflate(LayoutInflater inflater,
                                                                 ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
