/*
 * Maps Android layout resource ids to data-binding classes for four web layouts. getDataBinder
 * turns a resource id into a small local code through layoutIdMap, checks the root view's tag
 * against an expected string, and builds the matching binding. getLayoutId works the other way,
 * from a tag string to a resource id through LayoutTagMap. collectDependencies supplies further
 * mappers that the framework can consult for layouts not listed here. Both maps are filled once in
 * static initializers.
 */
package app.common.navigation;

import android.util.SparseIntArray;
import android.view.View;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.tabs.ui.databinding.home.HomeTabBinder;
import app.tabs.ui.databinding.item.ItemTabBinder;
import app.common.navigation.web.binding.WebBindingImpl;
import app.common.navigation.web.binding.WebContainerBindingImpl;
import app.common.navigation.web.binding.WebEmbedBindingImpl;
import app.common.navigation.web.binding.WebToolbarBindingImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebDataBinderMapper extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
     * the layout is not handled here.
     */
    private final static int LAYOUT_ACTIVITYTOOLBARWEB = 1;

    private final static int LAYOUT_LAYOUTWEB = 2;

    private final static int LAYOUT_LAYOUTWEBEMBED = 3;

    private final static int LAYOUT_LAYOUTWEBTOOLBAR = 4;

    /**
     * This map is public and mutable, so a put made elsewhere would change which layouts
     * getDataBinder accepts.
     */
    public final static SparseIntArray layoutIdMap;
    static {
        layoutIdMap = new SparseIntArray(4);
        
        layoutIdMap.put(LayoutIds.pi__activity_toolbar_web, LAYOUT_ACTIVITYTOOLBARWEB);
        layoutIdMap.put(LayoutIds.pi__layout_web, LAYOUT_LAYOUTWEB);
        layoutIdMap.put(LayoutIds.pi__layout_web_embed, LAYOUT_LAYOUTWEBEMBED);
        layoutIdMap.put(LayoutIds.pi__layout_web_toolbar, LAYOUT_LAYOUTWEBTOOLBAR);
        
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, pi__layout_web yields 2, while an id this mapper does not know yields 0 and
        // falls through to the final return null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag tells apart the layout variants, so a view without one cannot be matched to
            // a binding.
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 181));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYTOOLBARWEB: {
                    // Calling equals on the expected string means a tag that is not a String
                    // simply fails the match and reaches the exception.
                    if(StringDecoder.decodeString(new byte[]{}, 208).equals(tag)) {
                        return new WebContainerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 148) + tag);
                }
                case  LAYOUT_LAYOUTWEB: {
                    if(StringDecryptor.decryptString(new byte[]{}, 187).equals(tag)) {
                        return new WebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 50) + tag);
                }
                case  LAYOUT_LAYOUTWEBEMBED: {
                    if(StringDecoder.decodeString(new byte[]{}, 155).equals(tag)) {
                        return new WebEmbedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 114) + tag);
                }
                case  LAYOUT_LAYOUTWEBTOOLBAR: {
                    if(StringDecoder.decodeString(new byte[]{}, 60).equals(tag)) {
                        return new WebToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 60) + tag);
                }
            }
        }
        // Returning null for unknown ids leaves the layout to the other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array gives null instead of an exception.
        if(views == null || views.length == 0) {
            return null;
        }
        // A known layout with several root views needs a tag on the first one
        if(layoutIdMap.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 145));
            }
        }
        // This method never builds a binding: once the tag check passes, it always returns null.
        return null;
    }
    
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag missing from the map.
        if(tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagLayoutMap.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new HomeTabBinder());
        result.add(new ItemTabBinder());
return result;
    }

    /**
     * Holds a static map from tag string to layout resource id. A lookup with an unknown tag
     * returns null, which getLayoutId turns into 0.
     */
    public static class LayoutTagMap {
        
        public static final HashMap<String, Integer> tagLayoutMap  = new HashMap<String, Integer>(4);
        
        static {
            tagLayoutMap.put(StringDecoder.decodeString(new byte[]{}, 126), LayoutIds.pi__activity_toolbar_web);
            tagLayoutMap.put(StringDecryptor.decryptString(new byte[]{}, 235), LayoutIds.pi__layout_web);
            tagLayoutMap.put(StringDecryptor.decryptString(new byte[]{}, 93), LayoutIds.pi__layout_web_embed);
            tagLayoutMap.put(StringDecryptor.decryptString(new byte[]{}, 51), LayoutIds.pi__layout_web_toolbar);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
