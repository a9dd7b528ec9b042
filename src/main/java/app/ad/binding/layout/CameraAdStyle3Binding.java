/*
 * Exposes the views of the camera_ad_style3 layout as public final fields and inflates that layout
 * as this binding type. inflateDefault passes the default binding component to inflate, which has
 * ViewDataBinding.inflateInternal build the views and casts the result to this abstract class. The
 * returned object is therefore a concrete subclass, and that subclass hands the views to the
 * constructor.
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

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class CameraAdStyle3Binding extends ViewDataBinding {
    public final TextView actionText;
    public final ImageButton closeBtn;
    public final FrameLayout container;
    public final ShapeableImageView errorImg;
    public final TextView outText;
    public final TextView title;
    /**
     * The parameter order differs from the field order: textView becomes actionText, textView2
     * outText, textView3 title, shapeableImageView errorImg and frameLayout container.
     */
    public CameraAdStyle3Binding(Object obj, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, ImageView imageView, ShapeableImageView shapeableImageView, TextView textView3, FrameLayout frameLayout) {
        super(obj, view, i);
        this.actionText = textView;
        this.closeBtn = imageButton;
        this.container = frameLayout;
        this.errorImg = shapeableImageView;
        this.outText = textView2;
        this.title = textView3;
    }

    @Deprecated
    public static CameraAdStyle3Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (CameraAdStyle3Binding)ViewDataBinding.inflateInternal(layoutInflater, LayoutResources.camera_ad_style3, viewGroup, attachToParent, obj);
    }

    /**
     * This is the non-deprecated entry point. It behaves like inflate with the component from
     * DataBindingUtil.getDefaultComponent().
     */
    public static CameraAdStyle3Binding inflateDefault(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return CameraAdStyle3Binding.inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
