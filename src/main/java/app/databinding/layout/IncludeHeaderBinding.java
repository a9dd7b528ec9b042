package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the open_include_header layout: the included header (the toolbar layout's binding)
 * above a container that the page fills. IncludeHeaderBinding2 is its concrete binding.
 */
public abstract class IncludeHeaderBinding extends ViewDataBinding {

    public final FrameLayout containerLayout;

    public final WebDialogBinding headerBinding;

    protected IncludeHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout containerLayout, WebDialogBinding headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.headerBinding = headerBinding;
    }
}
