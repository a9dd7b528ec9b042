/*
 * Tells the data binding library which binding class to build for each of four console layouts.
 * getDataBinder turns a layout resource id into a local constant through layoutIds, checks the
 * root view's tag against the string expected for that layout, and constructs the matching
 * binding. getLayoutId does the reverse lookup from tag to layout id through LayoutIdLookup.
 * collectDependencies adds the mappers of other modules so their layouts resolve too.
 */
package app.tools.debug.console;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import api.LayoutIds;

public class GalleryBinding extends DataBinderMapper {
    private static final int LAYOUT_NQDTLAYOUTCONSOLE = 1;

    private static final int LAYOUT_PPPITEMCONSOLE = 2;

    private static final int LAYOUT_PPPLAYOUTCONSOLE = 3;

    private static final int LAYOUT_PPPLAYOUTCONSOLELIST = 4;

    /**
     * SparseIntArray.get returns 0 for an id that is missing here. For that reason the local
     * constants start at 1 and callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(4);

    static {
        layoutIds.put(LayoutIds.nqdt_layout_console, LAYOUT_NQDTLAYOUTCONSOLE);
        layoutIds.put(LayoutIds.ppp_item_console, LAYOUT_PPPITEMCONSOLE);
        layoutIds.put(LayoutIds.ppp_layout_console, LAYOUT_PPPLAYOUTCONSOLE);
        layoutIds.put(LayoutIds.ppp_layout_console_list, LAYOUT_PPPLAYOUTCONSOLELIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Check for layout id and tag for <merge> tags
        int localizedLayoutId = layoutIds.get(layoutId);
        // Null comes back for no views, an unknown layout, or a first view that already has a tag;
        // every other case reaches the throw below.
        if(views == null || views.length == 0 || localizedLayoutId <= 0 || views[0].getTag() != null) return null;

        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 135));
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as a tag missing from LayoutIdLookup, so 0 means no
        // layout from this mapper.
        if (tag == null) return 0;
        Integer layoutId = LayoutIdLookup.layoutIdsByTag.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.feed.ui.tabs.home.HomeTabBinder());
        result.add(new app.feed.ui.tabs.item.ItemTabBinder());
        result.add(new ads.template.factory.TemplateHolderFactory());
        result.add(new app.activity.tracker.AdsDataBinderMapper());
        result.add(new app.common.navigation.WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // Layout ids not registered in layoutIds skip the switch and reach the null return at the
        // end.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Without a tag the root cannot be compared with the expected strings, so this fails
            // at once instead of returning null.
            if(tag == null) throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 236));
            switch(localizedLayoutId) {
                case  LAYOUT_NQDTLAYOUTCONSOLE: {
                    // Each case compares the root tag with the one string its layout expects and
                    // appends the rejected tag to the exception message. For example, a
                    // ppp_item_console root with any other tag throws IllegalArgumentException
                    // instead of building a ContentFlowBinding.
                    if(!StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
                        throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 100) + tag);
                    }
                    return new app.databinding.console.layout.ConsoleRowBinding(component, view);
                }
                case  LAYOUT_PPPITEMCONSOLE: {
                    if(!StringDecoder.decode(new byte[]{}, 137).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 186) + tag);
                    }
                    return new app.databinding.console.layout.ContentFlowBinding(component, view);
                }
                case  LAYOUT_PPPLAYOUTCONSOLE: {
                    if(!StringDecryptor.decryptString(new byte[]{}, 186).equals(tag)) {
                        throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 109) + tag);
                    }
                    return new app.databinding.console.layout.ConsoleTablesBinding(component, view);
                }
                case  LAYOUT_PPPLAYOUTCONSOLELIST: {
                    if(!StringDecryptor.decryptString(new byte[]{}, 39).equals(tag)) {
                        throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 74) + tag);
                    }
                    return new app.databinding.console.layout.ListTablesBinding(component, view);
                }
            }
        }
        return null;
    }

    public static class LayoutIdLookup {
        /**
         * Keys are the root tags that getLayoutId accepts, and each key maps to one of the four
         * layout ids registered in layoutIds.
         */
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(4);

        static {
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 27), LayoutIds.nqdt_layout_console);
            layoutIdsByTag.put(StringDecryptor.decryptString(new byte[]{}, 150), LayoutIds.ppp_item_console);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 176), LayoutIds.ppp_layout_console);
            layoutIdsByTag.put(StringDecoder.decode(new byte[]{}, 74), LayoutIds.ppp_layout_console_list);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
