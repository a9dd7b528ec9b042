package ui.tabs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;

public abstract class TabItemBindingBase extends o0O0O00_2 {

    public final TextView badgeText;
    public final View badgeView;
    public final ImageView tabIcon;
    public final TextView tabText;

    public TabItemBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final TextView badgeText, final View badgeView, final ImageView tabIcon, final TextView tabText) {
        super(bindingComponent, root, localFieldCount);
        this.badgeText = badgeText;
        this.badgeView = badgeView;
        this.tabIcon = tabIcon;
        this.tabText = tabText;
    }
}
