/*
 * Abstract data-binding base for a layout with a progress bar: the constructor hands the binding
 * component, root and local-field count to ViewDataBinding, then keeps the progress bar and the
 * root constraint layout as public final fields.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshBindingBase extends ViewDataBinding {

    public final ProgressBar loadingPb;
    public final ConstraintLayout root;

    public RefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ProgressBar loadingPb
        , ConstraintLayout root
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingPb = loadingPb;
        this.root = root;
    }

}
