/*
 * Abstract binding for the new-user guide dialog layout, holding its confirm button, guide image,
 * close icon, title text and content text. The three-argument inflate passes DataBindingUtil's
 * default component to the deprecated four-argument inflate. That method inflates the dialog
 * layout through inflateInternal and casts the result.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;

public abstract class NewUserGuideDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ImageView guideImage;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Stores the passed views in public final fields after the base constructor records the
     * component, root and local field count.
     */
    public NewUserGuideDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton confirmButton
        , ImageView guideImage
        , AppCompatImageView closeIcon
        , TextView boxTitle
        , AppCompatTextView titleText
        , AppCompatTextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.guideImage = guideImage;
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.contentText = contentText;
    }


    @NonNull
    @Deprecated
    public static NewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and goes straight to inflateInternal; the annotation
        // allows null.
        return (NewUserGuideDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.magic.main.ui.LayoutIds.magic_new_user_guide_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static NewUserGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Callers that have no binding component of their own use this overload.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
