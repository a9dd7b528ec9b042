/*
 * Abstract binding for the wallpaper detail layout, exposing the views a caller needs, such as the
 * close button, recycler view and preview controls. The static inflate methods inflate
 * LayoutIds.wallpaper_fragment_detail through inflateInternal and cast the result to this type.
 * The three-argument form fills in the default component and defers to the four-argument one. A
 * subclass supplies the views through the constructor.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.cpyr.lib_camera.widget.PreviewProgressBtn;

import wallpaper.databinding.LayoutIds;
import androidx.databinding.ViewDataBinding;

public abstract class WallpaperDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.constraintlayout.widget.Group previewGroup;

    @NonNull
    public final PreviewProgressBtn previewProgress;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView titleText;
    /**
     * Views are assigned by position, so a subclass must pass them in this parameter order, which
     * differs from the field declaration order. Each field is final and set only here.
     */
    public WallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PreviewProgressBtn previewProgress, androidx.appcompat.widget.AppCompatImageButton closeButton
        , androidx.recyclerview.widget.RecyclerView recyclerView, TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.AppCompatImageView appCompatImageView2
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , ImageView thumbnail, androidx.appcompat.widget.AppCompatImageView appCompatImageView3
        , androidx.constraintlayout.widget.Group previewGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.previewGroup = previewGroup;
        this.previewProgress = previewProgress;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }
    @NonNull
    public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using the component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WallpaperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null component is allowed here. The result is cast to this type, so if the inflated
        // layout's binding is not a WallpaperDetailBinding the cast throws ClassCastException.
        return (WallpaperDetailBinding) inflateInternal(inflater, LayoutIds.wallpaper_fragment_detail, root, attachToRoot, component);
    }
}
