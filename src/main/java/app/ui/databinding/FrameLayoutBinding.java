/*
 * Base binding whose constructor hands the component, root and local field count to
 * ViewDataBinding; it declares no view fields.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameLayoutBinding extends androidx.databinding.ViewDataBinding {
    public FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout includeNews) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
