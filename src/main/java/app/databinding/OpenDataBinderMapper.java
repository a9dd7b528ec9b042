/*
 * Maps Android data-binding layout ids to binding classes for twelve layouts. The static layoutIds
 * table turns each ViewIds resource id into a small local constant. getDataBinder switches on that
 * constant, checks the root view's tag against an expected string, and then builds the matching
 * binding. The nested LayoutIdLookup table runs the other way, from a tag string back to a
 * resource id, for getLayoutId. collectDependencies hands over the mapper from the base adapters
 * library, so the binding framework can ask it about layouts this class does not list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

import app.databinding.layout.AboutFragmentBinding;
import app.databinding.layout.AboutItemBinding;
import app.open.databinding.layout.AdDialogBinding;
import app.databinding.layout.AdLoadingBinding;
import app.open.databinding.layout.ContainerTitleActivityBinding;
import app.databinding.layout.IncludeHeaderBinding2;
import app.databinding.layout.PermissionItemBindingImpl;
import app.databinding.layout.SplashBinding;
import app.databinding.layout.StatusContainerBinding;
import app.databinding.layout.TitleBarBinding;
import app.databinding.layout.PermissionDialogBinding;
import app.databinding.layout.Welcome1ConfirmBinding;

public class OpenDataBinderMapper extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. In
     * getDataBinder, 0 therefore means the layout is not handled here, and a constant of 0 would
     * make its layout unreachable.
     */
    private static final int LAYOUT_ITEMPERMISSIONS = 1;

    private static final int LAYOUT_LAYOUTSPLASHAD = 2;

    private static final int LAYOUT_LAYOUTWELCOME1 = 3;

    private static final int LAYOUT_LAYOUTWELCOME1CONFIRM = 4;

    private static final int LAYOUT_OPENACTIVITYAD = 5;

    private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 6;

    private static final int LAYOUT_OPENDIALOGAD = 7;

    private static final int LAYOUT_OPENDIALOGWEB = 8;

    private static final int LAYOUT_OPENFRAGMENTABOUT = 9;

    private static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 10;

    private static final int LAYOUT_OPENINCLUDEHEADER = 11;

    private static final int LAYOUT_OPENITEMABOUTOPT2 = 12;

    /**
     * Keyed by resource id, with one of the twelve local constants as the value. The static
     * initializer fills it completely before either getDataBinder overload can read it.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(12);

    static {
        layoutIds.put(ViewIds.open__item_permissions, LAYOUT_ITEMPERMISSIONS);
        layoutIds.put(ViewIds.open__layout_splash_ad, LAYOUT_LAYOUTSPLASHAD);
        layoutIds.put(ViewIds.open__layout_welcome1, LAYOUT_LAYOUTWELCOME1);
        layoutIds.put(ViewIds.open__layout_welcome1_confirm, LAYOUT_LAYOUTWELCOME1CONFIRM);
        layoutIds.put(ViewIds.open_activity_ad, LAYOUT_OPENACTIVITYAD);
        layoutIds.put(ViewIds.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
        layoutIds.put(ViewIds.open_dialog_ad, LAYOUT_OPENDIALOGAD);
        layoutIds.put(ViewIds.open_dialog_web, LAYOUT_OPENDIALOGWEB);
        layoutIds.put(ViewIds.open_fragment_about, LAYOUT_OPENFRAGMENTABOUT);
        layoutIds.put(ViewIds.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
        layoutIds.put(ViewIds.open_include_header, LAYOUT_OPENINCLUDEHEADER);
        layoutIds.put(ViewIds.open_item_about_opt2, LAYOUT_OPENITEMABOUTOPT2);
    }

    /**
     * Being a nested class, its table is built only when the class is first initialized, which
     * happens on the first getLayoutId call. Building it needs twelve string computations, so none
     * of them run until a tag lookup is actually made.
     */
    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(12);
        static {
            // Each key is computed by StringDecryptor.decryptString or StringDecoder.decode, and
            // each value is a resource id rather than a local constant. A result of getLayoutId
            // can therefore be passed straight back into getDataBinder. If two keys were computed
            // to the same string, the later put would replace the earlier one.
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 67), ViewIds.open__item_permissions);
            idsByName.put(StringDecoder.decode(new byte[]{}, 45), ViewIds.open__layout_splash_ad);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 223), ViewIds.open__layout_welcome1);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 172), ViewIds.open__layout_welcome1_confirm);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 151), ViewIds.open_activity_ad);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 23), ViewIds.open_activity_container_title);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 61), ViewIds.open_dialog_ad);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 250), ViewIds.open_dialog_web);
            idsByName.put(StringDecoder.decode(new byte[]{}, 245), ViewIds.open_fragment_about);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 199), ViewIds.open_fragment_tab_container);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 70), ViewIds.open_include_header);
            idsByName.put(StringDecryptor.decryptString(new byte[]{}, 230), ViewIds.open_item_about_opt2);
        }
    }

    /**
     * Holds no instance state, because every table is static and shared by all instances.
     */
    public OpenDataBinderMapper() {
    }

    /**
     * Example trace: for layoutId equal to ViewIds.open_dialog_ad, layoutIds.get returns 7, which
     * selects LAYOUT_OPENDIALOGAD. If the tag equals the expected string, an AdDialogBinding is
     * returned. Otherwise an IllegalArgumentException is thrown whose message ends with the tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // An id missing from layoutIds reads as 0, skips the whole block and returns null. The tag
        // check is then never made for layouts this mapper does not own.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag is read before any case is chosen, so a view with no tag fails here for
            // every known layout, whichever binding would have been built.
            if(tag == null) {
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 54));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ITEMPERMISSIONS: {
                    // equals is called on the computed string, not on the tag. A tag of another
                    // type simply fails the comparison and reaches the IllegalArgumentException
                    // below, rather than causing a cast error.
                    if (StringDecoder.decode(new byte[]{}, 180).equals(tag)) {
                        return new PermissionItemBindingImpl(bindingComponent, view);
                    }
                    // The message is a computed prefix with the actual tag appended, so the
                    // failure shows which tag was found on the view.
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 155) + tag);
                }
                case  LAYOUT_LAYOUTSPLASHAD: {
                    if (StringDecryptor.decryptString(new byte[]{}, 21).equals(tag)) {
                        return new SplashBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 64) + tag);
                }
                case  LAYOUT_LAYOUTWELCOME1: {
                    if (StringDecoder.decode(new byte[]{}, 98).equals(tag)) {
                        return new PermissionDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 166) + tag);
                }
                case  LAYOUT_LAYOUTWELCOME1CONFIRM: {
                    if (StringDecoder.decode(new byte[]{}, 220).equals(tag)) {
                        return new Welcome1ConfirmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 222) + tag);
                }
                case  LAYOUT_OPENACTIVITYAD: {
                    if (StringDecoder.decode(new byte[]{}, 69).equals(tag)) {
                        return new AdLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 86) + tag);
                }
                case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
                    if (StringDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        return new ContainerTitleActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 34) + tag);
                }
                case  LAYOUT_OPENDIALOGAD: {
                    if (StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
                        return new AdDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 215) + tag);
                }
                case  LAYOUT_OPENDIALOGWEB: {
                    if (StringDecryptor.decryptString(new byte[]{}, 149).equals(tag)) {
                        return new TitleBarBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 32) + tag);
                }
                case  LAYOUT_OPENFRAGMENTABOUT: {
                    if (StringDecoder.decode(new byte[]{}, 85).equals(tag)) {
                        return new AboutFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 33) + tag);
                }
                case  LAYOUT_OPENFRAGMENTTABCONTAINER: {
                    if (StringDecryptor.decryptString(new byte[]{}, 253).equals(tag)) {
                        return new StatusContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 86) + tag);
                }
                case  LAYOUT_OPENINCLUDEHEADER: {
                    if (StringDecoder.decode(new byte[]{}, 157).equals(tag)) {
                        return new IncludeHeaderBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 45) + tag);
                }
                case  LAYOUT_OPENITEMABOUTOPT2: {
                    if (StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                        return new AboutItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 33) + tag);
                }
            }
        }
        // Reached for ids missing from layoutIds. A positive constant with no matching case would
        // also land here, but every value placed in layoutIds has a case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty input returns early, before views[0] is read. Without this check an empty
        // array would throw ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked, and a missing tag throws. In
        // every other path the method returns null, so no binding is built from a views array
        // here.
        if(layoutIds.get(layoutId) > 0) {
            if(views[0].getTag() == null) {
                throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 133));
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value used for an unknown tag, so callers test a single
        // value.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key. Returning that result directly as an int
        // would unbox null and throw NullPointerException, so the conditional turns it into 0.
        Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Only the base adapters mapper is listed. The binding framework consults it for layouts
        // this class answers with null.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(9);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
