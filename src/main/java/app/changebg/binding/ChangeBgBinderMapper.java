/*
 * Maps layout resource IDs to generated binding classes for the data binding framework. A static
 * table turns each of eleven LayoutIds values into an internal index from 1 to 11. The single-view
 * getDataBinder switches on that index, checks the root view's tag against a decoded string, and
 * either builds the matching binding or throws. getLayoutId goes the other way, from a tag string
 * to a layout ID through LayoutNameMap, and collectDependencies hands the framework further
 * mappers to consult. Both tables are filled in static initializers, so they are complete before
 * any lookup runs.
 */
package app.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.changebg.databinding.ChangeBgEditImageBinding;
import app.changebg.databinding.NativeAdCardBinding;
import app.changebg.databinding.PhotoFolderBinding;
import app.changebg.databinding.PictureActionBinding;
import app.changebg.databinding.RecycleListBinding;
import app.changebg.databinding.RecycleViewBinding;
import app.changebg.databinding.ShareDialogBinding;
import app.changebg.databinding.ShareResultBinding;
import app.changebg.databinding.TabPagerBinding;
import app.changebg.databinding.ThumbnailTabBinding;
import app.changebg.databinding.TutorialPagerBinding;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

/**
 * Returns null for any layout it does not handle, which leaves that layout to the other mappers
 * the framework merges in through collectDependencies.
 */
public class ChangeBgBinderMapper extends DataBinderMapper {
    /**
     * The indexes start at 1 because SparseIntArray.get returns 0 for an absent key. A result of 0
     * therefore means the layout is not handled here, and every id > 0 check below relies on that.
     */
    private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;
    private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;
    private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;
    private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;
    private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;
    private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;
    private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;
    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;
    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;
    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;
    private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;

    /**
     * The capacity of 11 matches the eleven entries put below. Keys are LayoutIds values and
     * values are the LAYOUT_ constants. The field is public and mutable, so a put from elsewhere
     * would change which layouts this mapper claims.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(11);

    static {
        // Each layout gets a distinct index. The switch in getDataBinder needs a case for every
        // index put here, or that layout falls through to null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Only the first view's tag is validated; no binding is created for multiple root views.
        if(views != null && views.length != 0) {
            // An unknown layoutId gives 0 here, so the tag check is skipped and the method returns
            // null.
            int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(id > 0) {
                // A known layout whose first view has no tag throws with a decoded message.
                // Otherwise the method still returns null, because no path builds a binding from a
                // view array.
                if(views[0].getTag() == null) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, 134));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, LayoutIds.change_bg_dialog_share gives 3, which selects the
        // ShareDialogBinding case. Any layout not put in the static block gives 0, and the method
        // returns null without reading the tag.
        int id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(id > 0) {
            Object tag = view.getTag();
            // A known layout must carry a tag on its root view. A missing tag is an error rather
            // than a miss, so the method never returns null for these layouts.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 219));
            }

            // Each case compares the tag with one decoded string. equals is called on the decoded
            // value, so a tag of another type simply fails the comparison. On a mismatch, the
            // exception message is a decoded prefix followed by the tag's string form.
            switch(id) {
                case LAYOUT_CHANGEBGACTIVITYEDIT: {
                    // The binding constructor gets the same view whose tag was checked. Each case
                    // either returns or throws, so no case falls through into the next.
                    if (StringDecryptor.decrypt(new byte[]{}, 49).equals(tag)) {
                        return new ChangeBgEditImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 83) + tag);
                }
                case LAYOUT_CHANGEBGACTIVITYMAIN: {
                    if (StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
                        return new TabPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 161) + tag);
                }
                case LAYOUT_CHANGEBGDIALOGSHARE: {
                    if (StringDecoder.decode(new byte[]{}, 233).equals(tag)) {
                        return new ShareDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 69) + tag);
                }
                case LAYOUT_CHANGEBGFRAGMENTGALLERY: {
                    if (StringDecoder.decode(new byte[]{}, 57).equals(tag)) {
                        return new PhotoFolderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 28) + tag);
                }
                case LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
                    if (StringDecryptor.decrypt(new byte[]{}, 160).equals(tag)) {
                        return new TutorialPagerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 215) + tag);
                }
                case LAYOUT_CHANGEBGFRAGMENTTAB: {
                    if (StringDecoder.decode(new byte[]{}, 74).equals(tag)) {
                        return new RecycleViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 174) + tag);
                }
                case LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
                    if (StringDecoder.decode(new byte[]{}, 16).equals(tag)) {
                        return new NativeAdCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 163) + tag);
                }
                case LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
                    if (StringDecoder.decode(new byte[]{}, 172).equals(tag)) {
                        return new ThumbnailTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 41) + tag);
                }
                case LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
                    if (StringDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        return new PictureActionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 72) + tag);
                }
                case LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
                    if (StringDecryptor.decrypt(new byte[]{}, 71).equals(tag)) {
                        return new ShareResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 179) + tag);
                }
                case LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
                    if (StringDecryptor.decrypt(new byte[]{}, 148).equals(tag)) {
                        return new RecycleListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 87) + tag);
                }
            }
        }
        // Reached for layout IDs absent from INTERNAL_LAYOUT_ID_LOOKUP. It would also be reached
        // for a stored value outside 1 to 11, since the switch has no default.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both return 0, so a caller cannot tell them apart.
        if (tag == null) {
            return 0;
        }
        // Unboxing happens only after the null check, so a missing key cannot cause a
        // NullPointerException.
        Integer tmpVal = LayoutNameMap.layoutNames.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 equals the number of mappers added below. Each call creates new
        // instances, and the list keeps the order in which they are added.
        List<DataBinderMapper> result = new ArrayList<>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding.core.DataBinderMapperImpl());
        result.add(new app.tab.binder.home.HomeTabBinder());
        result.add(new app.tab.binder.item.ItemTabBinder());
        result.add(new app.tab.binder.mapper.ItemTabMapper());
        result.add(new app.ad.binding.ViewBinderMapper());
        result.add(new app.ad.binding.switchmap.LibcommonDataBinderMapper());
        result.add(new app.changebg.core.misc.MiscBinderMapper());
        result.add(new app.changebg.core.client.ClientBinderMapper());
        result.add(new app.changebg.core.share.ShareBinderMapper());
        result.add(new app.tracking.base.BaseBinderMapper());
        result.add(new app.activity.tracker.AdsDataBinderMapper());
        result.add(new app.databinding.OpenDataBinderMapper());
        result.add(new app.databinding.core.DataBinderMapperImpl());
        result.add(new app.tools.debug.console.GalleryBinding());
        result.add(new app.clock.widget.TabBinderMapper());
        result.add(new app.common.navigation.WebDataBinderMapper());
        return result;
    }

    public static class LayoutNameMap {

        /**
         * Keys are decoded layout-name strings and values are LayoutIds entries, the reverse
         * direction of INTERNAL_LAYOUT_ID_LOOKUP. If two decoded keys were equal, the later put
         * would overwrite the earlier one.
         */
        public static final HashMap<String, Integer> layoutNames = new HashMap<>(11);

        static {
            // Decoding runs once, when LayoutNameMap is first initialized, not on each getLayoutId
            // call.
            layoutNames.put(StringDecoder.decode(new byte[]{}, 195), LayoutIds.change_bg_activity_edit);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 117), LayoutIds.change_bg_activity_main);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 28), LayoutIds.change_bg_dialog_share);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 132), LayoutIds.change_bg_fragment_gallery);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 38), LayoutIds.change_bg_fragment_model_show);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 55), LayoutIds.change_bg_fragment_tab);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 240), LayoutIds.change_bg_gallery_render_banner_native);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 43), LayoutIds.change_bg_layout_edit_image_part1);
            layoutNames.put(StringDecoder.decode(new byte[]{}, 14), LayoutIds.change_bg_layout_edit_image_part2);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 72), LayoutIds.change_bg_layout_edit_image_part3);
            layoutNames.put(StringDecryptor.decrypt(new byte[]{}, 103), LayoutIds.change_bg_thumbnail_fragment);
        }
    }

    /**
     * Returns null for every localId, whatever its value, so this mapper never reports a BR field
     * name.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
