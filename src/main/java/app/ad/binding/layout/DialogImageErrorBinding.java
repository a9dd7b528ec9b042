/*
 * Abstract base for bindings of the change_bg_dialog_image_error layout, keeping its left and
 * right buttons as public fields. Its static inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and return the binding that the given component builds, cast to
 * this type.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class DialogImageErrorBinding extends androidx.databinding.ViewDataBinding {

    public DialogImageErrorBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatButton leftButton, androidx.appcompat.widget.AppCompatButton rightButton, androidx.appcompat.widget.AppCompatImageView tipsImageError, androidx.appcompat.widget.AppCompatImageView tipsImageRight, androidx.appcompat.widget.AppCompatTextView tipsSubTitle, androidx.appcompat.widget.AppCompatTextView tipsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
    @Deprecated
    public static  app.ad.binding.layout.DialogImageErrorBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the component maps this layout to a binding that
        // does not extend this class. attachToRoot has the same meaning as in LayoutInflater.
        return (DialogImageErrorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ad.binding.LayoutResources.change_bg_dialog_image_error
            , root, attachToRoot, component);
    }
    @androidx.annotation.NonNull
    public static  app.ad.binding.layout.DialogImageErrorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public final androidx.appcompat.widget.AppCompatButton leftButton;
    public final androidx.appcompat.widget.AppCompatButton rightButton;
}
