package app.binder.layouts;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binder.layouts.main.databinding.ArticleItemBinding;
import app.binder.layouts.main.databinding.CardLayoutBinding;
import app.binder.layouts.main.databinding.CardTextScaleBinding;
import app.binder.layouts.main.databinding.FrameCardBinding;
import app.binder.layouts.main.databinding.TabLayoutBinding;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

import net.zzuandroidid.ltctsalgebra.ej.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * The DataBinder Mapper for this module. The mapper holds
 * a list of all layout resources that have data binding.
 */
public class ViewBinderMapper extends DataBinderMapper {

  private static final int LAYOUT_W4W = 1;

  private static final int LAYOUT_CY_ = 2;

  private static final int LAYOUT_B_6 = 3;

  private static final int LAYOUT_JT1 = 4;

  private static final int LAYOUT_LS9 = 5;

  public static final SparseIntArray LAYOUT_CODES = new SparseIntArray(5);

  static {
    LAYOUT_CODES.put(R.layout.w4w, LAYOUT_W4W);
    LAYOUT_CODES.put(R.layout.cy_, LAYOUT_CY_);
    LAYOUT_CODES.put(R.layout.b_6, LAYOUT_B_6);
    LAYOUT_CODES.put(R.layout.jt1, LAYOUT_JT1);
    LAYOUT_CODES.put(R.layout.ls9, LAYOUT_LS9);
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] view,
      final int layoutId) {
    // We should receive a view array in each of the elements to bind to a layout
    if (view == null || view.length == 0 || LAYOUT_CODES.get(layoutId) <= 0) {
      return null;
    }

    // If the View element holding the section does not have a tag, we cannot bind to a data section
    if (view[0].getTag() == null) {
      throw new RuntimeException(StringDecryptor.decrypt(new byte[]{}, 85));
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view,
      final int layoutId) {
    int code = LAYOUT_CODES.get(layoutId);

    if (code > 0) {
      // If the View holding the data binding has no tag, then there is no way for DataBinders to know
      // this view holds a data binding ==> Can't return an interface to bind data to it.
      Object tag = view.getTag();

      if (tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 117));
      }

      switch (code) {
        case LAYOUT_W4W:
          if (!StringDecoder.decode(new byte[]{}, 145).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 246) + tag);
          }

          // Got a data section holding view that should be in a _'w4w'_ layout

          return new TabLayoutBinding(bindingComponent, view);

        case LAYOUT_CY_:
          if (!StringDecoder.decode(new byte[]{}, 109).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 185) + tag);
          }

          // Got a data section holding view that should be in a _'cy_'_ layout

          return new ArticleItemBinding(bindingComponent, view);

        case LAYOUT_B_6:
          if (!StringDecryptor.decrypt(
              new byte[]{}, 199).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 210) + tag);
          }

          // Got a data section holding view that should be in a _'b_6'_ layout

          return new FrameCardBinding(bindingComponent, view);

        case LAYOUT_JT1:
          if (!StringDecryptor.decrypt(
              new byte[]{}, 176).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, 31) + tag);
          }

          // Got a data section holding view that should be in a _'jt1'_ layout

          return new CardTextScaleBinding(bindingComponent, view);

        case LAYOUT_LS9:
          if (!StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 164) + tag);
          }

          // Got a data section holding view that should be in a _'ls9'_ layout

          return new CardLayoutBinding(bindingComponent, view);

      }
    }

    return null;
  }

  @Override
  public int getLayoutId(final String tag) {
    if (tag == null) {
      return 0;
    }

    Integer tmpCode = LayoutIdMap.LAYOUT_ID_BY_TAG.get(tag);

    return tmpCode != null ? tmpCode : 0;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(37);

    // DataBinder mappers of all dependent modules

    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

    result.add(new app.ad.binding.ViewBinderMapper());

    result.add(new app.ad.binding.switchmap.LibcommonDataBinderMapper());

    result.add(new app.lottery.provider.LotteryProvider());

    result.add(new app.magic.ui.MagicBinderMapper());

    result.add(new app.photo.binding.PhotoDataBinderMapper());

    result.add(new app.ui.databinding3.AppDataBinderMapper());

    result.add(new app.face.registry.ViewHandlerRegistry());

    result.add(new app.binding.resources.LayoutBinderMapper());

    result.add(new wallpaper.databinding.WallpaperDataBinderMapper());

    result.add(new app.changebg.binding.ChangeBgBinderMapper());

    result.add(new ads.template.factory.TemplateHolderFactory());

    result.add(new app.activity.tracker.AdsDataBinderMapper());

    result.add(new app.news.nav.NewsDataBinderMapper());

    result.add(new app.ads.render.mapper.AdDataBinderMapper());

    result.add(new app.ui.quavilor.databinding.DataBinderMapperImpl());

    result.add(new app.databinding.OpenDataBinderMapper());

    result.add(new app.calendar.databinding.CalendarDataBinderMapper());

    result.add(new app.databinding.core.DataBinderMapperImpl());

    result.add(new app.tools.debug.console.GalleryBinding());

    result.add(new app.clock.widget.TabBinderMapper());

    result.add(new app.common.navigation.WebDataBinderMapper());

    result.add(new app.binding.LayoutBinderMapper());

    return result;
  }

  public static class LayoutIdMap {

    public static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<String, Integer>(5);

    static {
      LAYOUT_ID_BY_TAG.put(StringDecryptor.decrypt(
          new byte[]{}, 157), R.layout.w4w);

      LAYOUT_ID_BY_TAG.put(StringDecoder.decode(
          new byte[]{}, 84), R.layout.cy_);

      LAYOUT_ID_BY_TAG.put(StringDecryptor.decrypt(
          new byte[]{}, 58), R.layout.b_6);

      LAYOUT_ID_BY_TAG.put(StringDecryptor.decrypt(
          new byte[]{}, 204), R.layout.jt1);

      LAYOUT_ID_BY_TAG.put(StringDecryptor.decrypt(
          new byte[]{}, 244), R.layout.ls9);
    }
  }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
