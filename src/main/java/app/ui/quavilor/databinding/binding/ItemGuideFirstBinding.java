/*
 * Inflates the guide item layout and keeps its image view, found once by id. It takes no variables
 * and watches no fields, so each binding hook does nothing.
 */
package app.ui.quavilor.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the guide popup's click item (layout quavilor_item_guide_first): the image to tap.
 */
public class ItemGuideFirstBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ItemGuideFirstBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout must hold this id, or findViewById leaves the field null.
        this.imageView = root.findViewById(R.id.imageView);
        // This lets the data-binding library recover this binding from its root view.
        setRootTag(root);
    }

    public static ItemGuideFirstBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGuideFirstBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        // A given parent only shapes the layout params, and attaching is done below so the view is
        // added at most once.
        View root = inflater.inflate(R.layout.quavilor_item_guide_first, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ItemGuideFirstBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers the variable id is not one this binding knows.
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
