/*
 * Declares the typed fields for a waterfall-style camera ad layout and the factories that inflate
 * it. The three-argument inflate fills in the default binding component and calls the deprecated
 * four-argument overload. That overload inflates the layout resource through
 * ViewDataBinding.inflateInternal and returns its generated binding. The constructor forwards
 * root, component and field count to the base class and keeps the title, image, description and
 * container views.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.LayoutResources;

public abstract class CameraAdWaterfallStyleBinding extends ViewDataBinding {

    public CameraAdWaterfallStyleBinding(Object component, View root, int localFieldCount,
                                         TextView adTitleTv, ImageView adImageView,
                                         TextView adDescTv, FrameLayout containerLayout,
                                         CardView adButton) {
        super(component, root, localFieldCount);
        this.adTitleTv = adTitleTv;
        this.adImageView = adImageView;
        this.adDescTv = adDescTv;
        this.containerLayout = containerLayout;
    }

    public final TextView adTitleTv;

    public final ImageView adImageView;

    public final TextView adDescTv;

    public final FrameLayout containerLayout;

    @Deprecated
    public static CameraAdWaterfallStyleBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot,
                                                        Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.camera_ad_waterfall_style,
                root, attachToRoot, component);
    }

    /**
     * Preferred entry point: it reads DataBindingUtil's default component, so callers need not
     * pass one.
     */
    public static CameraAdWaterfallStyleBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
