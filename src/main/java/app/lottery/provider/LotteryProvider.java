/*
 * Resolves the three data-binding layouts of this module to their binding classes and names the
 * other mappers that handle every other layout. viewTypes turns a layout resource id into a small
 * code from 1 to 3, and the single-view getDataBinder switches on that code. Before building a
 * binding, it checks that the root view's tag equals the expected string. ViewTypeMap is the
 * reverse path, from a string key to a layout id, and getLayoutId reads it. Both static tables are
 * filled once when the class loads and are only read afterwards.
 */
package app.lottery.provider;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ad.binding.switchmap.LibcommonDataBinderMapper;
import app.activity.tracker.AdsDataBinderMapper;
import app.databinding.OpenDataBinderMapper;
import ads.template.factory.TemplateHolderFactory;
import app.databinding.core.DataBinderMapperImpl;
import app.tools.debug.console.GalleryBinding;
import app.clock.widget.TabBinderMapper;
import app.common.navigation.WebDataBinderMapper;

/**
 * DataBinderMapper for the lottery module's layouts.
 */
public class LotteryProvider extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key. A positive result
   * therefore means the layout belongs to this mapper.
   */
  private static final int LAYOUT_GAMEFRAGMENTLOTTERY = 1;

  private static final int LAYOUT_GAMELAYOUTLOTTERY = 2;

  private static final int LAYOUT_LOTTERYLAYOUTLOTTERYFOOT = 3;

  /**
   * Keys are layout resource ids and values are the codes above. The capacity of 3 matches the
   * three puts below.
   */
  public static final SparseIntArray viewTypes = new SparseIntArray(3);

  static {
    viewTypes.put(LayoutResources.game_lottery_fragment_dial, LAYOUT_GAMEFRAGMENTLOTTERY);
    viewTypes.put(LayoutResources.game_lottery_layout_lottery, LAYOUT_GAMELAYOUTLOTTERY);
    viewTypes.put(LayoutResources.lottery_layout_lottery_foot, LAYOUT_LOTTERYLAYOUTLOTTERYFOOT);
  }

  /**
   * Maps a string key to a layout resource id. Only getLayoutId reads it, and a missing key gives
   * null there.
   */
  public static class ViewTypeMap {
    public static final HashMap<String, Integer> typeIds = new HashMap<String, Integer>(3);

    static {
      typeIds.put(app.crypto.strings.StringDecoder.decryptString(new byte[] {}, 24), LayoutResources.game_lottery_fragment_dial);
      typeIds.put(app.crypto.strings.StringDecoder.decryptString(new byte[] {}, 84), LayoutResources.game_lottery_layout_lottery);
      typeIds.put(app.crypto.strings.StringDecryptor.decryptString(new byte[] {}, 236), LayoutResources.lottery_layout_lottery_foot);
    }
  }

  /**
   * A null key or a key absent from ViewTypeMap yields 0, which means this mapper has no such
   * layout.
   */
  @Override
  public int getLayoutId(String key) {
    if (key == null) {
      return 0;
    }
    Integer tmpVal = ViewTypeMap.typeIds.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Sixteen mappers are added, matching the initial capacity of 16. The data-binding runtime asks
   * these for any layout id this class returns null for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.core.binding.CoreBinderMapper());
    result.add(new app.widget.kit.view.basic.BasicViewBinderMapper());
    result.add(new app.widget.kit.view.extended.ExtendedViewBinderMapper());
    result.add(new app.widget.kit.panel.PanelBinderMapper());
    result.add(new LibcommonDataBinderMapper());
    result.add(new app.modules.feature.support.SupportBinderMapper());
    result.add(new app.modules.feature.extras.ExtrasBinderMapper());
    result.add(new app.modules.feature.shared.SharedBinderMapper());
    result.add(new TemplateHolderFactory());
    result.add(new AdsDataBinderMapper());
    result.add(new OpenDataBinderMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new GalleryBinding());
    result.add(new TabBinderMapper());
    result.add(new WebDataBinderMapper());
    return result;
  }

  /**
   * Returns null when no views are given or the layout id has no code in viewTypes. Otherwise the
   * first view must carry a tag, or a RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent pendant, View[] views,
      int layoutId) {
    //Check for a valid view:
    if(views == null || views.length == 0 || viewTypes.get(layoutId) <= 0)
      return null;
    if(views[0].getTag() == null)
      throw new RuntimeException(app.crypto.strings.StringDecryptor.decryptString(new byte[] {}, 48));
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent pendant, View view, int internalId) {
    // An unknown id gives 0, skips the whole block and ends at the final return null.
    int localizedId = viewTypes.get(internalId);
    if (localizedId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here needs a tag on its root view. A missing tag is an error rather
      // than a fall-through.
      if (tag == null) {
        throw new RuntimeException(app.crypto.strings.StringDecoder.decryptString(new byte[] {}, 248));
      }
      // Each case compares the tag with its expected string using equals, so a tag of another type
      // or value throws IllegalArgumentException with the tag appended. Only a match builds the
      // binding over the view.
      switch (localizedId) {
        case LAYOUT_GAMEFRAGMENTLOTTERY: {
          if (!app.crypto.strings.StringDecoder.decryptString(new byte[] {}, 250).equals(tag)) {
            throw new IllegalArgumentException(app.crypto.strings.StringDecryptor.decryptString(new byte[] {}, 105) + tag);
          }
          return new app.lottery.databinding.LotteryFragmentBindingImpl(pendant, view);
        }
        case LAYOUT_GAMELAYOUTLOTTERY: {
          if (!app.crypto.strings.StringDecoder.decryptString(new byte[] {}, 89).equals(tag)) {
            throw new IllegalArgumentException(app.crypto.strings.StringDecoder.decryptString(new byte[] {}, 202) + tag);
          }
          return new app.lottery.databinding.LotteryDialBindingImpl(pendant, view);
        }
        case LAYOUT_LOTTERYLAYOUTLOTTERYFOOT: {
          if (!app.crypto.strings.StringDecoder.decryptString(new byte[] {}, 42).equals(tag)) {
            throw new IllegalArgumentException(app.crypto.strings.StringDecryptor.decryptString(new byte[] {}, 56) + tag);
          }
          return new app.lottery.databinding.LotteryLayoutBindingImpl(pendant, view);
        }
      }
    }
    // Reached only for layout ids this mapper does not own.
    return null;
  }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
