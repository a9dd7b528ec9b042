/*
 * Abstract binding for the layout LayoutIds.wallpaper_fragment_tab, exposing its single
 * RecyclerView. A subclass passes the found view through the constructor, and the two inflate
 * overloads inflate the layout and cast the result to this type.
 */
package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import wallpaper.databinding.LayoutIds;

public abstract class WallpaperTabBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public WallpaperTabBinding(
        Object _bindingComponent,
        View root,
        int localFieldCount,
        RecyclerView recyclerView
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static WallpaperTabBinding inflate(
        LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // The three-argument overload delegates to the four-argument one, passing the component
        // set globally through DataBindingUtil.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WallpaperTabBinding inflate(
        LayoutInflater inflater, ViewGroup container,
        boolean attachToParent, Object component) {
        // The cast succeeds only when the binding created for this layout is a
        // WallpaperTabBinding; otherwise a ClassCastException is thrown.
        return (WallpaperTabBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.wallpaper_fragment_tab, container,
            attachToParent, component);
    }
}
