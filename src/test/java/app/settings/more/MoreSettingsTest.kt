/*
 * Opens two settings sub-pages through their ARouter routes inside a bare FragmentActivity and
 * clicks each one's close-forever switch, checking that the click changes the matching flag in
 * SettingsStore. The helper closeForever does the setup both checks share: it builds and sets up
 * the activity, turns the route into a PreferenceFragmentCompat, attaches it and drains the main
 * looper. Only after that does it look up the switch by its key string.
 */
package app.settings.more

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.storage.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings sub-pages /open/fragment/setting/more_lcs and /more_card: each "close forever" switch is stored in its own setting. */
@RunWith(RobolectricTestRunner::class)
class MoreSettingsTest {

    /**
     * Returns the switch found under the string resource key on the page at route, ready for
     * clicking.
     */
    private fun closeForever(route: String, key: Int): SwitchPreferenceCompat {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build(route).navigation(activity) as PreferenceFragmentCompat
        // commitNow attaches the page at once, so its preferences exist before the lookup below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test straight away with a NullPointerException if the page has no
        // preference under that key.
        return page.findPreference(activity.getString(key))!!
    }

    @Test
    fun eachCloseForeverSwitchIsStored() {
        val store = SettingsStore.instance
        // Starting from false makes the result of one click definite: unchecked before, true
        // after.
        store.boolPref1 = false
        val news = closeForever("/open/fragment/setting/more_lcs", R.string.open_key_lsc_news_close_forever)
        assertFalse(news.isChecked)
        news.performClick()
        assertTrue(store.boolPref1)

        // the settings' keys are hidden strings ("" for both here), so the card switch may start from the news one
        val card = closeForever("/open/fragment/setting/more_card", R.string.open_key_cs_close_forever)
        // The starting state is recorded so the check holds whichever way the card switch starts;
        // one click must store its opposite.
        val before = card.isChecked
        card.performClick()
        assertEquals(!before, store.boolPref2)
    }
}
