/*
 * Abstract binding for the toast dialog layout, holding a Lottie animation view and a text view
 * for the message. bind inflates the toast layout by calling the deprecated inflate with
 * DataBindingUtil's default component. inflate delegates to inflateInternal and casts the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingUtil;

public abstract class ToastDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatTextView toastText;

    public ToastDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView lottieView
        , AppCompatTextView toastText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.toastText = toastText;
    }


    @NonNull
    @Deprecated
    public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for this layout extends ToastDialogBinding;
        // otherwise a ClassCastException is thrown here.
        return (ToastDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.magic.main.ui.LayoutIds.magic_fragment_toast_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ToastDialogBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The only non-deprecated entry point; it always supplies the default component.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
