/*
 * Holds an input dialog's content view, confirm button and edit field, each stored once by the
 * constructor as a final field for a subclass to use.
 */
package app.news.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {

    public final View contentView;

    public final Button confirmButton;

    public final EditText inputEdit;

    public DialogInputBinding(Object bindingComponent, View root, int localFieldCount, View contentView, Button confirmButton, EditText inputEdit) {

        super(bindingComponent, root, localFieldCount);

        this.contentView = contentView;

        this.confirmButton = confirmButton;

        this.inputEdit = inputEdit;
    }
}
