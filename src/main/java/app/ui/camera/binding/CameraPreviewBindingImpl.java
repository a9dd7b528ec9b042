/*
 * Wires a layout's confirm and cancel buttons to a PictureActivity.ActionListener. The constructor
 * creates two ClickListener objects tagged 1 and 2 with this object as handler, then calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. On the next pass, executeBindings
 * takes and clears the flags under the lock and, when bit 0x2 is set, attaches the two listeners
 * to the buttons. A click reaches handleClick, which reads the current listener at that moment, so
 * setCameraListener takes effect without re-attaching anything.
 */
package app.ui.camera.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.camera.photo.BR;
import app.ui.camera.photo.R;
import app.ui.camera.photo.callback.click.ClickHandler;
import app.ui.camera.photo.callback.click.ClickListener;
import app.photo.PictureActivity;

public class CameraPreviewBindingImpl extends DataBindingBase implements ClickHandler {
    public static final ViewDataBinding.IncludedLayouts dataBindingComponent = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the array that mapBindings
     * fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener cameraClickListener;
    public final View.OnClickListener recordClickListener;
    // runtime
    public long mDirtyFlags = -1;

    static {
        // These slots match the casts in the constructor: index 4 is the PhotoView, 3 the
        // TextView, 5 the plain View.
        sViewsWithIds.put(R.id.image_show, 4);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.bg2, 5);
    }

    public CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the length of the bindings array, so index 5 is the highest slot read by the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                dataBindingComponent, sViewsWithIds));

    }

    public CameraPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[5], (androidx.appcompat.widget.AppCompatImageButton) bindings[1], (android.widget.ImageButton) bindings[2], (com.wuzy.photoviewex.PhotoView) bindings[4], (android.widget.TextView) bindings[3]);

        // These views were found through their binding tags; clearing the tags leaves them like
        // ordinary views.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) root;
        this.rootLayout.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // listeners
        cameraClickListener = new ClickListener(this, 1);
        recordClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which setters and executeBindings both touch.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCameraListener(PictureActivity.ActionListener Listener) {
        this.actionListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cameraListener);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Unknown ids do nothing, and a null listener makes either click a no-op.
        switch (sourceId) {
            case 1:
                if (actionListener != null) {
                    actionListener.onConfirm();
                }
                break;
            case 2:
                if (actionListener != null) {
                    actionListener.onCancel();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass marks a
        // new bit for the next pass and loses nothing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x2 attaches listeners; a pass after setCameraListener alone sees 0x1 and
        // changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(cameraClickListener);
            this.cancelButton.setOnClickListener(recordClickListener);
        }
    }
}
