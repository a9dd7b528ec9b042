/*
 * Holds typed references to the views of the LayoutIds.es_content_ad_view layout, so callers reach
 * them without lookups. The static inflate methods inflate that layout through the data binding
 * runtime and cast the result, so the binding registered for that layout must be a subclass of
 * this one. The constructor only stores the views it is handed.
 */
package app.ui.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.vellafen.admodule.ui.CompatRecycledImageView;

import app.keepalive.screen.LayoutIds;
import app.widget4.AppIconImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AdContentBinding extends ViewDataBinding {
    public final CompatRecycledImageView adImage;
    public final TextView clickText;
    public final FrameLayout container;
    public final ImageButton endButton;
    public final ShapeableImageView imageView;
    public final TextView textView;
    public final TextView textView2;

    // The app icon view is not kept as a field.
    public AdContentBinding(Object component, View decorView, int i, TextView textView6, ImageButton appCompatImageButton, FrameLayout frameLayout, TextView textView7, AppIconImageView appCompatImageView2, ShapeableImageView shapeableImageView, CompatRecycledImageView recycledImageView, TextView textView8) {
        // The int goes to ViewDataBinding as its count of observed local fields, and the views
        // arrive already found by the subclass.
        super(component, decorView, i);
        this.textView = textView6;
        this.endButton = appCompatImageButton;
        this.container = frameLayout;
        this.clickText = textView7;
        this.imageView = shapeableImageView;
        this.adImage = recycledImageView;
        this.textView2 = textView8;
    }

    public static AdContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // z says whether the inflated view is attached to viewGroup. DataBindingUtil's default
        // component is used, and it is null when none has been set.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdContentBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean root, Object obj) {
        // The cast succeeds only if the runtime's binding for this layout id extends
        // AdContentBinding; otherwise a ClassCastException is thrown.
        return (AdContentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.es_content_ad_view, viewGroup, root, obj);
    }
}
