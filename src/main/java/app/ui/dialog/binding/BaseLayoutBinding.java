/*
 * Abstract data-binding base that forwards only bindingComponent, root and localFieldCount to
 * ViewDataBinding. Its constructor accepts four view arguments but keeps none of them, so
 * subclasses must hold any they need.
 */
package app.ui.dialog.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIc, androidx.appcompat.widget.AppCompatTextView titleTv, ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView unifiedWithdrawalView) {
        super(bindingComponent, root, localFieldCount);
    }
}
