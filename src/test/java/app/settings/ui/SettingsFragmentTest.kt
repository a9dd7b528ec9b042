/*
 * Opens the main settings page through its ARouter route in a bare FragmentActivity, clicks the
 * news 24-hour close switch, and checks that the switch turns on and that SettingsStore.longPref3
 * then holds a time close to now.
 */
package app.settings.ui

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.SwitchPreferenceCompat
import app.storage.SettingsStore
import com.alibaba.android.arouter.launcher.ARouter
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.abs

/** The settings page opened by its route: turning on the news 24-hour switch records the time. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun newsCloseSwitchRecordsTheTime() {
        // Zeroing the stored time first means a value near now can only come from the click.
        SettingsStore.instance.longPref3 = 0
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/open/fragment/setting").navigation(activity) as SettingsFragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val switch = fragment.findPreference<SwitchPreferenceCompat>(activity.getString(R.string.open_key_lsc_news_close_24h))!!
        switch.performClick()

        assertTrue(switch.isChecked)
        // The one-minute window allows for the time between the click and this check; a zero
        // stored time, for example, is far outside it and fails.
        assertTrue(abs(System.currentTimeMillis() - SettingsStore.instance.longPref3) < 60_000)
    }
}
