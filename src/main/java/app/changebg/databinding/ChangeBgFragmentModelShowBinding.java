/*
 * Declares the typed binding for the model-show fragment layout, holding its back and confirm
 * buttons, a ViewPager2, a loading animation view, and name and description texts. A subclass
 * passes the views in through the constructor and fixes each field once. The static inflate
 * methods inflate the layout through data binding and return this type.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.changebg.binding.LayoutIds;

public abstract class ChangeBgFragmentModelShowBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnConfirm;
    @NonNull
    public final ViewPager2 vpModel;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animLoading;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvDesc;


    public ChangeBgFragmentModelShowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton btnBack
            , androidx.appcompat.widget.AppCompatButton btnConfirm
            , androidx.constraintlayout.widget.ConstraintLayout clRoot
            , ViewPager2 vpModel
            , com.airbnb.lottie.LottieAnimationView animLoading
            , TextView tvName
            , TextView tvDesc
    ) {
        // The superclass is set up with the component, root and number of observed fields before
        // any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnConfirm = btnConfirm;
        this.vpModel = vpModel;
        this.animLoading = animLoading;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
    }

    @NonNull
    @Deprecated
    public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the model-show layout under the given parent and attach flag, then casts the
        // result to this binding type.
        return (ChangeBgFragmentModelShowBinding)
                ViewDataBinding.<ChangeBgFragmentModelShowBinding>inflateInternal(inflater, LayoutIds.change_bg_fragment_model_show, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeBgFragmentModelShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil in place of an explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
