package app.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import oo0OOOoo.o0O0Ooo0.o0O0O00_2;
import oo0OOOoo.o0O0Ooo0.oo0OOOoo_2;

import wallpaper.databinding.LayoutIds;

public abstract class WallpaperTabBinding extends o0O0O00_2 {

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
        return inflate(inflater, container, attachToParent, oo0OOOoo_2.oo0OOOoo());
    }

    @Deprecated
    public static WallpaperTabBinding inflate(
        LayoutInflater inflater, ViewGroup container,
        boolean attachToParent, Object component) {
        return (WallpaperTabBinding) o0O0O00_2.o0OOooo(inflater, LayoutIds.wallpaper_fragment_tab, container,
            attachToParent, component);
    }
}
