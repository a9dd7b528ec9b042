/*
 * Links two scratch layouts to their data binding classes and lists other binder mappers to
 * consult alongside this one. getDataBinder looks up the layout id in layoutTypes, checks the root
 * view's tag against an expected string, and then builds ScratchToolbarBinding or
 * ScratchAwardBinding. getLayoutId turns a tag string into a layout id through LayoutIdMap. Both
 * lookup tables are filled in static initialisers.
 */
package app.binding.resources;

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

public class LayoutBinderMapper extends DataBinderMapper {

    // Layout resource id -> internal binding type (1 or 2)
    public static final SparseIntArray layoutTypes = new SparseIntArray(2);

    static {
        layoutTypes.put(ScratchLayoutIds.game_scratch_fragment_mirorio, 1);
        layoutTypes.put(ScratchLayoutIds.scratch_layout_mirorio, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id that is not in the table, so any other layout
        // skips the block and gets null. For example, the id of scratch_layout_mirorio gives 2.
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag cannot be matched to a binding, so this fails fast with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 165));
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must exactly equal the string from StringDecoder for key 37. A
                    // mismatch throws, and the actual tag is appended to the message.
                    if (!StringDecoder.decryptString(new byte[]{}, 37).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 119) + tag);
                    }
                    return new app.game.scratch.module.databinding.ScratchToolbarBinding(mapper, view);
                }
                case 2: {
                    if (!StringDecoder.decryptString(new byte[]{}, 232).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 217) + tag);
                    }
                    return new app.game.scratch.module.databinding.ScratchAwardBinding(mapper, view);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, which avoids an index error.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutTypes.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 12));
            }
            // Even with a known layout and a tagged first view, no binding is built for a view
            // array, so this path still returns null.
            return null;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag yields 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
        // A missing key gives 0 here instead of a NullPointerException from unboxing null.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sixteen mappers are added, so an initial capacity of 16 holds them all without growing.
        List<DataBinderMapper> result = new ArrayList<>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.base.binding.BaseBinderMapper());
        result.add(new app.ui.shared.list.adapter.AdapterBinderMapper());
        result.add(new app.ui.shared.list.state.StateBinderMapper());
        result.add(new app.ui.shared.toolbar.ToolbarBinderMapper());
        result.add(new app.binding.scratch.game.GameBinderMapper());
        result.add(new app.binding.scratch.card.CardBinderMapper());
        result.add(new app.binding.scratch.prize.PrizeBinderMapper());
        result.add(new app.binding.scratch.home.HomeBinderMapper());
        result.add(new ads.template.factory.TemplateHolderFactory());
        result.add(new app.activity.tracker.AdsDataBinderMapper());
        result.add(new app.databinding.OpenDataBinderMapper());
        result.add(new app.platform.core.mapper.CoreDataBinderMapper());
        result.add(new app.tools.debug.console.GalleryBinding());
        result.add(new app.clock.widget.TabBinderMapper());
        result.add(new app.common.navigation.WebDataBinderMapper());
        return result;
    }

    // Layout tag -> layout resource id
    public static class LayoutIdMap {

        /**
         * The values are the same two layout ids that layoutTypes holds, so any nonzero id
         * returned by getLayoutId is one that getDataBinder recognises.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(2);

        static {
            layoutIds.put(StringDecryptor.decryptString(new byte[]{}, 198), ScratchLayoutIds.game_scratch_fragment_mirorio);
            layoutIds.put(StringDecryptor.decryptString(new byte[]{}, 11), ScratchLayoutIds.scratch_layout_mirorio);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
