/*
 * Declares the typed view fields for the second camera ad layout and the factory methods that
 * inflate it. Callers use the three-argument inflate, which supplies the default binding component
 * and delegates to the four-argument form. That form hands the layout resource to
 * ViewDataBinding.inflateInternal, which inflates it and returns the generated binding for it. The
 * constructor only forwards the root and component and copies the six views into final fields.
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

public abstract class CameraAdStyle2Binding extends ViewDataBinding {

    public CameraAdStyle2Binding(Object component, View root, int localFieldCount,
                                 TextView adTitleTv, TextView adDescTv,
                                 ImageView adImagView, ImageView adLogoIv,
                                 TextView adNextStepTv,
                                 FrameLayout containerLayout) {
        super(component, root, localFieldCount);
        this.adTitleTv = adTitleTv;
        this.adDescTv = adDescTv;
        this.adLogoIv = adImagView;
        this.adStarIv = adLogoIv;
        this.adBtnTv = adNextStepTv;
        this.containerLayout = containerLayout;
    }

    public final TextView adTitleTv;

    public final TextView adDescTv;

    public final ImageView adLogoIv;

    public final ImageView adStarIv;

    public final TextView adBtnTv;

    public final FrameLayout containerLayout;

    @Deprecated
    public static CameraAdStyle2Binding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot,
                                                Object component) {
        // attachToRoot follows LayoutInflater: when true the inflated tree is added to root, and
        // when false root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.camera_ad_style2, root, attachToRoot, component);
    }

    public static CameraAdStyle2Binding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


}
