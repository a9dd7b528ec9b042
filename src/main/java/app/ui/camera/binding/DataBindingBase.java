/*
 * Holds the picture screen's views and routes the one layout variable, the action listener, to an
 * abstract setter that each concrete binding implements.
 */
package app.ui.camera.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.photo.PictureActivity;
import app.ui.camera.photo.BR;

/**
 * Binding of photo_activity_result_picture (PictureActivity): the picture, its title, the
 * confirm and cancel buttons, and the listener their clicks go to.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    /**
     * Each view field is set once in the constructor from the views the subclass resolved.
     */
    public final View background;
    public final AppCompatImageButton confirmButton;
    public final ImageButton cancelButton;
    public final PhotoView photoView;
    public final TextView actionTitle;

    /**
     * Only a subclass's setCameraListener sets this; nothing in this class reads it.
     */
    protected PictureActivity.ActionListener actionListener;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount,
                              View background,
                              AppCompatImageButton confirmButton,
                              ImageButton cancelButton,
                              PhotoView photoView,
                              TextView actionTitle) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.photoView = photoView;
        this.actionTitle = actionTitle;
    }

    public abstract void setCameraListener(PictureActivity.ActionListener listener);

    /**
     * Only BR.cameraListener is accepted: the value is cast to ActionListener, so another type
     * throws ClassCastException while null passes. True tells the caller the variable was taken;
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.cameraListener == variableId) {
            setCameraListener((PictureActivity.ActionListener) variable);
            return true;
        }
        return false;
    }

}
