/*
 * Abstract base binding for the money-task dialog layout, holding five of its views as final
 * fields for callers to use. A subclass supplies the views through the constructor. Callers get an
 * instance from inflate, which passes the default component to inflateInternal, which inflates
 * LayoutIds.libcommon_dialog_money_task through ViewDataBinding.inflateInternal.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.binding.switchmap.LayoutIds;
import com.mc.cpyr.lib_common.widgets.CashProgressLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class MoneyTaskDialogBinding extends ViewDataBinding {

    public final AppCompatImageButton closeIv;
    public final AppCompatButton confirmBtn;
    public final AppCompatTextView contentTv;
    public final CashProgressLayout progressLayout;
    public final AppCompatTextView tipTv;

    public MoneyTaskDialogBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton closeIv, AppCompatTextView awaitTv, AppCompatButton confirmBtn, AppCompatTextView contentTv
            , CashProgressLayout progressLayout, ConstraintLayout rootLayout, AppCompatTextView tipTv) {
        // localFieldCount goes to ViewDataBinding unchanged; the subclass in this package passes
        // 0.
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.confirmBtn = confirmBtn;
        this.contentTv = contentTv;
        this.progressLayout = progressLayout;
        this.tipTv = tipTv;
    }

    @Deprecated
    public static MoneyTaskDialogBinding inflateInternal(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast assumes the layout resolves to a MoneyTaskDialogBinding; any other binding type
        // throws ClassCastException here. With attachToRoot true, the inflated view is added to
        // root.
        return (MoneyTaskDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.libcommon_dialog_money_task, root, attachToRoot, bindingComponent);
    }

    /**
     * Supplies DataBindingUtil.getDefaultComponent() as the component.
     */
    public static MoneyTaskDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
