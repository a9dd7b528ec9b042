/*
 * Abstract ViewDataBinding base whose constructor takes six typed views after the component, root
 * and local field count, and forwards those first three to the ViewDataBinding constructor.
 */
package app.ui.dialog.binding;

import android.view.View;

public abstract class CashWithdrawBinding extends androidx.databinding.ViewDataBinding {

    public CashWithdrawBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton content
        , androidx.appcompat.widget.AppCompatButton title
        , androidx.appcompat.widget.AppCompatTextView money
        , com.mc.cpyr.lib_common.widgets.CashProgressLayout adView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView rootView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
