/*
 * Abstract base binding for AdLoadingBinding, which hands it the ad container, loading container
 * and progress bar from slots 1 to 3, plus the component, root and field count for
 * ViewDataBinding.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    public ProgressLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingPb) {

        super(bindingComponent, root, localFieldCount);
    }
}
