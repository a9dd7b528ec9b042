/*
 * Gives the data binding framework a binding for a layout, found either by its resource id or by
 * its tag name. A static SparseIntArray gives the one registered layout the internal index 1. The
 * single-view getDataBinder looks up that index, checks that the root view's tag equals an
 * expected string, and then builds a ButtonBindingImpl. getLayoutId goes the other way, from a tag
 * name to a layout id through LayoutIdLookup's map. collectDependencies lists the other mappers
 * the framework also asks about layouts this class does not handle.
 */
package app.databinding.core;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.activity.tracker.AdsDataBinderMapper;
import ads.template.factory.TemplateHolderFactory;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.databinding.core.button.ButtonBindingImpl;
import app.tools.debug.console.GalleryBinding;
import app.common.navigation.WebDataBinderMapper;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    // Maps layout resource ids to the internal binding index.
    public static final SparseIntArray layoutIds;

    static {
        // An id that is not in the array reads as 0, and both getDataBinder methods take 0 to mean
        // the layout is not handled here.
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        layoutIds = sparseIntArray;
        sparseIntArray.put(Layouts.layout_h5_draw_ep, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // For a known layout this version only checks the first view's tag and never builds a
        // binding, so every call that does not throw returns null.
        if (views != null && views.length != 0) {
            if (layoutIds.get(layoutId) > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 227));
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutIdByName.get(tag);
        // An unknown name gives 0, the same result as a null tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        List<androidx.databinding.DataBinderMapper> resultList = new ArrayList<>(7);
        resultList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        resultList.add(new TemplateHolderFactory());
        resultList.add(new AdsDataBinderMapper());
        resultList.add(new GalleryBinding());
        resultList.add(new WebDataBinderMapper());
        return resultList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layout_h5_draw_ep maps to 1, so case 1 runs; any other id reads 0 and the
        // method returns null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag is rejected before the switch, so the string comparison below never
                // sees null.
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 69));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must equal the expected string exactly; any other tag throws, with
                    // the tag added to the message.
                    if (StringDecoder.decryptString(new byte[]{}, 82).equals(tag)) {
                        return new ButtonBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 23) + tag);
                }
            }
        }
        return null;
    }

    public static class LayoutIdLookup {

        /**
         * Keys are layout tag names, filled once when the class loads.
         */
        public static final HashMap<String, Integer> layoutIdByName;

        static {
            HashMap<String, Integer> stringIntegerHashMap = new HashMap<>(1);
            layoutIdByName = stringIntegerHashMap;
            stringIntegerHashMap.put(StringDecryptor.decryptString(new byte[]{}, 219), Layouts.layout_h5_draw_ep);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
