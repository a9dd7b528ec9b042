/*
 * Abstract binding for the withdraw-cash dialog layout. It keeps the close button, action button,
 * title, subtitle and CashProgressLayout as public final fields. Its two inflate overloads both
 * end in ViewDataBinding.inflateInternal with the withdraw-cash layout id. The shorter overload
 * fills in the default binding component.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ad.binding.switchmap.LayoutIds;

public abstract class WithdrawCashBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton closeButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final CashProgressLayout progressLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public WithdrawCashBinding(Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatImageButton closeButton, androidx.appcompat.widget.AppCompatButton actionButton, androidx.appcompat.widget.AppCompatTextView titleText, com.mc.cpyr.lib_common.widgets.CashProgressLayout progressLayout, androidx.constraintlayout.widget.ConstraintLayout cashProgressContentLayout, androidx.appcompat.widget.AppCompatTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressLayout = progressLayout;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static WithdrawCashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Supplies the default component set through DataBindingUtil, which is null if none was
        // set.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WithdrawCashBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its generated binding. The cast throws
        // ClassCastException if that binding is not a WithdrawCashBinding. When attachToParent is
        // true, the inflated root is added to viewGroup.
        return (WithdrawCashBinding)ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.libcommon_dialog_withdraw_cash, viewGroup, attachToParent, bindingComponent);
    }
}
