/*
 * Abstract ViewDataBinding base that forwards the component, root and field count to
 * ViewDataBinding and keeps only its third view argument, a LinearLayout, as the final
 * contentLayout field.
 */
package app.ui.dialog.binding;

import android.view.View;

public abstract class RedPacketFrameBinding extends androidx.databinding.ViewDataBinding {

    public RedPacketFrameBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView frameBg
        , android.widget.FrameLayout frameContainer
        , android.widget.LinearLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
    }
    public final android.widget.LinearLayout contentLayout;
}
