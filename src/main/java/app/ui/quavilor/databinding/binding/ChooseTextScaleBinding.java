/*
 * Wraps the inflated text-size dialog layout as a data binding that declares no variables and
 * observes nothing, so every binding hook reports no work.
 */
package app.ui.quavilor.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the text-size dialog layout (quavilor_dialog_choose_text_scale); it looks up no views.
 */
public class ChooseTextScaleBinding extends ViewDataBinding {


    public ChooseTextScaleBinding(Object bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to track, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0);
        // Tagging the root lets the data-binding library find this binding again from the view.
        setRootTag(root);
    }

    public static ChooseTextScaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChooseTextScaleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        // The parent here only resolves layout params.
        View root = inflater.inflate(R.layout.quavilor_dialog_choose_text_scale, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ChooseTextScaleBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
