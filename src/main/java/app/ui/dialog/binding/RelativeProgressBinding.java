/*
 * Abstract data-binding base for a progress layout that keeps the RelativeLayout root as
 * progressRoot. It passes the component, root and field count to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeProgressBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout progressRoot;

    public RelativeProgressBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout progressRoot, ProgressBar progressBarCircular) {
        super(bindingComponent, root, localFieldCount);
        this.progressRoot = progressRoot;
    }
}
