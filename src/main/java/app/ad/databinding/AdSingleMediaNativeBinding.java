/*
 * Abstract data-binding holder for the single-media native layout. It keeps a close button,
 * container, icon and the ConstraintLayout root as public final fields. The static inflate methods
 * load AdLayouts.ad_render_single_media_native, and the shorter one fills in the default binding
 * component.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.template.factory.AdLayouts;

public abstract class AdSingleMediaNativeBinding extends androidx.databinding.ViewDataBinding {
    public final ImageButton closeButton;
    public final FrameLayout container;
    public final ImageView icon;
    public final ConstraintLayout root;

    /**
     * root arrives as its own argument rather than being derived from view. AdLogoNativeBinding
     * passes its root view for both.
     */
    public AdSingleMediaNativeBinding(Object component, View view, int i, ImageButton imageButton, FrameLayout frameLayout, ImageView imageView, ConstraintLayout constraintLayout) {
        super(component, view, i);
        this.closeButton = imageButton;
        this.container = frameLayout;
        this.icon = imageView;
        this.root = constraintLayout;
    }

    @Deprecated
    public static AdSingleMediaNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // If the binding created for this layout is not an AdSingleMediaNativeBinding, the cast
        // throws ClassCastException.
        return (AdSingleMediaNativeBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, AdLayouts.ad_render_single_media_native, viewGroup, z, obj);
    }

    // Inflates with the default binding component
    public static AdSingleMediaNativeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
