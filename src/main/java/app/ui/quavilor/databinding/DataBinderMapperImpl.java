/*
 * Resolves data binding classes for the eight quavilor layouts and tells the data binding
 * framework which other mappers to consult. Two tables tie the layouts together: layoutIdByViewId
 * turns a layout resource id into a local index from 1 to 8, and LayoutTagLookup turns a root view
 * tag into a layout resource id. The single-view getDataBinder uses the index to pick a binding
 * class, after checking that the view's tag equals the tag expected for that layout. getLayoutId
 * answers the reverse question from a tag, and collectDependencies supplies the mappers of other
 * modules.
 */
package app.ui.quavilor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

import app.ui.quavilor.databinding.binding.ItemGuideFirstBinding;
import app.ui.quavilor.databinding.binding.VideoScaleBinding;
import app.databinding2.SearchingBinding;
import app.search.history.databinding.ResultItemBinding;
import app.tools.debug.console.GalleryBinding;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each layout resource id to the local index used in getDataBinder.
  public static final SparseIntArray layoutIdByViewId = new SparseIntArray(8);

  static {
    layoutIdByViewId.put(R.quavilor__item_search_keys, 1);
    layoutIdByViewId.put(R.quavilor__layout_search_result, 2);
    layoutIdByViewId.put(R.quavilor__layout_searching, 3);
    layoutIdByViewId.put(R.quavilor_dialog_choose_text_scale, 4);
    layoutIdByViewId.put(R.quavilor_fragment_cutout, 5);
    layoutIdByViewId.put(R.quavilor_fragment_news_scale, 6);
    layoutIdByViewId.put(R.quavilor_fragment_video_scale, 7);
    layoutIdByViewId.put(R.quavilor_item_guide_first, 8);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Returning early here keeps views[0] below from throwing on an empty array.
    if(views == null || views.length==0) return null;
    // An id not in the table gives 0, so the branch below is skipped and null is returned; for
    // example R.quavilor_fragment_cutout gives 5 and enters the branch.
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, an untagged first view is treated as an error, while a tagged one
      // still yields null from this overload.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 80));
      } else {
        return null;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for tags that are not in the
    // map, which also resolve to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 28 equals the number of mappers added below. A new list and new mapper instances
    // are built on every call, so a caller may keep or alter the result without affecting later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new base.binding.share.history.ShareDataBinderMapper());
    result.add(new app.widget.binding.WidgetBinderMapper());
    result.add(new app.home.tab.item.HomeTabBinder());
    result.add(new app.home.tab.item.ItemTabBinder());
    result.add(new app.home.tab.pager.PagerTabBinder());
    result.add(new app.feature.module.settings.SettingsBinderMapper());
    result.add(new app.ad.binding.ViewBinderMapper());
    result.add(new app.ad.binding.switchmap.LibcommonDataBinderMapper());
    result.add(new app.feature.module.render.AdRenderDataBinderMapper());
    result.add(new app.magic.ui.MagicBinderMapper());
    result.add(new app.photo.binding.PhotoDataBinderMapper());
    result.add(new app.face.registry.ViewHandlerRegistry());
    result.add(new wallpaper.databinding.WallpaperDataBinderMapper());
    result.add(new app.changebg.binding.ChangeBgBinderMapper());
    result.add(new app.feature.module.network.NetworkBinderMapper());
    result.add(new app.feature.module.share.ShareBinderMapper());
    result.add(new ads.template.factory.TemplateHolderFactory());
    result.add(new app.activity.tracker.AdsDataBinderMapper());
    result.add(new app.news.nav.NewsDataBinderMapper());
    result.add(new app.ui.toolbar.ToolbarDataBinderMapper());
    result.add(new app.ads.render.mapper.AdDataBinderMapper());
    result.add(new app.ui.view.state.ViewStateMapper());
    result.add(new app.databinding.OpenDataBinderMapper());
    result.add(new app.ui.theme.ThemeDataBinderMapper());
    result.add(new app.platform.data.binding.DataBinderMapperImpl());
    result.add(new GalleryBinding());
    result.add(new app.clock.widget.TabBinderMapper());
    result.add(new app.common.navigation.WebDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // This is the same table lookup as in the array overload: an unknown layout id gives 0 and
    // falls through to the final null return.
    int localizedLayoutId = layoutIdByViewId.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view cannot be checked against its layout, so it fails with a RuntimeException
      // rather than returning a binding.
      if (tag == null) {
        throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 130));
      } else {
        // The view's tag must match the layout it was inflated from.
        switch(localizedLayoutId) {
          // Each case compares the tag with the one string expected for its layout. On a mismatch
          // it throws IllegalArgumentException, with the actual tag appended to the message. For
          // example, a view inflated from R.quavilor__layout_searching gets index 3 and, if its
          // tag matches, a SearchingBinding.
          case  1: {
            if (!StringDecryptor.decryptString(new byte[]{}, 212).equals(tag)) {
              throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 35) + tag);
            }
            return new ResultItemBinding(bindingComponent, view);
          }
          case  2: {
            if (!StringDecoder.decodeString(new byte[]{}, 111).equals(tag)) {
              throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 174) + tag);
            }
            return new app.search.history.databinding.SearchResultBinding(bindingComponent, view);
          }
          case  3: {
            if (!StringDecryptor.decryptString(new byte[]{}, 115).equals(tag)) {
              throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 171) + tag);
            }
            return new SearchingBinding(bindingComponent, view);
          }
          case  4: {
            if (!StringDecryptor.decryptString(new byte[]{}, 175).equals(tag)) {
              throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 51) + tag);
            }
            return new app.ui.quavilor.databinding.binding.ChooseTextScaleBinding(bindingComponent, view);
          }
          case  5: {
            if (!StringDecryptor.decryptString(new byte[]{}, 214).equals(tag)) {
              throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 69) + tag);
            }
            return new app.ui.quavilor.databinding.binding.CutoutBinding(bindingComponent, view);
          }
          case  6: {
            if (!StringDecoder.decodeString(new byte[]{}, 113).equals(tag)) {
              throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 125) + tag);
            }
            return new app.ui.quavilor.databinding.binding.NewsScaleBinding2(bindingComponent, view);
          }
          case  7: {
            if (!StringDecoder.decodeString(new byte[]{}, 127).equals(tag)) {
              throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 141) + tag);
            }
            return new VideoScaleBinding(bindingComponent, view);
          }
          case  8: {
            if (!StringDecryptor.decryptString(new byte[]{}, 36).equals(tag)) {
              throw new IllegalArgumentException(StringDecoder.decodeString(new byte[]{}, 180) + tag);
            }
            return new ItemGuideFirstBinding(bindingComponent, view);
          }
          // This is reached only for an index outside 1 to 8, which leads to the null return
          // below.
          default:
            break;
        }
      }
    }
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutTagLookup {
    /**
     * getLayoutId reads this map. Its values are the same eight layout ids that key
     * layoutIdByViewId, so every layout id found here also has a case in getDataBinder.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(8);

    static {
      layoutIdByTag.put(StringDecoder.decodeString(new byte[]{}, 178), R.quavilor__item_search_keys);
      layoutIdByTag.put(StringDecryptor.decryptString(new byte[]{}, 72), R.quavilor__layout_search_result);
      layoutIdByTag.put(StringDecryptor.decryptString(new byte[]{}, 30), R.quavilor__layout_searching);
      layoutIdByTag.put(StringDecoder.decodeString(new byte[]{}, 2), R.quavilor_dialog_choose_text_scale);
      layoutIdByTag.put(StringDecryptor.decryptString(new byte[]{}, 19), R.quavilor_fragment_cutout);
      layoutIdByTag.put(StringDecryptor.decryptString(new byte[]{}, 55), R.quavilor_fragment_news_scale);
      layoutIdByTag.put(StringDecryptor.decryptString(new byte[]{}, 185), R.quavilor_fragment_video_scale);
      layoutIdByTag.put(StringDecoder.decodeString(new byte[]{}, 46), R.quavilor_item_guide_first);
    }
  }

    /**
     * Any localId, including 0 or a negative value, yields null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
