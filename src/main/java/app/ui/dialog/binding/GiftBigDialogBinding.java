/*
 * Abstract binding for the layout LayoutIds.libcommon_fragment_gift_big_dialog, exposing six of
 * its views as final fields. Callers obtain an instance through inflate: the three-argument form
 * supplies the default binding component and defers to the four-argument form, which asks
 * ViewDataBinding.inflateInternal to inflate the layout and create its binding.
 */
package app.ui.dialog.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.binding.switchmap.LayoutIds;

public abstract class GiftBigDialogBinding extends androidx.databinding.ViewDataBinding {

    public GiftBigDialogBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView content
        , androidx.appcompat.widget.AppCompatButton title
        , androidx.appcompat.widget.AppCompatTextView money
        , android.widget.FrameLayout adView
        , androidx.appcompat.widget.AppCompatTextView contentLayout
        , com.mc.cpyr.lib_common.widgets.MySelfGoldView rootView
        , androidx.appcompat.widget.AppCompatTextView textView
        , androidx.constraintlayout.widget.ConstraintLayout myselfMoney
        ) {
        super(bindingComponent, root, localFieldCount);
        // Fields take arguments by position: the second argument, title, becomes openButton, and
        // the last, myselfMoney, becomes rootLayout.
        this.openButton = title;
        this.titleText = money;
        this.contentFrame = adView;
        this.moneyText = contentLayout;
        this.goldView = rootView;
        this.rootLayout = myselfMoney;
    }
    public final android.widget.FrameLayout contentFrame;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.mc.cpyr.lib_common.widgets.MySelfGoldView goldView;
    public final androidx.appcompat.widget.AppCompatTextView moneyText;
    public final androidx.appcompat.widget.AppCompatButton openButton;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * With attachToRoot true the inflated view is added to root; root may be null, in which case
     * nothing is attached.
     */
    public static GiftBigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GiftBigDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for that layout id is a GiftBigDialogBinding; any
        // other type throws ClassCastException.
        return (GiftBigDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.libcommon_fragment_gift_big_dialog, root, attachToRoot, bindingComponent);
    }
}
