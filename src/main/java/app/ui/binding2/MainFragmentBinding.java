/*
 * Abstract binding for the main fragment layout that keeps references to its app bar, content
 * area, back button, title, loading spinner, tabs and pager, plus two nested bindings for included
 * layouts. Instances come from inflate, which inflates the main-fragment layout through
 * ViewDataBinding.inflateInternal and casts the result. bind makes the same call with
 * DataBindingUtil's default component.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingUtil;

public abstract class MainFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageLayoutBaseBinding headerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final SpinKitView loadingView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final CameraToolbarBaseBinding tabContent;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Argument order differs from field order: the ViewPager2 argument named tabContent goes into
     * viewPager, and the CameraToolbarBaseBinding argument tabContent2 goes into the tabContent
     * field.
     */
    public MainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , LinearLayout layoutContent
        , ImageButton backButton
        , TextView titleText
        , SpinKitView loadingView
        , TabLayout tabLayout
        , ViewPager2 tabContent
        , CameraToolbarBaseBinding tabContent2
        , ImageLayoutBaseBinding headerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layoutContent = layoutContent;
        this.backButton = backButton;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.tabLayout = tabLayout;
        this.viewPager = tabContent;
        this.tabContent = tabContent2;
        this.headerLayout = headerLayout;
    }


    @NonNull
    @Deprecated
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; the cast holds only if
        // the binding created for this layout extends MainFragmentBinding.
        return (MainFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.magic.main.ui.LayoutIds.magic_fragment_main, root, attachToRoot, component);
    }
    @NonNull
    public static MainFragmentBinding bind(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
