/*
 * Abstract data binding of the loading-result dialog layout: the constructor stores each view of
 * the layout in a final public field, and inflate gets the concrete subclass for that layout from
 * the data-binding runtime with the default binding component, so callers reach the views directly
 * without looking them up.
 */
package com.ui.camera.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of photo_magic_dialog_loading_result (the face-check loading dialog): title, picture with its scan line, progress and close button.
 */
public abstract class LoadingBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView icon;
    public final ImageView animatedImage;
    public final TextView percentText;
    public final ProgressBar progressBar;
    public final ImageView closeView;
    /** Where the dialog's native ad is drawn. */
    public final FrameLayout adContainer;

    /**
     * localFieldCount is passed on to ViewDataBinding unchanged, and each view argument is stored
     * exactly as given, so a null from the subclass stays null in its field.
     */
    protected LoadingBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView,
            ImageView icon,
            ImageView animatedImage,
            TextView percentText,
            ProgressBar progressBar,
            ImageView closeView,
            FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.icon = icon;
        this.animatedImage = animatedImage;
        this.percentText = percentText;
        this.progressBar = progressBar;
        this.closeView = closeView;
        this.adContainer = adContainer;
    }

    public static LoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast works only if the runtime maps this layout to a LoadingBinding subclass; when
        // attachToRoot is false, the caller must add the returned root itself.
        return (LoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_magic_dialog_loading_result, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
