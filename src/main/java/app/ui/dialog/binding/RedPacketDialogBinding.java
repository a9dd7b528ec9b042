/*
 * Abstract base binding for the red-packet dialog layout, exposing six of its views as final
 * fields. Subclasses pass the views to the constructor, which stores each under the matching
 * field. inflate supplies the default component, and inflateInternal inflates
 * LayoutIds.libcommon_dialog_red_packet through ViewDataBinding.inflateInternal and casts the
 * result.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ad.binding.switchmap.LayoutIds;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class RedPacketDialogBinding extends ViewDataBinding {

    public final AppCompatImageButton closeIv;
    public final AppCompatButton confirmBtn;
    public final CashProgressLayout progressLayout;
    public final AppCompatTextView contentTv;
    public final AppCompatTextView awaitTv;
    public final AppCompatTextView tipTv;

    public RedPacketDialogBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton closeIv, AppCompatButton confirmBtn, CashProgressLayout progressLayout, AppCompatTextView contentTv
            , AppCompatTextView awaitTv, AppCompatTextView tipTv) {
        // The subclass in this package passes 0, since it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.confirmBtn = confirmBtn;
        this.progressLayout = progressLayout;
        this.contentTv = contentTv;
        this.awaitTv = awaitTv;
        this.tipTv = tipTv;
    }

    @Deprecated
    public static RedPacketDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException if the binding created for that layout is not a
        // RedPacketDialogBinding. When attachToRoot is false, root only supplies layout
        // parameters.
        return (RedPacketDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.libcommon_dialog_red_packet, root, attachToRoot, bindingComponent);
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the component.
     */
    public static RedPacketDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
