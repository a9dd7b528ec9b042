/*
 * Inflates the cut-out page layout and exposes its five views as final fields, each found once by
 * id. With no variables or observed fields, the binding hooks all return false or do nothing.
 */
package app.ui.quavilor.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the routed cut-out page (layout quavilor_fragment_cutout): title, loading view, the
 * container of the page it hosts, and the empty content with its message.
 */
public class CutoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;

    @NonNull
    public final View loading;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View content;

    @NonNull
    public final TextView message;

    public CutoutBinding(Object bindingComponent, View root) {
        // The 0 means no observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // Each id must exist in the layout, because findViewById gives null for a missing one
        // despite the @NonNull mark.
        this.title = root.findViewById(R.id.title);
        this.loading = root.findViewById(R.id.loading);
        this.container = root.findViewById(R.id.container);
        this.content = root.findViewById(R.id.content);
        this.message = root.findViewById(R.id.message);
        // This runs after the lookups so the data-binding library can map the root view back to
        // this binding.
        setRootTag(root);
    }

    public static CutoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CutoutBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        // The view is inflated with attach false and added by hand only when asked and a parent
        // exists, so a null parent or attachToParent false still returns a detached root.
        View root = inflater.inflate(R.layout.quavilor_fragment_cutout, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new CutoutBinding(null, root);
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
