/*
 * Declares the abstract binding for the layout ViewIds.open_fragment_about. It holds the list and
 * the header and version text views that a concrete subclass passes to its constructor. The static
 * inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the result
 * to this type. The model arrives through the abstract setViewModel, and setChannelItem forwards
 * to it.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;
import app.about.ui.AboutFragment.MenuItem;
import androidx.databinding.ViewDataBinding;

public abstract class AboutFragmentBinding2 extends ViewDataBinding {

    public final RecyclerView itemsList;

    public final TextView headerText;

    public final TextView versionText;

    public MenuItem viewModel;

    /**
     * The version view comes before the header view in this argument list, unlike the field order,
     * so a subclass must pass them in this order.
     */
    public AboutFragmentBinding2(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View headerOffset, RecyclerView itemsList1, TextView versionText1, TextView headerText1) {

        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList1;
        this.versionText = versionText1;
        this.headerText = headerText1;
    }

    @Deprecated
    public static AboutFragmentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The cast throws ClassCastException if the binding created for this layout is not an
        // AboutFragmentBinding2.
        return (AboutFragmentBinding2) ViewDataBinding.inflateInternal(inflater, ViewIds.open_fragment_about, root, attachToRoot, bindingComponent);
    }

    public static AboutFragmentBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Same as the four-argument form, using the component returned by
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(MenuItem viewModel);

    /** Sets the channel row (the binding's view model). */
    public void setChannelItem(MenuItem item) {
        // Adds nothing beyond the forward, so any rebind work depends on the subclass's
        // setViewModel.
        setViewModel(item);
    }
}
