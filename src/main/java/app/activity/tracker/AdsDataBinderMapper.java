/*
 * Maps layout resource ids and root-view tags to data binding classes for four ad layouts. LAYOUT
 * turns a layout id into a local index from 1 to 4. The single-view getDataBinder uses that index
 * to check the root tag against a decoded string and build the matching binding. The array variant
 * never builds one. getLayoutId goes from a tag string back to a layout id through LayoutIdLookup.
 */
package app.activity.tracker;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.binding.DefaultNativeBindingImpl;
import app.ads.binding.DefaultNativeModelBindingImpl;
import app.ads.binding.FullNativeBindingImpl;
import app.ads.binding.LoadingAdBindingImpl;
import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

public class AdsDataBinderMapper extends DataBinderMapper {
   /**
    * Maps a layout id to a local index from 1 to 4; SparseIntArray.get returns 0 for an id never
    * put here, and callers treat 0 as an unknown layout.
    */
   public static final SparseIntArray LAYOUT;

   static {
      LAYOUT = new SparseIntArray(4);
      LAYOUT.put(LayoutIds.api_activity_ad, 1);
      LAYOUT.put(LayoutIds.api_default_native, 2);
      LAYOUT.put(LayoutIds.api_default_native_model, 3);
      LAYOUT.put(LayoutIds.api_full_native, 4);
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array skips the tag check; it throws only for a known layout whose first
      // view is untagged, and otherwise returns null.
      boolean noViews = views == null || views.length == 0;
      if (!noViews && LAYOUT.get(layoutId) > 0 && views[0].getTag() == null) {
         throw new RuntimeException(StringDecoder.decodeString(new byte[0],99));
      }
      return null;
   }

   @Override
   public int getLayoutId(String tag) {
      // A null tag and an unregistered tag both yield 0.
      if (tag == null) {
         return 0;
      } else {
         Integer tmpVal = LayoutIdLookup.tagLayoutIds.get(tag);
         return tmpVal == null ? 0 : tmpVal;
      }
   }

   @Override
   public List<DataBinderMapper> collectDependencies() {
      ArrayList<DataBinderMapper> list = new ArrayList<>(1);
      // Lets the framework also consult the base-adapter mapper for layouts not listed here.
      list.add(new DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // An index of 0 means the layout is not one of the four, so null is returned.
      int localizedLayoutId = LAYOUT.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // The root tag is what identifies the inflated layout, so an untagged root throws rather
         // than building a binding.
         if (tag == null) {
            throw new RuntimeException(StringDecryptor.decryptString(new byte[0],123));
         } else {
            // Each case compares the tag with a decoded string and throws IllegalArgumentException
            // with the tag appended on mismatch; for example, index 2 yields
            // DefaultNativeBindingImpl only when the tag equals StringDecryptor's string for 132.
            switch (localizedLayoutId) {
               case 1:
                  if (!StringDecryptor.decryptString(new byte[0],220).equals(tag)) {
                     throw new IllegalArgumentException(StringDecoder.decodeString(new byte[0],106)+ tag);
                  }

                  return new LoadingAdBindingImpl(component, view);
               case 2:
                  if (!StringDecryptor.decryptString(new byte[0],132).equals(tag)) {
                     throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[0],145) + tag);
                  }

                  return new DefaultNativeBindingImpl(component, view);
               case 3:
                  if (!StringDecoder.decodeString(new byte[0],101).equals(tag)) {
                     throw new IllegalArgumentException(StringDecoder.decodeString(new byte[0],252) + tag);
                  }

                  return new DefaultNativeModelBindingImpl(component, view);
               case 4:
                  if (!StringDecryptor.decryptString(new byte[0],155).equals(tag)) {
                     throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[0],119) + tag);
                  }

                  return new FullNativeBindingImpl(component, view);
               default:
                  break;
            }

            // Reached only for an index outside 1 to 4, which the static block never stores.
            return null;
         }
      } else {
         return null;
      }
   }

   public static class LayoutIdLookup {
      /**
       * Maps a tag string to a layout id, the reverse of the tag checks; read only by getLayoutId.
       */
      public static final HashMap<String, Integer> tagLayoutIds = new HashMap(4);

      static {
         tagLayoutIds.put(StringDecryptor.decryptString(new byte[0],4),LayoutIds.api_activity_ad);
         tagLayoutIds.put(StringDecryptor.decryptString(new byte[0],58), LayoutIds.api_default_native);
         tagLayoutIds.put(StringDecryptor.decryptString(new byte[0],157), LayoutIds.api_default_native_model);
         tagLayoutIds.put(StringDecryptor.decryptString(new byte[0],116),LayoutIds.api_full_native);
      }
   }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
