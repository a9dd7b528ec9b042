/*
 * Declares the views and the item variable shared by bindings of the about menu item layout, and
 * inflates that layout. The static inflate methods hand the layout id to the data-binding
 * framework and cast the binding it builds to this type, so the layout must map to a subclass such
 * as AboutItemBinding.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.open.core.R;
import app.about.ui.AboutFragment.MenuItem;

public abstract class AboutItemOptBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView descriptionView;

    /**
     * Holds the last value passed to setItem; subclasses read it when binding.
     */
    public MenuItem item;

    public AboutItemOptBinding(Object bindingComponent, View view, int localFieldCount,
                               ImageView iconView,
                               Barrier iconBarrier,
                               TextView titleView,
                               TextView descriptionView
    ) {
        super(bindingComponent, view, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
    }

    public abstract void setItem(MenuItem item);

    public MenuItem getItem() {
        return item;
    }

    @Deprecated
    public static AboutItemOptBinding inflateInternal(LayoutInflater inflater,
                                                      ViewGroup root,
                                                      boolean attachToRoot,
                                                      Object bindingComponent) {
        return (AboutItemOptBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.open_item_about_opt2,
                root,
                attachToRoot,
                bindingComponent);
    }

    /**
     * Wraps the deprecated inflateInternal with the default DataBindingComponent from
     * DataBindingUtil.
     */
    public static AboutItemOptBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
