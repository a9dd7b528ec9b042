/*
 * Gives typed access to the views of the camera preview layout and inflates that layout through
 * the data binding runtime. A concrete subclass finds the views and passes them to the
 * constructor, which stores the ones it needs in public final fields. Callers use inflate, which
 * supplies the default binding component and delegates to inflateWithComponent; that method asks
 * ViewDataBinding to inflate R.layout.photo_fragment_camera_preview and casts the result to this
 * type.
 */
package app.ui.camera.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

import app.ui.camera.photo.R;

public abstract class CameraPreviewBinding extends ViewDataBinding {
    public final SeekBar seekBar;
    public final AppCompatImageButton backButton;
    public final ImageButton flashButton;
    public final ImageButton shutterButton;
    public final ImageButton switchCameraButton;
    public final TextView title;
    public final ImageButton settingsButton;
    public final CameraMeasureFrameLayout cameraPreview;
    public final ImageButton recordButton;

    /**
     * Views arrive already resolved from the inflated hierarchy, and localFieldCount goes
     * unchanged to the ViewDataBinding constructor.
     */
    public CameraPreviewBinding(Object bindingComponent, View root, int localFieldCount,
                                SeekBar seekBar,
                                AppCompatImageButton backButton,
                                ImageButton flashButton,
                                ImageButton shutterButton,
                                ImageButton switchCameraButton,
                                ImageView imageView,
                                ImageButton settingsButton,
                                CameraMeasureFrameLayout cameraPreview,
                                RelativeLayout topRlv,
                                RelativeLayout bottomRlv,
                                ImageButton recordButton, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.seekBar = seekBar;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.shutterButton = shutterButton;
        this.switchCameraButton = switchCameraButton;
        this.settingsButton = settingsButton;
        this.cameraPreview = cameraPreview;
        this.recordButton = recordButton;
        this.title = title;
    }

    @Deprecated
    public static CameraPreviewBinding inflateWithComponent(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if the binding registered for this layout is this class or a
        // subclass; otherwise a ClassCastException is thrown.
        return (CameraPreviewBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.photo_fragment_camera_preview, root, attachToRoot, component);
    }

    public static CameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes whatever component was registered with DataBindingUtil.setDefaultComponent, which
        // is null if none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
