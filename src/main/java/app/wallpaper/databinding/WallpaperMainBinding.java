/*
 * Abstract binding for the layout LayoutIds.wallpaper_fragment_main, holding public final
 * references to its views and to an included binding. A subclass finds the views in the inflated
 * hierarchy and hands them to the constructor, which forwards the component, root and field count
 * to ViewDataBinding. The static methods inflate the layout through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import wallpaper.databinding.LayoutIds;

public abstract class WallpaperMainBinding extends ViewDataBinding {

    public final NetworkErrorBaseBinding includedBinding;
    public final LinearLayout contentLayout;
    public final com.github.ybq.android.spinkit.SpinKitView loadingView;
    public final android.widget.TextView titleView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Several parameters share a type, such as the two TextView arguments. A subclass that passes
     * them in the wrong order still compiles but binds the wrong views.
     */
    public WallpaperMainBinding(
        Object _bindingComponent,
        View root,
        int localFieldCount,
        NetworkErrorBaseBinding includedBinding,
        LinearLayout contentLayout,
        com.github.ybq.android.spinkit.SpinKitView loadingView,
        android.widget.TextView titleView,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.widget.TextView ivLeft,
        ViewPager2 viewPager
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.includedBinding = includedBinding;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static WallpaperMainBinding inflate(
        LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the component set globally through DataBindingUtil as the binding component.
        return inflateInternal(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperMainBinding inflateInternal(
        LayoutInflater inflater, ViewGroup container,
        boolean attachToParent, Object component) {
        // The cast succeeds only if the binding created for this layout is a WallpaperMainBinding;
        // otherwise a ClassCastException is thrown here.
        return (WallpaperMainBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.wallpaper_fragment_main, container,
            attachToParent, component);
    }
}
