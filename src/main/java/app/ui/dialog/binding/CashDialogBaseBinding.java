/*
 * Abstract data-binding base for a cash dialog layout. Its constructor hands only the binding
 * component, root view and local field count up to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CashDialogBaseBinding extends ViewDataBinding {
    public CashDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageView closeButton, androidx.appcompat.widget.AppCompatImageView headerImage, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatButton actionButton) {
        super(bindingComponent, root, localFieldCount);
    }
}
