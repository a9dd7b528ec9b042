/*
 * Holds the popup dialog layout's content frame, loading view and close button, and inflates that
 * layout through the data binding runtime. The shorter inflate passes the default binding
 * component on to the longer one. The longer one asks ViewDataBinding.inflateInternal for the
 * binding of R.layout.open_dialog_ad and casts the result. The runtime's concrete subclass fills
 * the three fields through the protected constructor.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Binding of the popup dialog layout (open_dialog_ad): the frame the popup's content is shown in,
 * the loading view over it and the close button.
 */
public abstract class DialogBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final View loadingView;

    public final View closeView;

    protected DialogBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container, View loadingView, View closeView) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.loadingView = loadingView;
        this.closeView = closeView;
    }

    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // The cast holds only if the runtime maps this layout to a subclass of DialogBinding.
        // attachToRoot is passed through unchanged, so with true the inflated view is also added
        // to root.
        return (DialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.open_dialog_ad, root,
                attachToRoot, component);
    }
}
