/*
 * Holds the five views of an inflated simple native ad layout and offers two ways to create it:
 * inflateDefault passes the data binding default component to inflateWithTag, which inflates the
 * ad_render_simple_native layout through ViewDataBinding's inflateInternal and casts the result to
 * this type.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.template.factory.AdLayouts;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class AdRenderSimpleNativeBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView bodyView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout mediaContainer;
    @NonNull
    public final TextView headlineView;

    /**
     * Parameters come in a different order from the field declarations (headline first, media
     * container last), so callers must match this order.
     */
    public AdRenderSimpleNativeBinding(Object obj, View root, int localFieldCount,
            TextView headlineView, ImageButton closeButton, ImageView iconView, TextView bodyView,
            FrameLayout mediaContainer) {
        super(obj, root, localFieldCount);
        this.headlineView = headlineView;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.mediaContainer = mediaContainer;
    }

    @NonNull
    @Deprecated
    public static AdRenderSimpleNativeBinding inflateWithTag(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the mapper for this layout returns a subclass of this
        // binding.
        return (AdRenderSimpleNativeBinding) inflateInternal(inflater, AdLayouts.ad_render_simple_native, root,
                attachToRoot, component);
    }

    @NonNull
    public static AdRenderSimpleNativeBinding inflateDefault(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean shouldAttach) {
        // The default component is whatever was set globally on DataBindingUtil and may be null.
        return inflateWithTag(inflater, parent, shouldAttach, DataBindingUtil.getDefaultComponent());
    }

}
