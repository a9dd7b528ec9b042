/*
 * Abstract data-binding base that exposes a layout's cancel view and two picture buttons as public
 * final fields, which a subclass fills by passing views it has already located.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding holding the cancel, input picture and save picture controls.
 */
public abstract class CancelSaveBinding extends ViewDataBinding {
    public final TextView cancelButton;
    public final Button inputPictureButton;
    public final Button savePictureButton;

    /**
     * The root view and local field count go to ViewDataBinding first, and each final field is
     * then assigned exactly once.
     */
    public CancelSaveBinding( Object bindingComponent, View view, int localFieldCount, TextView cancelButton, Button inputPictureButton
		, Button savePictureButton) {
        super(bindingComponent, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.inputPictureButton = inputPictureButton;
        this.savePictureButton = savePictureButton;
    }
}
