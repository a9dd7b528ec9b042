/*
 * Maps seven calendar-module layouts to their binding classes and checks that each inflated root
 * view carries the expected layout tag. A layout id is first turned into a case number 1–7 by
 * layoutIdMap, then getDataBinder(View) checks the root's tag against one fixed string and builds
 * the matching binding. getLayoutId runs the other way, from a tag string to a LayoutIds constant,
 * through LayoutIdLookup.layoutTagMap. collectDependencies hands the framework seventeen other
 * mappers so layouts from other modules can be resolved as well. Both maps and the switch must
 * list the same seven layouts.
 */
package app.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.databinding.AdLayoutBinding;
import app.ui.databinding.CalendarBinding;
import app.ui.databinding.HomeBinding;
import app.ui.databinding.RecycleBinding;
import app.ui.databinding.TopCalendarBinding;
import app.ui.databinding.WebBinding;
import app.ui.databinding.YellowGridBinding;
import app.tools.debug.console.GalleryBinding;

public class CalendarDataBinderMapper extends DataBinderMapper {

    
    /**
     * Holds case numbers 1–7 for the switch in getDataBinder; SparseIntArray.get returns 0 for an
     * absent key, so 0 means this mapper does not handle the layout.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(7);
    
    static {
        layoutIdMap.put(LayoutIds.fragment_calendar, 1);
        
        layoutIdMap.put(LayoutIds.fragment_constallation, 2);
        
        layoutIdMap.put(LayoutIds.item_ad_layout, 3);
        
        layoutIdMap.put(LayoutIds.item_calendar_layout, 4);
        
        layoutIdMap.put(LayoutIds.item_yellow_calendar_layout, 5);
        
        layoutIdMap.put(LayoutIds.layout_calendar, 6);
        
        layoutIdMap.put(LayoutIds.view_grid_item, 7);
        
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The check runs only for a non-empty array and a layout listed in layoutIdMap, and looks
        // only at the first view's tag.
        if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0 ) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result an unknown tag gets below.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/item_ad_layout_0" yields LayoutIds.item_ad_layout, while a tag such
        // as "layout/item_ad_layout_1" is not a key and yields 0.
        Integer tmpVal = LayoutIdLookup.layoutTagMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The initial capacity equals the seventeen mappers added below; the list keeps them in
        // the order they are added.
        ArrayList<DataBinderMapper> cb = new ArrayList<DataBinderMapper>(17);
        cb.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        cb.add(new app.base.binding.BaseBinderMapper());
        cb.add(new app.home.tabs.page.main.HomeTabBinder());
        cb.add(new app.home.tabs.page.item.ItemTabBinder());
        cb.add(new app.home.tabs.bar.TabBarBinderMapper());
        cb.add(new app.feature.ui.list.ListBinderMapper());
        cb.add(new app.feature.ui.detail.DetailBinderMapper());
        cb.add(new ads.template.factory.TemplateHolderFactory());
        cb.add(new app.activity.tracker.AdsDataBinderMapper());
        cb.add(new app.ads.banner.BannerBinderMapper());
        cb.add(new app.ads.render.mapper.AdDataBinderMapper());
        cb.add(new app.databinding.OpenDataBinderMapper());
        cb.add(new app.ads.view.AdViewBinderMapper());
        cb.add(new app.databinding.core.DataBinderMapperImpl());
        cb.add(new GalleryBinding());
        cb.add(new app.clock.widget.TabBinderMapper());
        cb.add(new app.common.navigation.WebDataBinderMapper());
        return cb;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        ViewDataBinding ret = null;
        // An id missing from layoutIdMap gives 0, so the method returns null without reading the
        // view's tag.
        int mapResult = layoutIdMap.get(layoutId);
        if (mapResult > 0) {
            // A view with no tag at all fails here, before any case compares strings.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (mapResult) {
                case  1:
                     {
                        // Each case demands the exact tag also keyed in layoutTagMap. A root
                        // passed with the fragment_calendar id but tagged
                        // "layout/item_ad_layout_0" throws IllegalArgumentException instead of
                        // getting a HomeBinding.
                        if (!"layout/fragment_calendar_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
                        }
                        // Binding class names do not follow the layout names, so this switch is
                        // the only place that pairs fragment_calendar with HomeBinding,
                        // fragment_constallation with WebBinding, and so on.
                        ret = new HomeBinding(bindingComponent, view);
                        break;
                    }
                case  2:
                     {
                        if (!"layout/fragment_constallation_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for fragment_constallation is invalid. Received: " + tag);
                        }
                        ret = new WebBinding(bindingComponent, view);
                        break;
                    }
                case  3:
                     {
                        if (!"layout/item_ad_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for item_ad_layout is invalid. Received: " + tag);
                        }
                        ret = new AdLayoutBinding(bindingComponent, view);
                        break;
                    }
                case  4:
                     {
                        if (!"layout/item_calendar_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for item_calendar_layout is invalid. Received: " + tag);
                        }
                        ret = new CalendarBinding(bindingComponent, view);
                        break;
                    }
                case  5:
                     {
                        if (!"layout/item_yellow_calendar_layout_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for item_yellow_calendar_layout is invalid. Received: " + tag);
                        }
                        ret = new YellowGridBinding(bindingComponent, view);
                        break;
                    }
                case  6:
                     {
                        if (!"layout/layout_calendar_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
                        }
                        ret = new TopCalendarBinding(bindingComponent, view);
                        break;
                    }
                case  7:
                     {
                        if (!"layout/view_grid_item_0".equals(tag)) {
                            throw new IllegalArgumentException("The tag for view_grid_item is invalid. Received: " + tag);
                        }
                        ret = new RecycleBinding(bindingComponent, view);
                        break;
                    }
            }
        }
        return ret;
    }

    /**
     * Works as the reverse of the switch, going from a tag string to a layout id. A new layout
     * needs an entry here, an entry in layoutIdMap and a case in getDataBinder, or the lookups
     * will disagree.
     */
    public static class LayoutIdLookup {

        /**
         * Keys are the same seven tag strings the switch cases compare against, and values are the
         * LayoutIds constants used as keys in layoutIdMap.
         */
        public static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(7);

        static {
            layoutTagMap.put("layout/fragment_calendar_0", LayoutIds.fragment_calendar);
            layoutTagMap.put("layout/fragment_constallation_0", LayoutIds.fragment_constallation);
            layoutTagMap.put("layout/item_ad_layout_0", LayoutIds.item_ad_layout);
            layoutTagMap.put("layout/item_calendar_layout_0", LayoutIds.item_calendar_layout);
            layoutTagMap.put("layout/item_yellow_calendar_layout_0", LayoutIds.item_yellow_calendar_layout);
            layoutTagMap.put("layout/layout_calendar_0", LayoutIds.layout_calendar);
            layoutTagMap.put("layout/view_grid_item_0", LayoutIds.view_grid_item);
        }
    }

    /**
     * Every localId, valid or not, maps to null here.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
