package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the touch-through ad loading layout's binding (as the data binding compiler writes it):
 * the ad frame, the loading frame, its progress bar and the view that takes touches outside.
 */
public abstract class BaseTouchAdLoadingBinding extends ViewDataBinding {

    public final FrameLayout adLayout;

    public final FrameLayout loadingLayout;

    public final ProgressBar loadingPb;

    public final View touchOutside;

    public BaseTouchAdLoadingBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingPb,
            View touchOutside) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.loadingLayout = loadingLayout;
        this.loadingPb = loadingPb;
        this.touchOutside = touchOutside;
    }
}
