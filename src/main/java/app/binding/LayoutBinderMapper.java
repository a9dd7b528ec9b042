/*
 * Maps a fixed set of layout resource ids to data-binding objects for views inflated from those
 * layouts. A static SparseIntArray turns each layout id into a small view-type number from 1 to
 * 17. The single-view getDataBinder checks the root view's tag against an expected string for that
 * type and then builds the matching binding class. getLayoutId goes the other way, resolving a tag
 * name to a layout id through the HashMap in LayoutIdLookup. collectDependencies returns the other
 * mappers to consult for layouts not listed here. Both lookup tables are filled once, in static
 * initializers, before any method can read them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import support.binding.extra.mapper.StatusBinderMapper;

import app.activity.tracker.AdsDataBinderMapper;
import app.databinding.OpenDataBinderMapper;
import core.ads.progress.ProgressBinderMapper;
import ads.template.factory.TemplateHolderFactory;
import app.tools.debug.console.GalleryBinding;
import app.clock.widget.TabBinderMapper;
import app.common.navigation.WebDataBinderMapper;
import app.keepalive.screen.LayoutIds;
import app.ui.databinding2.AdCardBinding;
import app.ui.databinding2.AdLayoutBinding;
import app.ui.databinding2.ClipboardBinding;
import app.ui.databinding2.HomeBinding;
import app.ui.databinding2.LoadingAnimBinding;
import app.ui.databinding2.LockScreenBinding;
import app.ui.databinding2.PreDeepCleanBinding;
import app.ui.databinding2.PreScenesGuideBinding;
import app.ui.databinding2.PreviewCleanBinding;
import app.ui.databinding2.PreviewFrameBinding;
import app.ui.databinding2.PreviewRecyclerBinding;
import app.ui.databinding2.RedPackPlusBinding;
import app.ui.databinding2.ResultFinishBinding;
import app.ui.databinding2.SceneContentBinding;
import core.scenes.ui.databinding.SceneTaskBinding;
import core.scenes.ui.databinding.TitleBinding;
import core.scenes.ui.databinding.UnlockTempBinding;
import core.settings.ui.mapper.SettingsBinderMapper;
import core.tabs.binder.home.item.ItemTabBinder;
import core.tabs.binder.home.main.HomeTabBinder;
import core.tabs.binder.list.ListTabBinder;
import core.tabs.grid.GridTabBinder;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

/**
 * A mapper class for binding layouts with data in the application.
 * This class extends from Callback2 and is responsible for managing the
 * relationship between layout IDs and their corresponding data bindings.
 */
public class LayoutBinderMapper extends DataBinderMapper {

    // Define view type IDs used for identifying different layout items
    private static final int VIEW_ID_EC_LAYOUT_EMPTY_SCREEN = 1;
    /**
     * View-type numbers start at 1 and never use 0, because SparseIntArray.get returns 0 for a
     * missing key, and the getDataBinder methods read 0 as "layout not handled here". A new layout
     * needs a fresh positive number, an entry in the static block below and a matching case in the
     * switch.
     */
    private static final int VIEW_ID_ES_CONTENT_AD_VIEW = 2;
    private static final int VIEW_ID_LSC_LAYOUT_BAT_CHA_KL_CONTAINER = 3;
    private static final int VIEW_ID_LSC_LAYOUT_DIALOG_LOCKSCREEN_CONTAINER = 4;
    private static final int VIEW_ID_NF_FRAGMENT_GAME_PUSH = 5;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES = 6;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_AMIN = 7;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_BATRRY_PRE = 8;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_CLIP_PRE = 9;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_PRE = 10;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_PRE_APK = 11;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_PRE_APP_INSTALL = 12;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_RESULT = 13;
    private static final int VIEW_ID_NF_FRAGMENT_SCENES_TASK = 14;
    private static final int VIEW_ID_UL_LAYOUT_UNLOCK_AD_VIDEO = 15;
    private static final int VIEW_ID_UL_LAYOUT_UNLOCK_RED_PACK_PLUS = 16;
    /**
     * The highest type, 17, equals the count of types, which is also the initial capacity given to
     * both lookup tables.
     */
    private static final int VIEW_ID_UL_LAYOUT_UNLOCK_TEMP1 = 17;

    // SparseIntArray used to link layout IDs with their corresponding view types
    public static final SparseIntArray buildingListMapping = new SparseIntArray(17);

    // Static block to fill the SparseIntArray with mappings of layout IDs to view types
    static {
        // Each put is keyed by a layout id from LayoutIds, with a view type as the value. If two
        // of those ids were equal, the later put would replace the earlier one, and one layout
        // would never reach its own binding.
        buildingListMapping.put(LayoutIds.ec__layout_empty_screen, VIEW_ID_EC_LAYOUT_EMPTY_SCREEN);
        buildingListMapping.put(LayoutIds.es_content_ad_view, VIEW_ID_ES_CONTENT_AD_VIEW);
        buildingListMapping.put(LayoutIds.lsc__layout_bat_cha_kl_container, VIEW_ID_LSC_LAYOUT_BAT_CHA_KL_CONTAINER);
        buildingListMapping.put(LayoutIds.lsc__layout_dialog_lockscreen_container, VIEW_ID_LSC_LAYOUT_DIALOG_LOCKSCREEN_CONTAINER);
        buildingListMapping.put(LayoutIds.nf_fragment_game_push, VIEW_ID_NF_FRAGMENT_GAME_PUSH);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes, VIEW_ID_NF_FRAGMENT_SCENES);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_amin, VIEW_ID_NF_FRAGMENT_SCENES_AMIN);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_batrry_pre, VIEW_ID_NF_FRAGMENT_SCENES_BATRRY_PRE);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_clip_pre, VIEW_ID_NF_FRAGMENT_SCENES_CLIP_PRE);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_pre, VIEW_ID_NF_FRAGMENT_SCENES_PRE);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_pre_apk, VIEW_ID_NF_FRAGMENT_SCENES_PRE_APK);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_pre_app_install, VIEW_ID_NF_FRAGMENT_SCENES_PRE_APP_INSTALL);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_result, VIEW_ID_NF_FRAGMENT_SCENES_RESULT);
        buildingListMapping.put(LayoutIds.nf_fragment_scenes_task, VIEW_ID_NF_FRAGMENT_SCENES_TASK);
        buildingListMapping.put(LayoutIds.ul__layout_unlock_ad_video, VIEW_ID_UL_LAYOUT_UNLOCK_AD_VIDEO);
        buildingListMapping.put(LayoutIds.ul__layout_unlock_red_pack_plus, VIEW_ID_UL_LAYOUT_UNLOCK_RED_PACK_PLUS);
        buildingListMapping.put(LayoutIds.ul__layout_unlock_temp1, VIEW_ID_UL_LAYOUT_UNLOCK_TEMP1);
    }

    /**
     * Checks the given views for a layout known to this mapper.
     *
     * @param event      AdEvent instance
     * @param views      Array of Views to bind
     * @param layoutId   The layout ID
     * @return always null
     * @throws RuntimeException if the layout is known and the first View in the array has no tag
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent event, View[] views, int layoutId) {
        // Validate layout ID and views
        if (views != null && views.length != 0 && buildingListMapping.get(layoutId) > 0) {
            // The tag check runs only when the array is non-null and non-empty and the layout is
            // listed in buildingListMapping, since unlisted ids give 0. Only views[0] is
            // inspected; the other elements are never read.
            if (views[0].getTag() == null) {
                // The exception message is whatever StringDecryptor.decryptString returns for
                // these arguments.
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 21));
            }
        }
        // Null comes back whether or not the tag check ran, so this mapper never builds a binding
        // from a view array. Callers must rely on the dependency mappers or the single-view
        // overload.
        return null;
    }

    /**
     * Retrieves the layout ID from a given string representation.
     *
     * @param layoutName The name of the layout to retrieve the ID for
     * @return The layout ID as an integer, or 0 if unknown
     */
    @Override
    public int getLayoutId(String layoutName) {
        // Returning 0 for null and for unknown names uses the same "no layout" value that
        // SparseIntArray.get gives for a missing key.
        if (layoutName == null) {
            return 0; // Return 0 for null input
        }
        // Reading tagIds makes the JVM initialize the nested LayoutIdLookup class on first use,
        // which runs its static block. The map is therefore built on the first getLayoutId call,
        // not when LayoutBinderMapper itself loads.
        Integer layoutId = LayoutIdLookup.tagIds.get(layoutName);
        // HashMap.get returns null for a missing key, so the ternary is needed to avoid an
        // unboxing NullPointerException and to give 0 instead.
        return layoutId != null ? layoutId : 0; // Return found ID or 0 if not found
    }

    /**
     * Creates a list of Callback2 instances.
     *
     * @return List of Callback2
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 equals the number of mappers added below, so the list never grows.
        // Each call builds a new list with new mapper instances, always in the same order.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(13);
        mappers.add(new StatusBinderMapper());
        mappers.add(new HomeTabBinder());
        mappers.add(new ItemTabBinder());
        mappers.add(new ListTabBinder());
        mappers.add(new GridTabBinder());
        mappers.add(new TemplateHolderFactory());
        mappers.add(new AdsDataBinderMapper());
        mappers.add(new ProgressBinderMapper());
        mappers.add(new OpenDataBinderMapper());
        mappers.add(new GalleryBinding());
        mappers.add(new TabBinderMapper());
        mappers.add(new WebDataBinderMapper());
        mappers.add(new SettingsBinderMapper());
        // The returned list is a plain ArrayList, so a caller can change it without affecting
        // later calls.
        return mappers;
    }

    /**
     * Retrieves data binding for a specific view type.
     *
     * @param event      AdEvent instance
     * @param view       View to bind
     * @param layoutId   The layout ID
     * @return BaseBinding instance or null if type not found
     * @throws RuntimeException if the view's tag is null
     * @throws IllegalArgumentException if the tag does not match expected values
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent event, View view, int layoutId) {
        // Example: for layoutId equal to LayoutIds.nf_fragment_scenes the table gives 6, so the
        // code goes on to the tag check and the case for type 6. Any layout not put in the static
        // block gives 0 and falls into the early return below.
        int viewType = buildingListMapping.get(layoutId);
        if (viewType <= 0) {
            return null; // No valid type found
        }

        // The view must be non-null; calling getTag on a null reference throws a
        // NullPointerException before any tag check runs.
        Object tag = view.getTag();
        if (tag == null) {
            // A listed layout whose root view has no tag is treated as an error, not as "not
            // handled", so no binding is built.
            throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 60));
        }

        // Each case follows the same two steps. It compares the tag with an expected string for
        // that type and throws if they differ. It then builds one binding class, passing along the
        // component and the view.
        switch (viewType) {
            case VIEW_ID_EC_LAYOUT_EMPTY_SCREEN:
                // Because the call is expectedString.equals(tag), a tag that is not a String fails
                // the check just as a different String does. No cast is needed, and no
                // ClassCastException can occur.
                if (!StringDecryptor.decryptString(new byte[]{}, 186).equals(tag)) {
                    // The message joins a prefix string with the tag, which string concatenation
                    // turns into text through String.valueOf, so the tag that failed is part of
                    // the exception text.
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 19) + tag);
                }
                // Type 1, from ec__layout_empty_screen, is served by TitleBinding, which lives in
                // the core.scenes.ui.databinding package and not in app.ui.databinding2 like most
                // of the others.
                return new TitleBinding(event, view);

            case VIEW_ID_ES_CONTENT_AD_VIEW:
                if (!StringDecoder.decryptString(new byte[]{}, 161).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 125) + tag);
                }
                return new AdCardBinding(event, view);

            case VIEW_ID_LSC_LAYOUT_BAT_CHA_KL_CONTAINER:
                if (!StringDecoder.decryptString(new byte[]{}, 189).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 39) + tag);
                }
                return new HomeBinding(event, view);

            case VIEW_ID_LSC_LAYOUT_DIALOG_LOCKSCREEN_CONTAINER:
                if (!StringDecoder.decryptString(new byte[]{}, 10).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 222) + tag);
                }
                // Type 4 returns LockScreenBinding only after its own tag check passes. A view
                // inflated from another layout but passed with this layout id fails here, unless
                // its tag happens to equal this case's expected string.
                return new LockScreenBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_GAME_PUSH:
                if (!StringDecryptor.decryptString(new byte[]{}, 8).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 154) + tag);
                }
                // Type 5, nf_fragment_game_push, maps to PreviewFrameBinding. The class names do
                // not follow the layout names, so a layout must be traced through its case, not
                // guessed from the binding's name.
                return new PreviewFrameBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES:
                if (!StringDecoder.decryptString(new byte[]{}, 220).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 116) + tag);
                }
                return new SceneContentBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_AMIN:
                if (!StringDecryptor.decryptString(new byte[]{}, 114).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 80) + tag);
                }
                return new LoadingAnimBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_BATRRY_PRE:
                if (!StringDecryptor.decryptString(new byte[]{}, 95).equals(tag)) {
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 225) + tag);
                }
                return new PreScenesGuideBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_CLIP_PRE:
                if (!StringDecryptor.decryptString(new byte[]{}, 23).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 83) + tag);
                }
                return new ClipboardBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_PRE:
                if (!StringDecryptor.decryptString(new byte[]{}, 89).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 50) + tag);
                }
                return new PreDeepCleanBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_PRE_APK:
                if (!StringDecoder.decryptString(new byte[]{}, 242).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 40) + tag);
                }
                // Type 11 builds PreviewRecyclerBinding, and type 12 below builds
                // PreviewCleanBinding. Each layout id yields exactly one binding class.
                return new PreviewRecyclerBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_PRE_APP_INSTALL:
                if (!StringDecoder.decryptString(new byte[]{}, 21).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 118) + tag);
                }
                return new PreviewCleanBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_RESULT:
                if (!StringDecryptor.decryptString(new byte[]{}, 145).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 187) + tag);
                }
                return new ResultFinishBinding(event, view);

            case VIEW_ID_NF_FRAGMENT_SCENES_TASK:
                if (!StringDecryptor.decryptString(new byte[]{}, 54).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 40) + tag);
                }
                // Types 14 and 17 return classes from core.scenes.ui.databinding, like type 1. The
                // remaining cases return classes from app.ui.databinding2.
                return new SceneTaskBinding(event, view);

            case VIEW_ID_UL_LAYOUT_UNLOCK_AD_VIDEO:
                if (!StringDecryptor.decryptString(new byte[]{}, 11).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 104) + tag);
                }
                return new AdLayoutBinding(event, view);

            case VIEW_ID_UL_LAYOUT_UNLOCK_RED_PACK_PLUS:
                if (!StringDecryptor.decryptString(new byte[]{}, 134).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 20) + tag);
                }
                return new RedPackPlusBinding(event, view);

            case VIEW_ID_UL_LAYOUT_UNLOCK_TEMP1:
                if (!StringDecoder.decryptString(new byte[]{}, 85).equals(tag)) {
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 211) + tag);
                }
                // The last case, type 17, covers the highest value put in buildingListMapping.
                return new UnlockTempBinding(event, view);
        }
        // With the table as filled in the static block, every positive value has a case above, so
        // this line is reached only if code elsewhere puts another value into the public
        // buildingListMapping.
        return null; // Default return value if no case matches
    }

    // Maps layout tag names to their layout IDs
    public static class LayoutIdLookup {

        /**
         * Holds the reverse direction of buildingListMapping, from a tag name to a layout id. It
         * has one entry for each of the 17 layouts, sized to hold them without resizing.
         */
        public static final HashMap<String, Integer> tagIds = new HashMap<>(17);

        static {
            // Each key is the string returned by the decrypt call. If two calls returned equal
            // strings, the later put would overwrite the earlier one, and getLayoutId would
            // resolve that name only to the later layout.
            tagIds.put(StringDecoder.decryptString(new byte[]{}, 51), LayoutIds.ec__layout_empty_screen);
            tagIds.put(StringDecoder.decryptString(new byte[]{}, 102), LayoutIds.es_content_ad_view);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 118), LayoutIds.lsc__layout_bat_cha_kl_container);
            tagIds.put(StringDecoder.decryptString(new byte[]{}, 25), LayoutIds.lsc__layout_dialog_lockscreen_container);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 77), LayoutIds.nf_fragment_game_push);
            tagIds.put(StringDecoder.decryptString(new byte[]{}, 253), LayoutIds.nf_fragment_scenes);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 28), LayoutIds.nf_fragment_scenes_amin);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 27), LayoutIds.nf_fragment_scenes_batrry_pre);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 1), LayoutIds.nf_fragment_scenes_clip_pre);
            tagIds.put(StringDecoder.decryptString(new byte[]{}, 226), LayoutIds.nf_fragment_scenes_pre);
            tagIds.put(StringDecoder.decryptString(new byte[]{}, 249), LayoutIds.nf_fragment_scenes_pre_apk);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 74), LayoutIds.nf_fragment_scenes_pre_app_install);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 92), LayoutIds.nf_fragment_scenes_result);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 106), LayoutIds.nf_fragment_scenes_task);
            tagIds.put(StringDecoder.decryptString(new byte[]{}, 117), LayoutIds.ul__layout_unlock_ad_video);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 89), LayoutIds.ul__layout_unlock_red_pack_plus);
            tagIds.put(StringDecryptor.decryptString(new byte[]{}, 22), LayoutIds.ul__layout_unlock_temp1);
        }
    }

    /**
     * Returns null for every id, so no binding variable name is ever resolved through this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
