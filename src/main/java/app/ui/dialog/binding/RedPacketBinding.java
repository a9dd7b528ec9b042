/*
 * Abstract ViewDataBinding base whose constructor accepts three typed views after the root and
 * field count and passes the component, root and count to ViewDataBinding.
 */
package app.ui.dialog.binding;

import android.view.View;

public abstract class RedPacketBinding extends androidx.databinding.ViewDataBinding {

    public RedPacketBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton button11
        , androidx.appcompat.widget.AppCompatTextView tag
        , androidx.appcompat.widget.AppCompatImageView x
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
