/*
 * Binding base for the camera home ad dialog, holding its image view and container frame. The
 * public inflate fills in the default binding component and delegates to the deprecated overload,
 * which inflates the dialog layout resource and returns the matching generated binding.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.LayoutResources;

public abstract class CameraHomeAdDialogBinding extends ViewDataBinding {

    public CameraHomeAdDialogBinding(Object component, View root, int localFieldCount,
                                     ImageView adImageView, FrameLayout containerLayout) {
        // The base class sizes its observed-field tracking from localFieldCount, so the value must
        // match the number of observable fields the subclass watches.
        super(component, root, localFieldCount);
        this.adImageView = adImageView;
        this.containerLayout = containerLayout;
    }

    public final ImageView adImageView;

    public final FrameLayout containerLayout;

    @Deprecated
    public static CameraHomeAdDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.camera_home_ad_dialog, root, attachToRoot, component);
    }

    public static CameraHomeAdDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
