package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/** Base binding of a popup-scene page that is one frame (nf_fragment_game_push): the frame itself. */
public abstract class FrameBindingBase extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public FrameBindingBase(Object component, View root, int localFieldCount, FrameLayout contentFrame) {
        super(component, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
