/*
 * Declares the abstract binding for the row layout ViewIds.open__item_permissions, holding an icon
 * and title and description text views. The current ChoiceItem lives in permissionItem and is set
 * through the abstract setPermissionItem. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ViewIds;
import app.onboarding.welcome.ChoiceItem;
import androidx.databinding.ViewDataBinding;

public abstract class PermissionItemBinding extends ViewDataBinding {

    /**
     * The current row model, written by PermissionItemBindingImpl's setter and read in its
     * executeBindings.
     */
    public ChoiceItem permissionItem;

    public final ImageView permissionIcon;

    public final TextView descriptionText;

    public final TextView titleText;

    /**
     * The arguments come in the order icon, title, description, which PermissionItemBindingImpl
     * follows with binding slots 1, 2 and 3.
     */
    public PermissionItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView permissionIcon1, TextView titleText1, TextView descriptionText1) {

        super(bindingComponent, root, localFieldCount);
        this.permissionIcon = permissionIcon1;
        this.titleText = titleText1;
        this.descriptionText = descriptionText1;
    }

    @Deprecated
    public static PermissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {

        // The cast throws ClassCastException if the binding created for this layout is not a
        // PermissionItemBinding.
        return (PermissionItemBinding) ViewDataBinding.inflateInternal(inflater, ViewIds.open__item_permissions, root, attachToRoot, bindingComponent);
    }

    public static PermissionItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.getDefaultComponent() in place of an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPermissionItem(ChoiceItem item);
}
