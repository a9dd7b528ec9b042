/*
 * Maps layout ids and view tags to binding objects for one registered layout, and lists the other
 * mappers this one defers to. layoutIdMap turns a layout resource id into a small local index, and
 * the single-view getDataBinder switches on that index. LayoutIdLookup maps a tag string back to
 * its layout id for getLayoutId. If the local index is 0, the layout is not handled here and null
 * is returned. For a handled layout, the root view must carry a tag, and that tag must equal the
 * expected string before a binding is built.
 */
package app.ui.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.tools.debug.console.GalleryBinding;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * The capacity is 1 because only one layout is registered. SparseIntArray.get returns 0 for an
   * absent key, so 0 means "not handled here" and local indexes start at 1.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

  static {
    layoutIdMap.put(PhraseLayoutIds.game_phrase_fragment_phrase, 1);

  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // Check for missing tags
    if (views != null && views.length != 0 && layoutIdMap.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{},32));
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table, so callers cannot
    // tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    // Unboxes the stored id, or falls back to 0 when the tag has no entry.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. The capacity of 16 matches the sixteen mappers added
    // below.
    List<DataBinderMapper> finalResults = new ArrayList<DataBinderMapper>(16);
    finalResults.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    finalResults.add(new app.base.binding.BaseDataBinderMapper());
    finalResults.add(new app.tab.feature.pages.home.HomeTabBinder());
    finalResults.add(new app.tab.feature.pages.item.ItemTabBinder());
    finalResults.add(new app.tab.feature.main.TabDataBinderMapper());
    finalResults.add(new app.ad.binding.switchmap.LibcommonDataBinderMapper());
    finalResults.add(new app.ui.modules.core.CoreDataBinderMapper());
    finalResults.add(new app.ui.modules.common.CommonDataBinderMapper());
    finalResults.add(new app.ui.modules.share.ShareDataBinderMapper());
    finalResults.add(new ads.template.factory.TemplateHolderFactory());
    finalResults.add(new app.activity.tracker.AdsDataBinderMapper());
    finalResults.add(new app.databinding.OpenDataBinderMapper());
    finalResults.add(new app.clock.main.binding.ClockDataBinderMapper());
    finalResults.add(new GalleryBinding());
    finalResults.add(new app.clock.widget.style.WidgetStyleDataBinderMapper());
    finalResults.add(new app.common.navigation.WebDataBinderMapper());
    return finalResults;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the layout id to its local index. For example, game_phrase_fragment_phrase yields
    // 1, while any other id yields 0 and skips to the final return of null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.decryptString(new byte[]{},169));
      }
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the constant works for a tag of any type. A tag that does not match
          // throws IllegalArgumentException, with the tag appended to the message.
          if(StringDecryptor.decryptString(new byte[]{},143).equals(tag)) {
            return new app.ui.modules.databinding3.binding.PhraseFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{},168) + tag);
        }
      }
    }
    return null;
  }

  public static class LayoutIdLookup {
    /**
     * Reverse table from tag string to layout id, filled once when the nested class is first
     * loaded.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(1);

    static {
      layoutIds.put(StringDecoder.decryptString(new byte[]{},30), PhraseLayoutIds.game_phrase_fragment_phrase);
    }
  }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
