/*
 * Resolves data-binding layouts for a set of native ad templates. A layout tag string is turned
 * into a layout resource id through a static name table, and that id is turned into a small type
 * number (1 to 12) that selects which generated binding class wraps an inflated view. The two
 * tables must be kept in step, since getLayoutId reads only the first and getDataBinder reads only
 * the second. Before building a binding, the single-view path checks that the view's tag equals
 * the string expected for that layout, so a view inflated from the wrong layout fails loudly
 * instead of being bound. collectDependencies lists the further mappers returned alongside this
 * one.
 */
package ads.template.factory;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.ad.databinding.AdDescNativeBinding;
import app.ad.databinding.AdFullNativeBinding;
import app.ad.databinding.AdIconNativeBinding;
import app.ad.databinding.AdLogoNativeBinding;
import app.ad.databinding.AdMediaNativeBinding;
import app.ad.databinding.AdTitleDescNativeBinding;
import app.ad.databinding.NativeAdContainerBinding;
import app.ad.databinding.NativeAdContainerButtonBinding;
import app.ad.databinding.NativeAdIconBinding;
import app.ad.databinding.NativeAdInterstitialBinding;
import app.ad.databinding.NativeAdMediaBinding;
import app.ad.databinding.NativeAdSmallIconBinding;
import app.activity.tracker.AdsDataBinderMapper;
import app.common.navigation.WebDataBinderMapper;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import app.home.tabs.binding.item.ItemTabBinder;
import app.home.tabs.binding.main.HomeTabBinder;
import app.home.tabs.mapper.TabsBinderMapper;

public class TemplateHolderFactory extends DataBinderMapper {
	/**
	 * Keeps the tag-to-layout-id table in a nested class, so its static initializer runs only when
	 * the table is first read, as getLayoutId does.
	 */
	public static class LayoutNameMap {
		/**
		 * Keys are the tag strings produced at runtime by the decoder calls below, with one entry
		 * per layout that also appears in layoutTypes. A duplicate key would silently overwrite an
		 * earlier entry and leave one layout unreachable by name.
		 */
		public static final HashMap<String, Integer> nameToLayoutId = new HashMap<>(12);

		static {
			nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 88), AdLayouts.ad__tmpl_card_bottom_btn_image);
			nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 125), AdLayouts.ad__tmpl_card_btn_image);
			nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 176), AdLayouts.ad__tmpl_mini_tile);
			nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 29), AdLayouts.ad__tmpl_two_btn_image);
			nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 245), AdLayouts.ad_render_banner_native);
			nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 77), AdLayouts.ad_render_full_native);
			nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 106), AdLayouts.ad_render_news_native);
			nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 96), AdLayouts.ad_render_news_native2);
			nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 205), AdLayouts.ad_render_simple_native);
			nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 255), AdLayouts.ad_render_single_media_native);
			nameToLayoutId.put(StringDecoder.decode(new byte[]{}, 136), AdLayouts.ad_render_tip_native);
			nameToLayoutId.put(StringDecryptor.decryptString(new byte[]{}, 34), AdLayouts.ad_render_tip_white_native);
		}
	}

	/**
	 * Maps each layout resource id to the case number used by the switch in getDataBinder.
	 * SparseIntArray.get returns 0 for an absent key, so the numbering starts at 1 and zero means
	 * the layout is not handled here.
	 */
	public static final SparseIntArray layoutTypes = new SparseIntArray(12);

	static {
		layoutTypes.put(AdLayouts.ad__tmpl_card_bottom_btn_image, 1);
		layoutTypes.put(AdLayouts.ad__tmpl_card_btn_image, 2);
		layoutTypes.put(AdLayouts.ad__tmpl_mini_tile, 3);
		layoutTypes.put(AdLayouts.ad__tmpl_two_btn_image, 4);
		layoutTypes.put(AdLayouts.ad_render_banner_native, 5);
		layoutTypes.put(AdLayouts.ad_render_full_native, 6);
		layoutTypes.put(AdLayouts.ad_render_news_native, 7);
		layoutTypes.put(AdLayouts.ad_render_news_native2, 8);
		layoutTypes.put(AdLayouts.ad_render_simple_native, 9);
		layoutTypes.put(AdLayouts.ad_render_single_media_native, 10);
		layoutTypes.put(AdLayouts.ad_render_tip_native, 11);
		layoutTypes.put(AdLayouts.ad_render_tip_white_native, 12);
	}

	/**
	 * Returns 0 for a null tag or for a tag not in the table. Example: an unknown tag makes the
	 * HashMap return null, and the ternary turns that into 0 instead of unboxing null and throwing
	 * a NullPointerException.
	 */
	@Override
	public int getLayoutId(final String tag) {
		if (tag == null) {
			return 0;
		}
		final Integer lId = LayoutNameMap.nameToLayoutId.get(tag);
		return lId == null ? 0 : lId;
	}

	/**
	 * Builds a new list of six mappers on every call, always in the same order, with the
	 * base-adapters mapper first.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		final ArrayList<DataBinderMapper> result = new ArrayList<>(6);
		result.add(new DataBinderMapperImpl());
		result.add(new ItemTabBinder());
		result.add(new HomeTabBinder());
		result.add(new TabsBinderMapper());
		result.add(new AdsDataBinderMapper());
		result.add(new WebDataBinderMapper());
		return result;
	}

	/**
	 * Looks up the case number for layoutId, and unknown ids (0) go straight to the null return.
	 * For a known id, the view must carry a tag equal to the string expected for that layout.
	 * Example: a layoutId registered with 6 and a matching tag produces an AdFullNativeBinding
	 * around the view, while a mismatched tag throws an IllegalArgumentException whose message
	 * ends with the actual tag.
	 */
	@Override
	public ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int layoutId) {
		final int layoutType = layoutTypes.get(layoutId);
		if (layoutType > 0) {
			final Object tag = view.getTag();
			// A missing tag gets its own RuntimeException here, separate from the mismatch error
			// that each case raises.
			if (tag == null) {
				throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 135));
			}
			// Each case pairs one layout with one binding class, and the binding class names do
			// not follow the layout names. Adding a layout therefore means updating
			// nameToLayoutId, layoutTypes and a case here together.
			switch (layoutType) {
				case 1:
					if (!StringDecoder.decode(new byte[]{}, 99).equals(tag))
						throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 148) + tag);
					return new AdMediaNativeBinding(component, view);

				case 2:
					if (!StringDecoder.decode(new byte[]{}, 188).equals(tag))
						throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 22) + tag);
					return new NativeAdMediaBinding(component, view);

				case 3:
					if (!StringDecoder.decode(new byte[]{}, 146).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 193) + tag);
					return new NativeAdIconBinding(component, view);

				case 4:
					if (!StringDecryptor.decryptString(new byte[]{}, 143).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 204) + tag);
					return new NativeAdInterstitialBinding(component, view);

				case 5:
					if (!StringDecoder.decode(new byte[]{}, 205).equals(tag))
						throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 161) + tag);
					return new AdTitleDescNativeBinding(component, view);

				case 6:
					if (!StringDecoder.decode(new byte[]{}, 81).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 32) + tag);
					return new AdFullNativeBinding(component, view);

				case 7:
					if (!StringDecoder.decode(new byte[]{}, 39).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 41) + tag);
					return new NativeAdContainerButtonBinding(component, view);

				case 8:
					if (!StringDecryptor.decryptString(new byte[]{}, 72).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 24) + tag);
					return new AdDescNativeBinding(component, view);

				case 9:
					if (!StringDecryptor.decryptString(new byte[]{}, 183).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 127) + tag);
					return new NativeAdContainerBinding(component, view);

				case 10:
					if (!StringDecoder.decode(new byte[]{}, 152).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 162) + tag);
					return new AdLogoNativeBinding(component, view);

				case 11:
					if (!StringDecryptor.decryptString(new byte[]{}, 152).equals(tag))
						throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 108) + tag);
					return new NativeAdSmallIconBinding(component, view);

				case 12:
					if (!StringDecryptor.decryptString(new byte[]{}, 31).equals(tag))
						throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 252) + tag);
					return new AdIconNativeBinding(component, view);

			}
		}
		// Returned for layout ids not in layoutTypes, meaning this mapper has no binding for them.
		return null;
	}

	/**
	 * Guards against a null or empty array before reading views[0]. Only the first view's tag is
	 * checked, and a known layout whose first view has no tag raises a RuntimeException.
	 */
	@Override
	public ViewDataBinding getDataBinder(final DataBindingComponent component, final View[] views, final int layoutId) {
		if (views == null || views.length == 0)
			return null;
		final int layoutType = layoutTypes.get(layoutId);
		if (layoutType > 0 && views[0].getTag() == null) {
			throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 84));
		}
		return null;
	}

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
