/*
 * Declares the typed binding for the gallery fragment layout, with final references to its back
 * button, container, preview, bottom bar, gallery list, title bar and title text. A concrete
 * subclass supplies these views through the constructor. The static inflate methods create the
 * layout through data binding and return it as this type.
 */
package app.changebg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.binding.LayoutIds;

public abstract class ChangeBgFragmentGalleryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton btnBack;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivPreview;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final RecyclerView rvGallery;
    @NonNull
    public final android.widget.RelativeLayout rlTitle;
    @NonNull
    public final TextView tvTitle;


    public ChangeBgFragmentGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageButton btnBack
            , FrameLayout flContainer
            , ImageView ivPreview
            , LinearLayout llBottom
            , RecyclerView rvGallery
            , android.widget.RelativeLayout rlTitle
            , TextView tvTitle
    ) {
        // The superclass receives the component, root and local field count before the view fields
        // are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.flContainer = flContainer;
        this.ivPreview = ivPreview;
        this.llBottom = llBottom;
        this.rvGallery = rvGallery;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Deprecated
    public static ChangeBgFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the gallery fragment layout, attaching it to root only if attachToRoot is true,
        // and casts the result to this binding type.
        return (ChangeBgFragmentGalleryBinding)
                ViewDataBinding.<ChangeBgFragmentGalleryBinding>inflateInternal(inflater, LayoutIds.change_bg_fragment_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static ChangeBgFragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, so callers don't have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
