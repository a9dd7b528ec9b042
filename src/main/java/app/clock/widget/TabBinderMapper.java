/*
 * Maps data-binding layout ids to generated binding classes for two tab layouts, and maps tag
 * strings back to layout ids. tabLayoutTypes gives each layout id a type code that getDataBinder
 * branches on, while LayoutIdLookup turns a tag string into a layout id for getLayoutId. Both
 * tables are filled in static initializers, so they are populated before any method here runs.
 * collectDependencies returns further mappers that the data binding library can consult for
 * layouts this class does not handle.
 */
package app.clock.widget;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.template.factory.TemplateHolderFactory;
import app.activity.tracker.AdsDataBinderMapper;
import app.tools.debug.console.GalleryBinding;
import ui.tabs.databinding.PagerTabsBinding;
import ui.tabs.databinding.TabItemBinding;
import app.common.navigation.WebDataBinderMapper;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.feature.data.binding.home.HomeTabBinder;
import app.feature.data.binding.item.ItemTabBinder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class TabBinderMapper extends DataBinderMapper {
    // Layout id -> binding type (1 = tab home layout, 2 = tab item layout)
    public static final SparseIntArray tabLayoutTypes = new SparseIntArray(2);

    static {
        tabLayoutTypes.put(LayoutRes.kits__layout_tab_home, 1);
        tabLayoutTypes.put(LayoutRes.kits_item_tab, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (!(views == null || views.length == 0)) {
            int expectedType = tabLayoutTypes.get(layoutId);
            // SparseIntArray.get returns 0 for an unregistered id, so only the two tab layouts
            // reach the tag check, and only views[0] is inspected.
            if (expectedType > 0 && views[0].getTag() == null) {
                throw new RuntimeException(StringDecryptor.decode(new byte[]{}, 35));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View root, int layoutId) {
        // For example, LayoutRes.kits_item_tab yields 2 and takes the second branch, while an
        // unknown id yields 0 and falls through to return null.
        int layoutType = tabLayoutTypes.get(layoutId);
        if (layoutType > 0) {
            Object tagObject = root.getTag();
            // A root view without a tag cannot be matched to a binding, so this case throws
            // RuntimeException before either type-specific check runs.
            if (tagObject == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 190));
            }
            if (layoutType == 1) {
                // The tag must equal the expected string exactly, and the exception message
                // appends the actual tag that was found.
                if (!StringDecoder.decode(new byte[]{}, 165).equals(tagObject)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 126) + tagObject);
                }
                return new PagerTabsBinding(bindingComponent, root);
            }
            if (layoutType == 2) {
                if (!StringDecoder.decode(new byte[]{}, 24).equals(tagObject)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 216) + tagObject);
                }
                return new TabItemBinding(bindingComponent, root);
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both return 0, the same value that tabLayoutTypes.get gives for an
        // unregistered layout id.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.tagLayoutIds.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal.intValue();
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity of 7 equals the number of mappers added below.
        List<DataBinderMapper> providers = new ArrayList<>(7);
        providers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        providers.add(new HomeTabBinder());
        providers.add(new ItemTabBinder());
        providers.add(new TemplateHolderFactory());
        providers.add(new AdsDataBinderMapper());
        providers.add(new GalleryBinding());
        providers.add(new WebDataBinderMapper());
        return providers;
    }

    // Tag -> layout id
    public static class LayoutIdLookup {
        /**
         * Holds one entry per tab layout, so getLayoutId can resolve at most two distinct tags to
         * nonzero ids.
         */
        public static final HashMap<String, Integer> tagLayoutIds = new HashMap<>(2);

        static {
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 227), Integer.valueOf(LayoutRes.kits__layout_tab_home));
            tagLayoutIds.put(StringDecoder.decode(new byte[]{}, 143), Integer.valueOf(LayoutRes.kits_item_tab));
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
