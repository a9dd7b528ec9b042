/*
 * Holds the one view field shared by the pager tab bindings, the root ConstraintLayout, and passes
 * the component, root and observed-field count to ViewDataBinding.
 */
package ui.tabs.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.databinding.ViewDataBinding;

public abstract class PagerTabsBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * localFieldCount is the number of observed fields given to ViewDataBinding; PagerTabsBinding
     * passes 0.
     */
    public PagerTabsBindingBase(final Object bindingComponent, final View root, final int localFieldCount, final BottomNavigationView bottomTab, final ConstraintLayout rootLayout, final ViewPager pager) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
