/*
 * Resolves data-binding objects for twelve layouts of this module and names the other mappers that
 * the data binding framework should consult. A layout resource id is first turned into a small
 * index through layoutIdToIndex. The single-view getDataBinder then compares the root view's tag
 * with an expected string for that index and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag string to a layout id through LayoutTagMap. Both static tables
 * are filled once in static initializers and are only read afterwards.
 */
package app.magic.ui;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ads.core.AdsCoreBinderMapper;
import app.databinding.OpenDataBinderMapper;
import ads.template.factory.TemplateHolderFactory;
import app.billing.databinding.MagicBillingDataBinderMapper;
import app.common.feature.billing.BillingDataBinderMapper;
import app.tools.debug.console.GalleryBinding;
import app.common.navigation.WebDataBinderMapper;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.home.ui.main.HomeBinderMapper;
import app.home.ui.tab.home.HomeTabBinder;
import app.home.ui.tab.item.ItemTabBinder;
import app.activity.tracker.AdsDataBinderMapper;
import app.magic.modules.common.LibcommonBinderMapper;
import app.ad.binding.switchmap.LibcommonDataBinderMapper;
import app.magic.modules.network.MagicNetworkDataBinderMapper;
import app.ui.binding2.CameraHomeBinding;
import app.ui.binding2.CameraHomeBinding2;
import app.ui.binding2.CameraRecommendBinding;
import app.ui.binding2.CameraResultBinding;
import app.ui.binding2.FeatureTipsBinding;
import app.ui.binding2.GuildDialogBinding;
import app.ui.binding2.GuildTipsBinding;
import app.ui.binding2.MagicCameraBinding;
import app.ui.binding2.MagicResultBinding;
import app.ui.binding2.CameraRedBinding;
import app.ui.binding2.RewardDialogBinding;
import app.ui.binding2.ToastBinding;
import app.ad.binding.ViewBinderMapper;
import app.magic.modules.widget.WidgetBinderMapper;

/**
 * Layouts outside the twelve listed here make every lookup return null or 0, which leaves them to
 * the mappers returned by collectDependencies.
 */
public class MagicBinderMapper extends DataBinderMapper {
    /**
     * The values 1 to 12 must match the literals stored in layoutIdToIndex and the case labels in
     * the switch below. Adding a layout therefore needs a new constant, a put here, a tag entry in
     * LayoutTagMap and a new case.
     */
    private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;
    private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;
    private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;
    private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;
    private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;
    private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;
    private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;
    private static final int LAYOUT_MAGICFRAGMENTTAB = 8;
    private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;
    private static final int LAYOUT_MAGICLAYOUTRESULT = 10;
    private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;
    private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;
    // Maps a layout resource id to its binding index (0 when unknown)
    public static final SparseIntArray layoutIdToIndex = new SparseIntArray(12);

    static {
        // SparseIntArray.get returns 0 for a missing key, so 0 is reserved for unknown layouts and
        // valid indices start at 1. For example, R.layout.magic_fragment_main maps to 5, which
        // selects the LAYOUT_MAGICFRAGMENTMAIN case.
        layoutIdToIndex.put(R.layout.magic_camera_red_count_time, 1);
        layoutIdToIndex.put(R.layout.magic_dialog_feature_tips, 2);
        layoutIdToIndex.put(R.layout.magic_dialog_get_reward, 3);
        layoutIdToIndex.put(R.layout.magic_dialog_new_user_recommand, 4);
        layoutIdToIndex.put(R.layout.magic_fragment_main, 5);
        layoutIdToIndex.put(R.layout.magic_fragment_main_scroll_part, 6);
        layoutIdToIndex.put(R.layout.magic_fragment_result, 7);
        layoutIdToIndex.put(R.layout.magic_fragment_tab, 8);
        layoutIdToIndex.put(R.layout.magic_fragment_toast_dialog, 9);
        layoutIdToIndex.put(R.layout.magic_layout_result, 10);
        layoutIdToIndex.put(R.layout.magic_new_user_guide_dialog, 11);
        layoutIdToIndex.put(R.layout.magic_wallpaper_recommend_dialog, 12);
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindings, final View[] view, final int layoutId) {
        // The checks run left to right, so a null array is caught before length is read and an
        // empty array is caught before view[0] is read. Null comes back when the array is null or
        // empty, when the layout is not one of the twelve, or when the first view already has a
        // tag. Only an untagged first view of a known layout reaches the exception.
        if (view == null || view.length == 0 || layoutIdToIndex.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        // The exception message is produced at call time by StringDecoder.decode.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 37));
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that is not in the map.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
        // HashMap.get returns null for an absent tag, and unboxing that null directly would throw
        // NullPointerException, so it is turned into 0 first.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 18 equals the number of mappers added below. They are added, and so
        // returned, in the order written, with the androidx base adapters mapper first.
        List<DataBinderMapper> localDataBinderMappers = new ArrayList<>(18);
        localDataBinderMappers.add(new DataBinderMapperImpl());
        localDataBinderMappers.add(new MagicBillingDataBinderMapper());
        localDataBinderMappers.add(new HomeTabBinder());
        localDataBinderMappers.add(new ItemTabBinder());
        localDataBinderMappers.add(new HomeBinderMapper());
        localDataBinderMappers.add(new AdsDataBinderMapper());
        localDataBinderMappers.add(new ViewBinderMapper());
        localDataBinderMappers.add(new LibcommonBinderMapper());
        localDataBinderMappers.add(new LibcommonDataBinderMapper());
        localDataBinderMappers.add(new MagicNetworkDataBinderMapper());
        localDataBinderMappers.add(new WidgetBinderMapper());
        localDataBinderMappers.add(new TemplateHolderFactory());
        localDataBinderMappers.add(new AdsCoreBinderMapper());
        localDataBinderMappers.add(new OpenDataBinderMapper());
        // This class shares its simple name with the imported DataBinderMapperImpl, so it is
        // written fully qualified.
        localDataBinderMappers.add(new app.databinding.core.DataBinderMapperImpl());
        localDataBinderMappers.add(new GalleryBinding());
        localDataBinderMappers.add(new BillingDataBinderMapper());
        localDataBinderMappers.add(new WebDataBinderMapper());
        return localDataBinderMappers;
    }

    // Maps a layout tag to its layout resource id
    public static class LayoutTagMap {
        /**
         * The keys are strings built during class initialisation by StringDecryptor.decryptString
         * or StringDecoder.decode. An initial capacity of 12 gives a table of 16 with a resize
         * threshold of 12, so all twelve entries fit without a resize.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(12);

        static {
            // put replaces the value of an existing key, so every decoded key must be distinct or
            // an earlier layout id would be lost.
            tagToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 181), R.layout.magic_camera_red_count_time);
            tagToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 232), R.layout.magic_dialog_feature_tips);
            tagToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 104), R.layout.magic_dialog_get_reward);
            tagToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 197), R.layout.magic_dialog_new_user_recommand);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 61), R.layout.magic_fragment_main);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 35), R.layout.magic_fragment_main_scroll_part);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 44), R.layout.magic_fragment_result);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 114), R.layout.magic_fragment_tab);
            tagToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 54), R.layout.magic_fragment_toast_dialog);
            tagToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 251), R.layout.magic_layout_result);
            tagToLayoutId.put(StringDecoder.decode(new byte[]{}, 204), R.layout.magic_new_user_guide_dialog);
            tagToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 97), R.layout.magic_wallpaper_recommend_dialog);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(final DataBindingComponent bindings, final View view, final int layoutId) {
        // An unknown layoutId yields 0, so the whole block is skipped and null is returned,
        // leaving the layout to a dependency mapper.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if (localizedLayoutId > 0) {
            // For a known layout, the view must be non-null, because getTag is called on it
            // without a check.
            final Object tag = view.getTag();
            if (tag == null) {
                // For a known layout, an untagged root view raises an exception instead of
                // returning null.
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 93));
            }
            // Each case calls equals on the expected String with the tag as argument, so a tag of
            // any other type never matches and falls through to the IllegalArgumentException. That
            // exception's message appends the tag. For example, magic_fragment_result gives index
            // 7, and a matching tag produces a MagicResultBinding.
            switch (localizedLayoutId) {
                case LAYOUT_MAGICCAMERAREDCOUNTTIME: {
                    if (StringDecryptor.decryptString(new byte[]{}, 80).equals(tag)) {
                        return new CameraRedBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 180) + tag);
                }
                case LAYOUT_MAGICDIALOGFEATURETIPS: {
                    if (StringDecryptor.decryptString(new byte[]{}, 49).equals(tag)) {
                        return new FeatureTipsBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 86) + tag);
                }
                case LAYOUT_MAGICDIALOGGETREWARD: {
                    if (StringDecoder.decode(new byte[]{}, 231).equals(tag)) {
                        return new RewardDialogBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 197) + tag);
                }
                case LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
                    if (StringDecoder.decode(new byte[]{}, 181).equals(tag)) {
                        return new CameraRecommendBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 135) + tag);
                }
                case LAYOUT_MAGICFRAGMENTMAIN: {
                    if (StringDecryptor.decryptString(new byte[]{}, 181).equals(tag)) {
                        return new CameraHomeBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 32) + tag);
                }
                case LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
                    if (StringDecoder.decode(new byte[]{}, 188).equals(tag)) {
                        return new MagicCameraBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 251) + tag);
                }
                case LAYOUT_MAGICFRAGMENTRESULT: {
                    if (StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
                        return new MagicResultBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 46) + tag);
                }
                case LAYOUT_MAGICFRAGMENTTAB: {
                    if (StringDecoder.decode(new byte[]{}, 7).equals(tag)) {
                        return new CameraHomeBinding2(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 157) + tag);
                }
                case LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
                    if (StringDecryptor.decryptString(new byte[]{}, 101).equals(tag)) {
                        return new ToastBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 80) + tag);
                }
                case LAYOUT_MAGICLAYOUTRESULT: {
                    if (StringDecryptor.decryptString(new byte[]{}, 125).equals(tag)) {
                        return new CameraResultBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 5) + tag);
                }
                case LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
                    if (StringDecryptor.decryptString(new byte[]{}, 49).equals(tag)) {
                        return new GuildDialogBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 77) + tag);
                }
                case LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
                    if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new GuildTipsBinding(bindings, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 76) + tag);
                }
                // Every index stored in layoutIdToIndex has its own case, so this branch is only
                // reached by an index added to the table without a matching case. Such an index
                // ends in a null result.
                default:
                    break;
            }
        }
        // Null is reached here only when layoutIdToIndex returned 0 for the layout.
        return null;
    }

    /**
     * localId is never read, so every id, including 0, gives the same null result.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
