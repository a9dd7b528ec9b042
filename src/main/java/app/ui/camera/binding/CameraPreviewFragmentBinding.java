/*
 * Binds the camera preview layout's twelve views by id and has nothing else to bind: no variables
 * and no observed fields, so each binding pass only clears the dirty flag.
 */
package app.ui.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;



import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * The binding PhotoDataBinderMapper makes for photo_fragment_camera_preview (CameraFragment).
 */
public class CameraPreviewFragmentBinding extends CameraPreviewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; the constructor reads the
     * same slots, so R.id.seekBar goes to slot 1 and comes back as bindings[1], cast to SeekBar.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.seekBar, 1);
        viewIds.put(R.id.backButton, 2);
        viewIds.put(R.id.flashButton, 3);
        viewIds.put(R.id.shutterButton, 4);
        viewIds.put(R.id.switchCameraButton, 5);
        viewIds.put(R.id.imageView, 6);
        viewIds.put(R.id.settingsButton, 7);
        viewIds.put(R.id.cameraPreview, 8);
        viewIds.put(R.id.topRlv, 9);
        viewIds.put(R.id.bottomRlv, 10);
        viewIds.put(R.id.recordButton, 11);
        viewIds.put(R.id.title, 12);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to one bit.
     */
    public long dirtyFlags = -1;

    public CameraPreviewFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots cover indexes 0 to 12; viewIds uses 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }

    public CameraPreviewFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects; a view of another type under that id
        // fails here with ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.SeekBar) bindings[1],
                (androidx.appcompat.widget.AppCompatImageButton) bindings[2],
                (android.widget.ImageButton) bindings[3],
                (android.widget.ImageButton) bindings[4],
                (android.widget.ImageButton) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageButton) bindings[7],
                (com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[10],
                (android.widget.ImageButton) bindings[11],
                (android.widget.TextView) bindings[12]);
        // The root's tag is cleared before setRootTag ties this binding to the root, and
        // invalidateAll then schedules the first pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A pass only resets the flag, under the same lock hasPendingBindings reads.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
