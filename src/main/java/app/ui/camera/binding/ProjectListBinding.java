/*
 * Abstract holder of one RecyclerView for photo_fragment_photo. The static inflate asks the data
 * binding library for that layout's binding, which a subclass such as PhotoFragmentBinding
 * supplies.
 */
package app.ui.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of photo_fragment_photo (ProjectListFragment): the list of the device's photos.
 */
public abstract class ProjectListBinding extends ViewDataBinding {

    public final RecyclerView pictureList;

    protected ProjectListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView pictureList) {
        super(bindingComponent, root, localFieldCount);
        // Final and set once here; PhotoFragmentBinding passes slot 1 of its mapped bindings, the
        // view with id pictureList.
        this.pictureList = pictureList;
    }

    public static ProjectListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (ProjectListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_fragment_photo, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
