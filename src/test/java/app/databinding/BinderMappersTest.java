/*
 * Inflates layouts in a bare activity and asks each binder mapper for the binding of a root by
 * layout id. The libcommon mapper must give WrongTipsBinding, the ad-render mapper
 * HardCodeAdBindingImpl and OpenDataBinderMapper AboutFragmentBinding. Data binding marks an
 * inflated root with a tag that the mapper reads, so clearing it must make OpenDataBinderMapper
 * throw.
 */
package app.databinding;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ad.binding.switchmap.LayoutIds;
import app.ad.binding.switchmap.LibcommonDataBinderMapper;
import app.ads.render.databinding.HardCodeAdBindingImpl;
import app.ads.render.mapper.AdDataBinderMapper;
import app.ads.render.mapper.RenderLayouts;
import app.databinding.layout.AboutFragmentBinding;
import app.ui.dialog.binding.WrongTipsBinding;

/** The libcommon, ad-render and open binder mappers give each layout's root its binding, and refuse a root without its tag. */
@RunWith(RobolectricTestRunner.class)
public class BinderMappersTest {

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private View root(int layout) {
        // A null parent with attachToRoot false returns the layout's own root view, which is what
        // a mapper expects.
        return LayoutInflater.from(activity).inflate(layout, null, false);
    }

    @Test
    public void eachMapperGivesTheBindingOfItsLayout() {
        int wrongTips = LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog;
        assertTrue(new LibcommonDataBinderMapper().getDataBinder(null, root(wrongTips), wrongTips) instanceof WrongTipsBinding);
        int hardCodeAd = RenderLayouts.data__hard_code_ad;
        assertTrue(new AdDataBinderMapper().getDataBinder(null, root(hardCodeAd), hardCodeAd) instanceof HardCodeAdBindingImpl);
        int about = ViewIds.open_fragment_about;
        assertTrue(new OpenDataBinderMapper().getDataBinder(null, root(about), about) instanceof AboutFragmentBinding);
    }

    @Test
    public void aRootWithoutItsTagIsRefused() {
        int about = ViewIds.open_fragment_about;
        View view = root(about);
        // With the tag gone, the mapper has nothing to match the layout against.
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> new OpenDataBinderMapper().getDataBinder(null, view, about));
    }
}
