/*
 * Abstract data-binding base for a media dialog layout. Its constructor forwards only the binding
 * component, root view and local field count to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaDialogBaseBinding extends ViewDataBinding {
    public MediaDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView btnClose, android.widget.ImageView logo, android.widget.FrameLayout media, androidx.constraintlayout.widget.ConstraintLayout mediaLyt, android.widget.TextView subTitle, android.widget.TextView title) {
        super(bindingComponent, root, localFieldCount);
    }
}
