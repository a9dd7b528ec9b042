/*
 * Abstract base binding for the success dialog layout, exposing eight of its views as final
 * fields, including a MySelfGoldView and a FrameLayout container. A subclass passes the views in
 * constructor order. Callers use inflate, which fills in the default component, or
 * inflateInternal, which inflates LayoutIds.libcommon_fragment_dial_suc_dialog and casts the
 * result to this type.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.LayoutIds;
import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class SuccessDialogBinding extends ViewDataBinding {

    public final AppCompatImageView closeIv;
    public final AppCompatTextView contentTv;
    public final FrameLayout container;
    public final AppCompatTextView tipTv;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView rewardTv;
    public final AppCompatButton confirmBtn;
    public final MySelfGoldView goldView;

    /**
     * Parameter order differs from field order: container comes first and rewardTv second to last,
     * so a subclass must pass views by position exactly as declared.
     */
    public SuccessDialogBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container, AppCompatImageView icon, AppCompatImageView closeIv, AppCompatTextView contentTv
            , AppCompatTextView tipTv, AppCompatButton confirmBtn, MySelfGoldView goldView, ConstraintLayout rootLayout
            , AppCompatTextView rewardTv, AppCompatTextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.closeIv = closeIv;
        this.contentTv = contentTv;
        this.tipTv = tipTv;
        this.confirmBtn = confirmBtn;
        this.goldView = goldView;
        this.rootLayout = rootLayout;
        this.rewardTv = rewardTv;
    }

    @Deprecated
    public static SuccessDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // A binding of any other class for this layout makes the cast throw ClassCastException.
        return (SuccessDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.libcommon_fragment_dial_suc_dialog, root, attachToRoot, bindingComponent);
    }

    /**
     * Same as inflateInternal with the component from DataBindingUtil.getDefaultComponent(), so callers need not
     * pass one.
     */
    public static SuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
