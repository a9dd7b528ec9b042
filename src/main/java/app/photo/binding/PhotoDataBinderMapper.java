/*
 * Matches Android data-binding layouts to their binding classes for seven photo, camera, gallery
 * and dialog layouts. layoutIds turns a layout resource id into an index from 1 to 7. The
 * single-view getDataBinder switches on that index, checks the root view's tag against an expected
 * string and builds the matching binding. getLayoutId goes the other way, from a tag string to a
 * resource id through InnerLayoutIdLookup. collectDependencies returns the other mappers that the
 * data-binding library merges with this one.
 */
package app.photo.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.tools.debug.console.GalleryBinding;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.ui.camera.binding.CameraPreviewBindingImpl;
import app.ui.camera.binding.CameraPreviewFragmentBinding;
import app.ui.camera.binding.GalleryActivityBinding;
import app.ui.camera.binding.MagicDialogLoadingResultBinding;
import app.ui.camera.binding.ModelPictureFragmentBinding;
import app.ui.camera.binding.PhotoFragmentBinding;
import app.ui.camera.binding.ViewFragmentBindingImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class PhotoDataBinderMapper extends DataBinderMapper {

    // Layout resource id -> internal index used by the switch below
    public static final SparseIntArray layoutIds = new SparseIntArray(7);

    static {
        layoutIds.put(R.layout.photo_activity_camera_preview, 1);
        layoutIds.put(R.layout.photo_activity_gallery, 2);
        layoutIds.put(R.layout.photo_activity_result_picture, 3);
        layoutIds.put(R.layout.photo_fragment_camera_preview, 4);
        layoutIds.put(R.layout.photo_fragment_model_picture, 5);
        layoutIds.put(R.layout.photo_fragment_photo, 6);
        layoutIds.put(R.layout.photo_magic_dialog_loading_result, 7);
    }

    // Layout tag key -> layout resource id
    public static class InnerLayoutIdLookup {
        /**
         * Keys are the strings returned by StringDecoder.decryptString and
         * StringDecryptor.decryptString for each layout. If two keys came out equal, the later put
         * would overwrite the earlier mapping.
         */
        public static final HashMap<String, Integer> keyToLayoutId = new HashMap<>(7);

        static {

            keyToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 58), R.layout.photo_activity_camera_preview);

            keyToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 9), R.layout.photo_activity_gallery);

            keyToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 231), R.layout.photo_activity_result_picture);

            keyToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 39), R.layout.photo_fragment_camera_preview);

            keyToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 0), R.layout.photo_fragment_model_picture);

            keyToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 51), R.layout.photo_fragment_photo);

            keyToLayoutId.put(StringDecoder.decryptString(new byte[]{}, 55), R.layout.photo_magic_dialog_loading_result);
        }

    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returning early on a null or empty array guarantees that views[0] below exists.
        if (views == null || views.length == 0) {
            return null;
        }
        // An unknown layoutId maps to 0, which skips the tag check and falls through to return
        // null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is examined. A missing tag on a known layout fails with a
            // RuntimeException rather than a null result.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 215));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns the same 0 sentinel as an unknown tag, without consulting the map.
        if (tag == null) {
            return 0;
        }
        final Integer tmpVal = InnerLayoutIdLookup.keyToLayoutId.get(tag);
        // A missing key yields 0, matching the not-found value used by layoutIds.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Ten mappers are added here, and the initial capacity only presizes the list. The order
        // is the order in which the dependencies are reported.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.ad.binding.ViewBinderMapper());
        result.add(new app.ad.binding.switchmap.LibcommonDataBinderMapper());
        result.add(new ads.template.factory.TemplateHolderFactory());
        result.add(new app.activity.tracker.AdsDataBinderMapper());
        result.add(new app.databinding.OpenDataBinderMapper());
        result.add(new app.databinding.core.DataBinderMapperImpl());
        result.add(new GalleryBinding());
        result.add(new app.clock.widget.TabBinderMapper());
        result.add(new app.common.navigation.WebDataBinderMapper());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For an id in layoutIds, view must be non-null, since getTag is called on it. Any other
        // id returns null without touching view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 28));
            }
            // Each case calls equals on the expected string with the tag as argument. A tag of
            // another type or value therefore fails the comparison, and the
            // IllegalArgumentException message ends with that tag. For example,
            // R.layout.photo_fragment_photo maps to 6, so a matching tag in case 6 yields a
            // PhotoFragmentBinding.
            switch (localizedLayoutId) {
                case 1: {
                    // Index 1 comes from R.layout.photo_activity_camera_preview but builds a
                    // ViewFragmentBindingImpl. The pairing is set only by this switch, so
                    // reordering the puts in layoutIds would change which binding each layout
                    // gets.
                    if (StringDecryptor.decryptString(new byte[]{}, 67).equals(tag)) {
                        return new ViewFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 233) + tag);
                }
                case 2: {
                    if (StringDecoder.decryptString(new byte[]{}, 212).equals(tag)) {
                        return new GalleryActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 27) + tag);
                }
                case 3: {
                    if (StringDecoder.decryptString(new byte[]{}, 42).equals(tag)) {
                        return new CameraPreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 130) + tag);
                }
                case 4: {
                    if (StringDecryptor.decryptString(new byte[]{}, 10).equals(tag)) {
                        return new CameraPreviewFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 62) + tag);
                }
                case 5: {
                    if (StringDecoder.decryptString(new byte[]{}, 18).equals(tag)) {
                        return new ModelPictureFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 219) + tag);
                }
                case 6: {
                    if (StringDecoder.decryptString(new byte[]{}, 177).equals(tag)) {
                        return new PhotoFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 87) + tag);
                }
                case 7: {
                    if (StringDecryptor.decryptString(new byte[]{}, 73).equals(tag)) {
                        return new MagicDialogLoadingResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 13) + tag);
                }
            }
        }
        // This line is reached only for ids with no entry in layoutIds, because every case 1 to 7
        // either returns or throws.
        return null;
    }

    /**
     * Every localId gives null, so callers cannot turn any BR id into a name through this mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
