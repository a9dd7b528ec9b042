package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

/**
 * Base of the splash layout's binding (as the data binding compiler writes it): the background
 * image and the root frame that the splash ad is shown in.
 */
public abstract class BaseSplashBinding extends ViewDataBinding {

    public final AppCompatImageView bgSplash;

    public final FrameLayout container;

    public BaseSplashBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView bgSplash, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.bgSplash = bgSplash;
        this.container = container;
    }

    public static BaseSplashBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseSplashBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object bindingComponent) {
        return (BaseSplashBinding) ViewDataBinding.inflateInternal(inflater,
                ViewIds.open__layout_splash_ad, root, attachToRoot, bindingComponent);
    }
}
