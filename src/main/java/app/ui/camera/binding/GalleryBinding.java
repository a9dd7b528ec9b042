/*
 * Gives typed access to the RecyclerView of the model picture layout and inflates that layout
 * through the data binding runtime. inflate adds the default binding component and delegates to
 * inflateWithComponent, whose inflateInternal call builds the concrete binding that the cast
 * expects.
 */
package app.ui.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.camera.photo.R;

public abstract class GalleryBinding extends ViewDataBinding {

    public final RecyclerView pictureList;

    public GalleryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView pictureList) {
        super(bindingComponent, root, localFieldCount);
        this.pictureList = pictureList;
    }

    @Deprecated
    public static GalleryBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding registered for this layout does not extend
        // GalleryBinding.
        return (GalleryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.photo_fragment_model_picture, root, attachToRoot, component);
    }

    public static GalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
