/*
 * Abstract ViewDataBinding base: its constructor takes five ImageView and TextView arguments after
 * the root and field count, and forwards the component, root and count upward.
 */
package app.ui.dialog.binding;

import android.view.View;

public abstract class RedPacketCountdownBinding extends androidx.databinding.ViewDataBinding {

    public RedPacketCountdownBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView button11
        , android.widget.TextView tag
        , android.widget.ImageView imageView4
        , android.widget.TextView textView
        , android.widget.ImageView x
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
