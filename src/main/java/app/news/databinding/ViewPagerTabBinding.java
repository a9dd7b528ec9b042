/*
 * Holds typed references for a tabbed pager screen: an included header binding, a ProgressBar, a
 * ViewPager, a TabLayout and the root ConstraintLayout. Subclasses find the views and pass them
 * in. The header argument is stored as headerLayout and is reached through its own nested binding.
 */
package app.news.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerTabBinding extends ViewDataBinding{

    public final RootLayoutBinding headerLayout;
    public final ProgressBar progressBar;
    public final ViewPager viewPager;
    public final ConstraintLayout rootLayout;
    public final TabLayout tabLayout;

    public ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RootLayoutBinding header, ProgressBar progressBar, ViewPager viewPager, ConstraintLayout rootLayout, TabLayout tabLayout) {
        // The base binding is set up first. Each reference is then assigned once to a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = header;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
    }
}
