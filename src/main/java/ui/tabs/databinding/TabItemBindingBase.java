/*
 * Stores the four child views that TabItemBinding pulls from its bindings array as public final
 * fields, so callers reach the badge text, badge view, icon and label directly without looking
 * them up by id.
 */
package ui.tabs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabItemBindingBase extends ViewDataBinding {

    public final TextView badgeText;
    public final View badgeView;
    public final ImageView tabIcon;
    public final TextView tabText;

    /**
     * The view arguments are stored as given, so each field holds whatever the subclass cast from
     * its slot.
     */
    public TabItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView badgeText, final View badgeView, final ImageView tabIcon, final TextView tabText) {
        super(bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
        this.badgeView = badgeView;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }
}
