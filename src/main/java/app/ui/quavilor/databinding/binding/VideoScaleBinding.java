/*
 * Inflates the video tab host layout and keeps its six views as final fields, each found once by
 * id. The binding declares no variables and tracks no fields, so its hooks report no changes and
 * bind nothing.
 */
package app.ui.quavilor.databinding.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the video tab host (layout quavilor_fragment_video_scale): title, the text-size
 * button, the container of the video page, and the empty, message and loading views.
 */
public class VideoScaleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final View loadingView;

    public VideoScaleBinding(Object bindingComponent, View root) {
        // The 0 says there are no observable fields for the base class to watch.
        super(bindingComponent, root, 0);
        // The layout must define each of these ids, or the matching field ends up null.
        this.titleView = root.findViewById(R.id.titleView);
        this.image = root.findViewById(R.id.image);
        this.container = root.findViewById(R.id.container);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.messageView = root.findViewById(R.id.messageView);
        this.loadingView = root.findViewById(R.id.loadingView);
        // This is done last so the data-binding library can map the root back to the finished
        // binding.
        setRootTag(root);
    }

    public static VideoScaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoScaleBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent) {
        // Passing the parent with attach false takes layout params from it without adding the view
        // twice.
        View root = inflater.inflate(R.layout.quavilor_fragment_video_scale, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new VideoScaleBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so any id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
