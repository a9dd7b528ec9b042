package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of open_activity_container_title (ContainerTitleActivity): the toolbar layout included
 * on top and the container the page's fragment goes into.
 */
public abstract class ActivityContainerTitleBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final WebDialogBinding toolbarContainer;

    protected ActivityContainerTitleBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, WebDialogBinding toolbarContainer) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.toolbarContainer = toolbarContainer;
    }
}
