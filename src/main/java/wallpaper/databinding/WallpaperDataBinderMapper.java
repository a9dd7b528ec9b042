/*
 * Maps layout resource ids to generated data binding classes for Android data binding. The static
 * blocks fill both lookup tables when the class loads, before any method runs. A resource id is
 * first turned into a small local index through layoutIds. getDataBinder then switches on that
 * index, checks the root view's tag against an expected string, and builds the matching binding.
 * getLayoutId goes the other way, from a tag string back to a resource id through LayoutIdLookup.
 * collectDependencies names the other mappers that are consulted alongside this one.
 */
package wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.wallpaper.databinding.LockScreenBindingImpl;
import app.wallpaper.databinding.NetworkErrorBinding;
import app.wallpaper.databinding.WallpaperDialogLockScreenBinding;
import app.wallpaper.databinding.WallpaperFragmentBinding;
import app.wallpaper.databinding.WallpaperMainBindingImpl;
import app.wallpaper.databinding.WallpaperRecyclerBinding;
import app.tools.debug.console.GalleryBinding;

public class WallpaperDataBinderMapper extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key. That lets 0
     * mean "not one of these layouts" in the checks below.
     */
    private static final int LAYOUT_WALLPAPERDIALOGANI = 1;

    private static final int LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP = 2;

    private static final int LAYOUT_WALLPAPERFRAGMENTDETAIL = 3;

    private static final int LAYOUT_WALLPAPERFRAGMENTMAIN = 4;

    private static final int LAYOUT_WALLPAPERFRAGMENTTAB = 5;

    private static final int LAYOUT_WALLPAPERLAYOUTNETWORKERROR = 6;

    /**
     * Keyed by layout resource id, with the local index as the value. It is filled once in the
     * static block and only read afterwards.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(LayoutIds.wallpaper_dialog_ani, LAYOUT_WALLPAPERDIALOGANI);
        layoutIds.put(LayoutIds.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP);
        layoutIds.put(LayoutIds.wallpaper_fragment_detail, LAYOUT_WALLPAPERFRAGMENTDETAIL);
        layoutIds.put(LayoutIds.wallpaper_fragment_main, LAYOUT_WALLPAPERFRAGMENTMAIN);
        layoutIds.put(LayoutIds.wallpaper_fragment_tab, LAYOUT_WALLPAPERFRAGMENTTAB);
        layoutIds.put(LayoutIds.wallpaper_layout_network_error, LAYOUT_WALLPAPERLAYOUTNETWORKERROR);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 matches the number of mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(18);
        // The data binding library asks these mappers for layouts that this mapper does not
        // handle. This mapper returns null or 0 for those layouts.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new app.common.binding.CommonDataBinderMapper());
        list.add(new app.home.ui.tab.main.HomeTabBinder());
        list.add(new app.home.ui.tab.item.ItemTabBinder());
        list.add(new app.home.ui.page.PageDataBinderMapper());
        list.add(new app.ad.binding.ViewBinderMapper());
        list.add(new app.ad.binding.switchmap.LibcommonDataBinderMapper());
        list.add(new app.modules.lib.widget.WidgetDataBinderMapper());
        list.add(new app.face.registry.ViewHandlerRegistry());
        list.add(new app.modules.lib.settings.SettingsDataBinderMapper());
        list.add(new app.modules.lib.dialog.DialogDataBinderMapper());
        list.add(new ads.template.factory.TemplateHolderFactory());
        list.add(new app.activity.tracker.AdsDataBinderMapper());
        list.add(new app.databinding.OpenDataBinderMapper());
        list.add(new app.databinding.core.DataBinderMapperImpl());
        list.add(new GalleryBinding());
        list.add(new app.platform.api.network.NetworkDataBinderMapper());
        list.add(new app.common.navigation.WebDataBinderMapper());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id missing from layoutIds comes back as 0 and falls through to return null. For
        // example, wallpaper_fragment_main yields 4 and reaches the LAYOUT_WALLPAPERFRAGMENTMAIN
        // case.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must carry a tag on its root view. A null tag stops binding with a
            // RuntimeException rather than falling through to null.
            if(tag == null) {
                throw new RuntimeException(app.crypto.strings.StringDecoder.decode(new byte[]{}, 0));
            }
            switch(localizedLayoutId) {
                case LAYOUT_WALLPAPERDIALOGANI: {
                    // The expected string is the receiver of equals, so a tag of any other type or
                    // value simply fails the match. The error message appends the tag that was
                    // actually found.
                    if (app.crypto.strings.StringDecoder.decode(new byte[]{}, 29).equals(tag)) {
                        return new LockScreenBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.crypto.strings.StringDecryptor.decryptString(new byte[]{}, 25) + tag);
                }
                case  LAYOUT_WALLPAPERDIALOGLOCKSCREENTIP: {
                    if (app.crypto.strings.StringDecoder.decode(new byte[]{}, 38).equals(tag)) {
                        return new WallpaperDialogLockScreenBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.crypto.strings.StringDecoder.decode(new byte[]{}, 60) + tag);
                }
                case  LAYOUT_WALLPAPERFRAGMENTDETAIL: {
                    if (app.crypto.strings.StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new WallpaperMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.crypto.strings.StringDecryptor.decryptString(new byte[]{}, 148) + tag);
                }
                case  LAYOUT_WALLPAPERFRAGMENTMAIN: {
                    if (app.crypto.strings.StringDecoder.decode(new byte[]{}, 174).equals(tag)) {
                        return new WallpaperFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.crypto.strings.StringDecoder.decode(new byte[]{}, 194) + tag);
                }
                case  LAYOUT_WALLPAPERFRAGMENTTAB: {
                    if (app.crypto.strings.StringDecoder.decode(new byte[]{}, 11).equals(tag)) {
                        return new WallpaperRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.crypto.strings.StringDecoder.decode(new byte[]{}, 137) + tag);
                }
                case  LAYOUT_WALLPAPERLAYOUTNETWORKERROR: {
                    if (app.crypto.strings.StringDecoder.decode(new byte[]{}, 168).equals(tag)) {
                        return new NetworkErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(app.crypto.strings.StringDecoder.decode(new byte[]{}, 29) + tag);
                }
            }
        }
        // Null is reached only when the layout id is not in layoutIds. This tells the caller that
        // no binding was made here.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // A null or empty array returns null before view[0] is read.
        if(view == null || view.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for known layouts. A missing tag throws.
        // Every other path returns null, so this overload never builds a binding.
        if(layoutIds.get(layoutId) > 0) {
            if(view[0].getTag() == null) {
                throw new RuntimeException(app.crypto.strings.StringDecryptor.decryptString(new byte[]{}, 160));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 early instead of being looked up in the map.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
        // The null check guards the unboxing. An unknown tag gives 0, the same "not found" value
        // that layoutIds uses.
        return tmpVal == null ? 0 : tmpVal;
    }

    // Maps layout tags to their layout resource ids.
    public static class LayoutIdLookup {

        /**
         * Keyed by the decoded tag string, with the resource id as the value. It is filled once by
         * the static block below, which runs when the nested class is first used.
         */
        public static final java.util.HashMap<String, Integer> layoutIds = new java.util.HashMap<String, Integer>(6);

        static {
            layoutIds.put(app.crypto.strings.StringDecoder.decode(new byte[]{}, 95), LayoutIds.wallpaper_dialog_ani);
            layoutIds.put(app.crypto.strings.StringDecryptor.decryptString(new byte[]{}, 53), LayoutIds.wallpaper_dialog_lock_screen_tip);
            layoutIds.put(app.crypto.strings.StringDecoder.decode(new byte[]{}, 95), LayoutIds.wallpaper_fragment_detail);
            layoutIds.put(app.crypto.strings.StringDecoder.decode(new byte[]{}, 93), LayoutIds.wallpaper_fragment_main);
            layoutIds.put(app.crypto.strings.StringDecryptor.decryptString(new byte[]{}, 120), LayoutIds.wallpaper_fragment_tab);
            layoutIds.put(app.crypto.strings.StringDecryptor.decryptString(new byte[]{}, 134), LayoutIds.wallpaper_layout_network_error);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
