/*
 * Maps Android layout resource ids to generated ViewDataBinding classes for a fixed set of
 * fourteen layouts. The layoutIds table turns a layout id taken from AdCacheManager into a local
 * number from 1 to 14. getDataBinder(View) switches on that number, checks the root view's tag
 * against an expected string and builds the matching binding. getLayoutId works in the opposite
 * direction, turning a tag string into a layout id through ViewNameMapper.nameIds.
 * collectDependencies returns the other mappers that androidx data binding merges with this one,
 * so that layouts missing from these tables can be resolved elsewhere.
 */
package app.ad.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.binding.layout.AdItemCardBinding;
import app.ad.binding.layout.CameraAdStyle1BindingImpl;
import app.ad.binding.layout.CameraAdStyle2BindingImpl;
import app.ad.binding.layout.CameraHomeAdBinding;
import app.ad.binding.layout.KoutuAnimBinding;
import app.ad.binding.layout.ProgressBinding;
import app.ad.binding.layout.RefreshNetworkBinding;
import app.ad.binding.layout.TipsCardBinding;
import app.ad.binding.layout.TipsDialogBinding;
import app.ad.binding.layout.TipsDialogBinding2;
import app.ad.binding.layout.WallpaperAdBinding;
import app.ad.binding.layout.WallpaperAdSettingSuccessDialogBindingImpl;
import app.ad.binding.layout.WallpaperFingerBinding;
import app.ad.binding.layout.WallpaperSettingDialogBindingImpl;
import app.ad.feature.editor.EditorBinderMapper;
import app.ad.feature.home.HomeBinderMapper;
import app.ad.feature.preview.PreviewBinderMapper;
import app.ad.feature.wallpaper.WallpaperBinderMapper;
import app.base.ui.tab.home.HomeTabBinder;
import app.base.ui.tab.item.ItemTabBinder;
import app.base.ui.widget.WidgetBinderMapper;
import app.common.binding.CommonBinderMapper;
import app.databinding.OpenDataBinderMapper;
import app.tools.debug.console.GalleryBinding;
import app.databinding.core.DataBinderMapperImpl;
import app.common.navigation.WebDataBinderMapper;
import app.template.base.TemplateBinderMapper;
import ads.template.factory.TemplateHolderFactory;
import app.activity.tracker.AdsDataBinderMapper;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Holds no instance state: every lookup goes through the two static tables, so the whole mapping
 * is fixed once the class is loaded.
 */
public class ViewBinderMapper extends DataBinderMapper {

    // 存储布局id
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        // Each value must equal a case label in getDataBinder(View); a number with no matching
        // case falls to default and yields null.
        layoutIds.put(AdCacheManager.camera_ad_style, 1);
        layoutIds.put(AdCacheManager.camera_ad_style2, 2);
        layoutIds.put(AdCacheManager.camera_ad_style3, 3);
        layoutIds.put(AdCacheManager.camera_ad_waterfall_style, 4);
        layoutIds.put(AdCacheManager.camera_home_ad_dialog, 5);
        layoutIds.put(AdCacheManager.change_bg_dialog_image_error, 6);
        layoutIds.put(AdCacheManager.change_bg_dialog_tips, 7);
        layoutIds.put(AdCacheManager.change_bg_handle_image_ani_dialog, 8);
        layoutIds.put(AdCacheManager.change_bg_layout_network_error, 9);
        layoutIds.put(AdCacheManager.magic_dialog_tips, 10);
        layoutIds.put(AdCacheManager.preview_view_progress_btn, 11);
        layoutIds.put(AdCacheManager.view_finger_up_down_component, 12);
        layoutIds.put(AdCacheManager.wallpaper_ad_setting_success_dialog, 13);
        layoutIds.put(AdCacheManager.wallpaper_setting_with_btn_dialog, 14);
    }

    //  ViewDataBinding构建方法
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns before views[0] is read, so a null or empty array cannot cause an index or
        // null-pointer error.
        if (views == null || views.length == 0) {
            return null;
        }
        // Missing layout ids give 0, which skips the tag check below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; the tags of any other views in the array are
            // not read.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 73));
            }
        }
        // Every path that does not throw ends here with null, whether or not the layout id is in
        // layoutIds.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 16 matches the sixteen mappers added below, so the list never has to
        // grow.
        ArrayList<DataBinderMapper> result = new ArrayList<>(16);
        // The androidx base-adapters mapper comes first; the remaining entries are the app's own
        // feature and module mappers.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new CommonBinderMapper());
        result.add(new HomeTabBinder());
        result.add(new ItemTabBinder());
        result.add(new WidgetBinderMapper());
        result.add(new HomeBinderMapper());
        result.add(new PreviewBinderMapper());
        result.add(new EditorBinderMapper());
        result.add(new WallpaperBinderMapper());
        result.add(new TemplateBinderMapper());
        result.add(new TemplateHolderFactory());
        result.add(new AdsDataBinderMapper());
        result.add(new OpenDataBinderMapper());
        result.add(new DataBinderMapperImpl());
        result.add(new GalleryBinding());
        result.add(new WebDataBinderMapper());
        // The caller receives a fresh list on each call, so changing it does not affect later
        // calls.
        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key, so this check only short-circuits to the same 0 that a
        // failed lookup would give.
        if (tag == null) {
            return 0;
        }
        // Unboxing is guarded: a tag with no entry gives null here and the method returns 0
        // instead of throwing.
        Integer tmpVal = ViewNameMapper.nameIds.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Same lookup as the array overload; a result of 0 sends control straight to the final
        // else branch.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A layout handled here must carry a tag on its root view; a null tag throws rather
            // than returning null.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 236));
            }
            // Each case accepts exactly one tag string. A matching tag builds that layout's
            // binding; any other tag throws IllegalArgumentException, so a wrong tag fails loudly
            // instead of producing a mismatched binding.
            switch (localizedLayoutId) {
                case 1: {
                    // Example: the id AdCacheManager.camera_ad_style maps to 1 in layoutIds, so
                    // control arrives here, and a view whose tag equals this string yields a
                    // CameraAdStyle1BindingImpl.
                    if (StringDecryptor.decryptString(new byte[]{}, 49).equals(tag)) {
                        return new CameraAdStyle1BindingImpl(bindingComponent, view);
                    }
                    // The exception message is a decoded prefix followed by the actual tag, which
                    // shows the caller which tag was rejected.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 185) + tag);
                }
                case 2: {
                    if (StringDecoder.decode(new byte[]{}, 96)
                            .equals(tag)) {
                        return new CameraAdStyle2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 215) + tag);
                }
                case 3: {
                    // The id AdCacheManager.camera_ad_style3 maps to 3, and this case builds a
                    // WallpaperAdSettingSuccessDialogBindingImpl.
                    if (StringDecryptor.decryptString(new byte[]{}, 212).equals(tag)) {
                        return new WallpaperAdSettingSuccessDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 82) + tag);
                }
                case 4: {
                    if (StringDecryptor.decryptString(new byte[]{}, 1).equals(tag)) {
                        return new AdItemCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 251) + tag);
                }
                case 5: {
                    // Case 5 corresponds to AdCacheManager.camera_home_ad_dialog in layoutIds.
                    if (StringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        return new CameraHomeAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 98) + tag);
                }
                case 6: {
                    if (StringDecryptor.decryptString(new byte[]{}, 2).equals(tag)) {
                        return new TipsDialogBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 213) + tag);
                }
                case 7: {
                    if (StringDecoder.decode(new byte[]{}, 54)
                            .equals(tag)) {
                        return new TipsDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 110) + tag);
                }
                case 8: {
                    if (StringDecryptor.decryptString(new byte[]{}, 238).equals(tag)) {
                        return new KoutuAnimBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 152) + tag);
                }
                case 9: {
                    if (StringDecoder.decode(new byte[]{}, 165)
                            .equals(tag)) {
                        return new RefreshNetworkBinding(bindingComponent, view);
                    }
                    // This message prefix is produced by the same call as the one in case 5.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 98) + tag);
                }
                case 10: {
                    if (StringDecoder.decode(new byte[]{}, 1)
                            .equals(tag)) {
                        return new TipsCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 255) + tag);
                }
                case 11: {
                    if (StringDecoder.decode(new byte[]{}, 178).equals(tag)) {
                        return new ProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 118) + tag);
                }
                case 12: {
                    // Case 12 corresponds to AdCacheManager.view_finger_up_down_component.
                    if (StringDecoder.decode(new byte[]{}, 118).equals(tag)) {
                        return new WallpaperFingerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 188) + tag);
                }
                case 13: {
                    if (StringDecryptor.decryptString(new byte[]{}, 241).equals(tag)) {
                        return new WallpaperAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 212) + tag);
                }
                case 14: {
                    // Case 14, the last one, corresponds to
                    // AdCacheManager.wallpaper_setting_with_btn_dialog.
                    if (StringDecoder.decode(new byte[]{}, 33).equals(tag)) {
                        return new WallpaperSettingDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 105) + tag);
                }
                // Reached only if layoutIds holds a value outside 1 to 14; with the current table
                // no entry does.
                default:
                    break;
            }
            return null;
        } else {
            // Returning null for unknown layouts lets the merged mapper try the dependencies
            // listed in collectDependencies.
            return null;
        }
    }

    // Maps layout names to their layout ids
    public static class ViewNameMapper {
        /**
         * Keys are decoded tag strings and values are the same AdCacheManager layout ids used as
         * keys in layoutIds, so the two tables must change together.
         */
        public static final HashMap<String, Integer> nameIds = new HashMap<>(14);

        static {
            // Each entry has a unique string key; if two decoded keys were equal, the later put
            // would silently replace the earlier layout id.
            nameIds.put(StringDecoder.decode(new byte[]{}, 38), AdCacheManager.camera_ad_style);
            nameIds.put(StringDecoder.decode(new byte[]{}, 41), AdCacheManager.camera_ad_style2);
            nameIds.put(StringDecoder.decode(new byte[]{}, 11), AdCacheManager.camera_ad_style3);
            nameIds.put(StringDecoder.decode(new byte[]{}, 244), AdCacheManager.camera_ad_waterfall_style);
            nameIds.put(StringDecoder.decode(new byte[]{}, 214), AdCacheManager.camera_home_ad_dialog);
            nameIds.put(StringDecryptor.decryptString(new byte[]{}, 188), AdCacheManager.change_bg_dialog_image_error);
            nameIds.put(StringDecoder.decode(new byte[]{}, 178), AdCacheManager.change_bg_dialog_tips);
            nameIds.put(StringDecryptor.decryptString(new byte[]{}, 190), AdCacheManager.change_bg_handle_image_ani_dialog);
            nameIds.put(StringDecryptor.decryptString(new byte[]{}, 148), AdCacheManager.change_bg_layout_network_error);
            nameIds.put(StringDecryptor.decryptString(new byte[]{}, 197), AdCacheManager.magic_dialog_tips);
            nameIds.put(StringDecoder.decode(new byte[]{}, 94), AdCacheManager.preview_view_progress_btn);
            nameIds.put(StringDecryptor.decryptString(new byte[]{}, 110), AdCacheManager.view_finger_up_down_component);
            nameIds.put(StringDecoder.decode(new byte[]{}, 117), AdCacheManager.wallpaper_ad_setting_success_dialog);
            nameIds.put(StringDecoder.decode(new byte[]{}, 59), AdCacheManager.wallpaper_setting_with_btn_dialog);
        }
    }

    /**
     * Returns null for every id, including 0, because these layouts declare no BR ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
