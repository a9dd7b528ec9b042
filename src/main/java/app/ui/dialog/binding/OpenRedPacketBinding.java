/*
 * Abstract binding base whose constructor forwards the component, root and field count to
 * ViewDataBinding and keeps one view: the fifth argument, contentLayout, becomes the rootLayout
 * field. OpenRedPacketBindingImpl passes its root view in that position.
 */
package app.ui.dialog.binding;

import android.view.View;

public abstract class OpenRedPacketBinding extends androidx.databinding.ViewDataBinding {

    public OpenRedPacketBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView content
        , androidx.appcompat.widget.AppCompatButton title
        , com.mc.cpyr.lib_common.widgets.CountDownCloseView money
        , androidx.appcompat.widget.AppCompatImageView adView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView rootView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = contentLayout;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
