/*
 * Declares the abstract binding for the layout ViewIds.open__layout_welcome1. It keeps two
 * buttons, a RecyclerView and the title and description text views passed by a concrete subclass.
 * The WelcomeViewModel lives in viewModel and is set through the abstract setViewModel. The static
 * inflate methods inflate the layout through ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import app.onboarding.welcome.WelcomeViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class WelcomeBinding extends ViewDataBinding {

    public final Button firstButton;

    public final TextView descriptionText;

    public final RecyclerView itemList;

    public final Button secondButton;

    public final TextView titleText;

    public WelcomeViewModel viewModel;

    /**
     * Argument order is first button, barrier, second button, list, title, other text,
     * description; a subclass must pass its views in exactly this order.
     */
    public WelcomeBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton1, Barrier textsBarrier, Button secondButton1, RecyclerView itemList1, TextView titleText1, TextView otherText, TextView descriptionText1) {

        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton1;
        this.secondButton = secondButton1;
        this.itemList = itemList1;
        this.titleText = titleText1;
        this.descriptionText = descriptionText1;
    }

    @Deprecated
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The cast throws ClassCastException if the binding created for this layout is not a
        // WelcomeBinding.
        return (WelcomeBinding) ViewDataBinding.inflateInternal(inflater, ViewIds.open__layout_welcome1, root, attachToRoot, bindingComponent);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Same as the four-argument form, with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(WelcomeViewModel viewModel);
}
