/*
 * Turns an inflated view and a layout id into the matching generated binding class, and turns a
 * view tag into a layout id, for Android data binding. LAYOUT_IDS maps each layout id to a small
 * local constant that selects a case in getDataBinder. That method checks the view's tag against
 * the string expected for that layout and then builds the binding. LayoutIdLookup holds the
 * reverse map from tag string to layout id, used by getLayoutId. collectDependencies names two
 * further mappers.
 */
package app.news.nav;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.news.databinding.SearchBarBinding;
import app.news.databinding.WebPageBinding;
import app.news.databinding.NewsAdBinding3;
import app.news.databinding.NewsAdBinding2;
import app.news.databinding.NewsAdBinding;
import app.news.databinding.NewsAdFullBinding;
import app.news.databinding.NewsContentBinding;
import app.news.databinding.NewsLoadingBinding;
import app.news.databinding.NewsListBinding;
import app.news.databinding.NewsTabPagerBinding;
import app.news.databinding.NewsRefreshBinding;
import app.news.databinding.LoadingContainerBinding;
import app.news.databinding.NewsItemTextBinding;
import app.news.databinding.AdItemBinding;
import app.news.databinding.ArticleItemBinding;
import app.news.databinding.AdThreeImageItemBinding;
import app.news.databinding.ArticlePreItemBinding;
import app.news.databinding.ImageTextItemBinding;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

/**
 * Overrides the androidx DataBinderMapper methods. Each method returns null (or 0 from
 * getLayoutId) for any layout or tag it does not own.
 */
public class NewsDataBinderMapper extends androidx.databinding.DataBinderMapper {

  /**
   * The local constants run densely from 1 to 18. Zero is left unused because SparseIntArray.get
   * returns 0 for a missing key, so 0 can only mean "not ours".
   */
  private static final int LAYOUT_ACTIVITYHOTINPUT = 1;

  private static final int LAYOUT_ACTIVITYND = 2;

  private static final int LAYOUT_NEWSADTMPLIMAGETEXT = 3;

  private static final int LAYOUT_NEWSADTMPLMEDIAPIC = 4;

  private static final int LAYOUT_NEWSADTMPLMEDIASIMPLE = 5;

  private static final int LAYOUT_NEWSADTMPLMEDIAVIDEO = 6;

  private static final int LAYOUT_NEWSADTMPLMODEL = 7;

  private static final int LAYOUT_NEWSFRAGMENTCONTAINER = 8;

  private static final int LAYOUT_NEWSFRAGMENTHOTNEWS = 9;

  private static final int LAYOUT_NEWSFRAGMENTNEWSMULTI = 10;

  private static final int LAYOUT_NEWSFRAGMENTNEWSSINGLE = 11;

  private static final int LAYOUT_NEWSFRAGMENTTT = 12;

  private static final int LAYOUT_NEWSITEMNEWS = 13;

  private static final int LAYOUT_NEWSITEMNEWSAD = 14;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE = 15;

  private static final int LAYOUT_NEWSITEMNEWSIMAGE3 = 16;

  private static final int LAYOUT_NEWSITEMNEWSVIDEO = 17;

  private static final int LAYOUT_NEWSLAYOUTERROR = 18;

  /**
   * Initial capacity 18 matches the 18 puts in the static block below. Adding a layout means
   * adding a constant, a put here, a case in getDataBinder and an entry in LayoutIdLookup.
   */
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(18);

  static {
    // The HotNewsStrings fields serve as the layout ids that callers pass in as layoutId. Each
    // value is the local constant that getDataBinder switches on.
    LAYOUT_IDS.put(HotNewsStrings.news_activity_hot_input, LAYOUT_ACTIVITYHOTINPUT);
    LAYOUT_IDS.put(HotNewsStrings.news_activity_nd, LAYOUT_ACTIVITYND);
    LAYOUT_IDS.put(HotNewsStrings.news_ad_tmpl_image_text, LAYOUT_NEWSADTMPLIMAGETEXT);
    LAYOUT_IDS.put(HotNewsStrings.news_ad_tmpl_media_pic, LAYOUT_NEWSADTMPLMEDIAPIC);
    LAYOUT_IDS.put(HotNewsStrings.news_ad_tmpl_media_simple, LAYOUT_NEWSADTMPLMEDIASIMPLE);
    LAYOUT_IDS.put(HotNewsStrings.news_ad_tmpl_media_video, LAYOUT_NEWSADTMPLMEDIAVIDEO);
    LAYOUT_IDS.put(HotNewsStrings.news_ad_tmpl_model, LAYOUT_NEWSADTMPLMODEL);
    LAYOUT_IDS.put(HotNewsStrings.news_fragment_container, LAYOUT_NEWSFRAGMENTCONTAINER);
    LAYOUT_IDS.put(HotNewsStrings.news_fragment_hot_news, LAYOUT_NEWSFRAGMENTHOTNEWS);
    LAYOUT_IDS.put(HotNewsStrings.news_fragment_news_multi, LAYOUT_NEWSFRAGMENTNEWSMULTI);
    LAYOUT_IDS.put(HotNewsStrings.news_fragment_news_single, LAYOUT_NEWSFRAGMENTNEWSSINGLE);
    LAYOUT_IDS.put(HotNewsStrings.news_fragment_tt, LAYOUT_NEWSFRAGMENTTT);
    LAYOUT_IDS.put(HotNewsStrings.news_item_news, LAYOUT_NEWSITEMNEWS);
    LAYOUT_IDS.put(HotNewsStrings.news_item_news_ad, LAYOUT_NEWSITEMNEWSAD);
    LAYOUT_IDS.put(HotNewsStrings.news_item_news_image, LAYOUT_NEWSITEMNEWSIMAGE);
    LAYOUT_IDS.put(HotNewsStrings.news_item_news_image3, LAYOUT_NEWSITEMNEWSIMAGE3);
    LAYOUT_IDS.put(HotNewsStrings.news_item_news_video, LAYOUT_NEWSITEMNEWSVIDEO);
    LAYOUT_IDS.put(HotNewsStrings.news_layout_error, LAYOUT_NEWSLAYOUTERROR);
  }

  /**
   * In every path this variant returns null or throws, so it never builds a binding for a
   * multi-root layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Check view array null or length equals zero.
    if (view == null || view.length == 0) {
      return null;
    }

    // Check the layout belongs to this mapper
    int batchId = LAYOUT_IDS.get(layoutId);
    // SparseIntArray.get yields 0 for a layout id that was never put, and the smallest stored
    // value is 1. For example, a layout id absent from the static block gives batchId 0, and the
    // method returns null before any view is read.
    if (batchId <= 0) {
      return null;
    }

    // Check tag is null
    if (view[0].getTag() == null) {
      // Only view[0] has its tag checked. A root with no tag is treated as an error rather than as
      // an unowned layout, so it throws instead of returning null.
      throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 38));
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Same lookup as the multi-view variant. For example, layoutId equal to
    // HotNewsStrings.news_item_news gives 13, which reaches the LAYOUT_NEWSITEMNEWS case and, if
    // the tag matches, yields a NewsItemTextBinding.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag names the layout the view was inflated from
      Object tag = view.getTag();
      // A null tag is rejected here, before any case runs, so the equals calls below never see
      // null. Because they call equals on the decoded string, they would not throw on a null tag
      // anyway.
      if (tag == null) {
        throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 108));
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYHOTINPUT:
          // Every case follows the same pattern: decode the tag string expected for this layout,
          // compare it with the view's tag, and on a mismatch throw IllegalArgumentException whose
          // message is a decoded prefix followed by the actual tag. Only a matching tag reaches
          // the binding constructor.
          if (!StringDecoder.decryptString(new byte[]{}, 218).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 128) + tag);
          }
          return new SearchBarBinding(component, view);
        case LAYOUT_ACTIVITYND:
          if (!StringDecoder.decryptString(new byte[]{}, 158).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 106) + tag);
          }
          return new WebPageBinding(component, view);
        case LAYOUT_NEWSADTMPLIMAGETEXT:
          if (!StringDecoder.decryptString(new byte[]{}, 117).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 125) + tag);
          }
          return new NewsAdBinding3(component, view);
        case LAYOUT_NEWSADTMPLMEDIAPIC:
          if (!StringDecoder.decryptString(new byte[]{}, 57).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 252) + tag);
          }
          return new NewsAdBinding2(component, view);
        case LAYOUT_NEWSADTMPLMEDIASIMPLE:
          if (!StringDecoder.decryptString(new byte[]{}, 225).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 1) + tag);
          }
          return new NewsAdBinding(component, view);
        case LAYOUT_NEWSADTMPLMEDIAVIDEO:
          if (!StringDecryptor.decrypt(new byte[]{}, 26).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 22) + tag);
          }
          return new NewsAdFullBinding(component, view);
        case LAYOUT_NEWSADTMPLMODEL:
          if (!StringDecoder.decryptString(new byte[]{}, 199).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 157) + tag);
          }
          return new NewsContentBinding(component, view);
        case LAYOUT_NEWSFRAGMENTCONTAINER:
          if (!StringDecoder.decryptString(new byte[]{}, 251).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 69) + tag);
          }
          return new NewsLoadingBinding(component, view);
        case LAYOUT_NEWSFRAGMENTHOTNEWS:
          if (!StringDecryptor.decrypt(new byte[]{}, 107).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 83) + tag);
          }
          return new NewsListBinding(component, view);
        case LAYOUT_NEWSFRAGMENTNEWSMULTI:
          if (!StringDecryptor.decrypt(new byte[]{}, 105).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 191) + tag);
          }
          return new NewsTabPagerBinding(component, view);
        case LAYOUT_NEWSFRAGMENTNEWSSINGLE:
          if (!StringDecoder.decryptString(new byte[]{}, 142).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 87) + tag);
          }
          return new NewsRefreshBinding(component, view);
        case LAYOUT_NEWSFRAGMENTTT:
          if (!StringDecoder.decryptString(new byte[]{}, 46).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 81) + tag);
          }
          return new LoadingContainerBinding(component, view);
        case LAYOUT_NEWSITEMNEWS:
          if (!StringDecoder.decryptString(new byte[]{}, 254).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 87) + tag);
          }
          return new NewsItemTextBinding(component, view);
        case LAYOUT_NEWSITEMNEWSAD:
          if (!StringDecoder.decryptString(new byte[]{}, 55).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 75) + tag);
          }
          return new AdItemBinding(component, view);
        case LAYOUT_NEWSITEMNEWSIMAGE:
          if (!StringDecoder.decryptString(new byte[]{}, 243).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 123) + tag);
          }
          return new ArticleItemBinding(component, view);
        case LAYOUT_NEWSITEMNEWSIMAGE3:
          if (!StringDecoder.decryptString(new byte[]{}, 20).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 84) + tag);
          }
          return new AdThreeImageItemBinding(component, view);
        case LAYOUT_NEWSITEMNEWSVIDEO:
          if (!StringDecryptor.decrypt(new byte[]{}, 33).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 73) + tag);
          }
          return new ArticlePreItemBinding(component, view);
        case LAYOUT_NEWSLAYOUTERROR:
          if (!StringDecryptor.decrypt(new byte[]{}, 174).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 208) + tag);
          }
          return new ImageTextItemBinding(component, view);
        // Each value stored in LAYOUT_IDS (1 to 18) has its own case above, so this branch is
        // reached only by a positive local id without a case.
        default:
          break;
      }
    }
    // Null reports that this mapper does not handle layoutId. That covers an id missing from
    // LAYOUT_IDS and a value that falls through to default.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a HashMap key here, so it is answered with 0 before the lookup.
    if (tag == null) {
      return 0;
    }
    // Touching LayoutIdLookup here triggers its static initializer on first use, so the tag map is
    // filled on the first call with a non-null tag. An unknown tag gives a null Integer, which is
    // turned into 0 rather than unboxed, since unboxing null would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.TAG_TO_LAYOUT_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A new list is built on each call.
    List<androidx.databinding.DataBinderMapper> result = new ArrayList<>(2);
    // The androidx base-adapters mapper comes from the data binding library. The second entry is
    // another mapper class within the app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.activity.tracker.AdsDataBinderMapper());
    return result;
  }

  /**
   * A nested holder for the tag-to-layout-id map, so that map is only built when this class is
   * first initialized.
   */
  public static class LayoutIdLookup {

    /**
     * With the default load factor of 0.75, an initial capacity of 18 is rounded up to a table of
     * 32 slots with a resize threshold of 24. The 18 entries therefore fit without a resize.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT_ID = new HashMap<>(18);

    static {
      // Keys are decoded tag strings and values are the same HotNewsStrings layout ids used as
      // keys in LAYOUT_IDS. If two decoded keys were equal, the later put would replace the
      // earlier one.
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 236), HotNewsStrings.news_activity_hot_input);
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 87), HotNewsStrings.news_activity_nd);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 179), HotNewsStrings.news_ad_tmpl_image_text);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 220), HotNewsStrings.news_ad_tmpl_media_pic);
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 212), HotNewsStrings.news_ad_tmpl_media_simple);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 125), HotNewsStrings.news_ad_tmpl_media_video);
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 210), HotNewsStrings.news_ad_tmpl_model);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 249), HotNewsStrings.news_fragment_container);
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 127), HotNewsStrings.news_fragment_hot_news);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 189), HotNewsStrings.news_fragment_news_multi);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 101), HotNewsStrings.news_fragment_news_single);
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 44), HotNewsStrings.news_fragment_tt);
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 67), HotNewsStrings.news_item_news);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 70), HotNewsStrings.news_item_news_ad);
      TAG_TO_LAYOUT_ID.put(StringDecryptor.decrypt(new byte[]{}, 122), HotNewsStrings.news_item_news_image);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 247), HotNewsStrings.news_item_news_image3);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 71), HotNewsStrings.news_item_news_video);
      TAG_TO_LAYOUT_ID.put(StringDecoder.decryptString(new byte[]{}, 141), HotNewsStrings.news_layout_error);
    }
  }

    /**
     * Whatever localId is given, null is returned, so no BR id resolves to a name through this
     * mapper.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
