/*
 * Abstract base for bindings of the change_bg_handle_image_ani_dialog layout. Its inflate methods
 * create the binding for that layout, either with a given component or with the default one, and
 * cast it to this type.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class HandleImageDialogBinding extends androidx.databinding.ViewDataBinding {

    public HandleImageDialogBinding(Object bindingComponent, View root, int localFieldCount, com.airbnb.lottie.LottieAnimationView koutuAnim, androidx.appcompat.widget.AppCompatTextView tipsTitle) {
        super(bindingComponent, root, localFieldCount);
    }
    @Deprecated
    public static  app.ad.binding.layout.HandleImageDialogBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout into root and attaches it only when attachToRoot is
        // true. The cast fails with ClassCastException if the component returns a binding of
        // another class.
        return (HandleImageDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ad.binding.LayoutResources.change_bg_handle_image_ani_dialog
            , root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static  app.ad.binding.layout.HandleImageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        // Same as inflateWithComponent, with the component taken from DataBindingUtil.getDefaultComponent().
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
