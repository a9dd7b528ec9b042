package app.ads.render.mapper;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.activity.tracker.AdsDataBinderMapper;
import app.ads.feed.FeedBinderMapper;
import app.databinding.OpenDataBinderMapper;
import app.ads.render.databinding.HardCodeAdBindingImpl;
import ads.template.factory.TemplateHolderFactory;
import app.ads.track.TrackDataBinderMapper;
import app.databinding.core.DataBinderMapperImpl;
import app.tools.debug.console.GalleryBinding;
import app.core.ui.panel.PanelBinderMapper;
import app.common.navigation.WebDataBinderMapper;
import app.home.binding.HomeBinderMapper;
import app.share.ui.adaptive.AdaptiveDataBinderMapper;
import app.share.ui.common.ShareBinderMapper;
import app.tabs.ui.home.item.ItemTabBinder;
import app.tabs.ui.home.main.HomeTabBinder;
import app.tabs.ui.template.TemplateItemBinderMapper;
import app.crypto.strings.StringDecoder;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class AdDataBinderMapper extends DataBinderMapper {

    // Maps a layout id to the index of the binding that handles it
    public static final SparseIntArray layoutFlags = new SparseIntArray(
            1);

    static {
        layoutFlags.put(RenderLayouts.data__hard_code_ad, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(@NonNull DataBindingComponent adEvent, @Nullable View[] views,
            int layoutId) {
        // Nothing to check without views
        if (views == null || views.length == 0) {
            return null;
        }

        // Only layouts known to this mapper need a tag on their root view
        if (layoutFlags.get(layoutId) <= 0
                || views[0].getTag() != null) {
            return null;
        }

        // If no tag is found, throw an exception
        throw new RuntimeException(
                StringDecoder.decode(new byte[]{},
                        185));
    }

    @Override
    public int getLayoutId(@Nullable String layoutName) {
        if (layoutName == null) {
            return 0;
        }
        Integer id = LayoutIdLookup.layoutIds.get(layoutName);
        return id == null ? 0 : id.intValue();
    }

    @NonNull
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new ArrayList<DataBinderMapper>(16) {{
            add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
            add(new HomeBinderMapper());
            add(new HomeTabBinder());
            add(new ItemTabBinder());
            add(new TemplateItemBinderMapper());
            add(new AdaptiveDataBinderMapper());
            add(new ShareBinderMapper());
            add(new TemplateHolderFactory());
            add(new AdsDataBinderMapper());
            add(new FeedBinderMapper());
            add(new OpenDataBinderMapper());
            add(new TrackDataBinderMapper());
            add(new DataBinderMapperImpl());
            add(new GalleryBinding());
            add(new PanelBinderMapper());
            add(new WebDataBinderMapper());
        }};
    }

    @Override
    public ViewDataBinding getDataBinder(@NonNull DataBindingComponent adEvent, @NonNull View view,
            int layoutId) {
        // Look up which binding handles the layout ID
        int tagRequirement = layoutFlags.get(layoutId);

        // A known layout must carry a tag on its root view
        if (tagRequirement > 0) {
            Object tag = view.getTag();

            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},
                        240));
            }

            switch (tagRequirement) {
                case 1: // Layout data__hard_code_ad: the tag must match its expected value
                    if (!StringDecoder.decode(
                            new byte[]{}, 173).equals(tag)) {
                        throw new IllegalArgumentException(StringDecoder.decode(
                                new byte[]{}, 220) + tag);
                    }
                    return new HardCodeAdBindingImpl(
                            adEvent, view);

            }
        }
        // Return null if no binder is retrieved
        return null;
    }

    /**
     * A utility class for mapping layout names to their corresponding IDs
     */
    public static class LayoutIdLookup {

        // A map that stores layout names and their corresponding IDs
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

        // Static block to initialize the map with predefined layout IDs
        static {
            layoutIds.put(StringDecoder.decode(new byte[]{},
                    245), RenderLayouts.data__hard_code_ad);
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
