/*
 * Exposes the views of the camera_ad_style layout as public final fields and inflates that layout
 * as this binding type. inflateDefault supplies the default binding component to inflate. inflate
 * delegates to ViewDataBinding.inflateInternal and casts the result, so callers get a concrete
 * subclass whose constructor filled the fields.
 */
package app.ad.binding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.binding.LayoutResources;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CameraAdStyleBinding extends ViewDataBinding {
    public final ImageButton actionBtn;
    public final TextView actionText;
    public final ImageView closeBtn;
    public final FrameLayout container;
    public final TextView adText;
    public final TextView title;
    /**
     * Arguments map by position: imageButton becomes actionBtn, textView actionText, textView2
     * adText, textView3 title and frameLayout container. imageView becomes closeBtn, so here the
     * close control is a plain ImageView.
     */
    public CameraAdStyleBinding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, TextView textView3, FrameLayout frameLayout) {
        super(obj, view, i);
        this.actionBtn = imageButton;
        this.actionText = textView;
        this.closeBtn = imageView;
        this.adText = textView2;
        this.title = textView3;
        this.container = frameLayout;
    }

    @Deprecated
    public static CameraAdStyleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (CameraAdStyleBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.camera_ad_style, viewGroup, attachToParent, obj);
    }

    public static CameraAdStyleBinding inflateDefault(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to viewGroup. With false, viewGroup
        // only supplies layout parameters.
        return CameraAdStyleBinding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
