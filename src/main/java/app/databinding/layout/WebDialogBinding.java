/*
 * Declares the abstract binding for the layout ViewIds.open_dialog_web, keeping its LinearLayout
 * container and Toolbar. IncludeHeaderBinding2 holds it as its included header binding. The static
 * inflate methods inflate the layout through ViewDataBinding.inflateInternal and cast the result
 * to this type.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.databinding.ViewIds;
import androidx.databinding.ViewDataBinding;

public abstract class WebDialogBinding extends ViewDataBinding {

    public final LinearLayout headerContainer;

    public final Toolbar toolbar;

    public WebDialogBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, Toolbar toolbar1) {

        super(bindingComponent, root, localFieldCount);
        this.headerContainer = container;
        this.toolbar = toolbar1;
    }

    @Deprecated
    public static WebDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The cast throws ClassCastException if the binding created for this layout is not a
        // WebDialogBinding.
        return (WebDialogBinding) ViewDataBinding.inflateInternal(inflater, ViewIds.open_dialog_web, root, attachToRoot, bindingComponent);
    }

    public static WebDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {

        // Same as the four-argument form, with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
