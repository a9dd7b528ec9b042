/*
 * Exposes the frame the capture fragment is placed in and lets callers inflate the layout straight
 * into this binding type.
 */
package app.ui.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of photo_activity_camera_preview: the frame that holds the capture fragment.
 */
public abstract class FragmentBinding extends ViewDataBinding {

    public final FrameLayout viewFragment;

    protected FragmentBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout viewFragment) {
        super(bindingComponent, root, localFieldCount);
        this.viewFragment = viewFragment;
    }

    /**
     * No variable ids are known here, so every call returns false and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Inflates photo_activity_camera_preview with the default binding component; attachToRoot
     * works as in LayoutInflater. The cast holds only if that layout binds to a FragmentBinding
     * subclass.
     */
    public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.photo_activity_camera_preview, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
