/*
 * Shows the news settings screen and ties one switch to SettingsStore.boolPref1.
 * onCreatePreferences loads the XML, sets the switch from the saved flag and installs
 * NewsSwitchListener, which writes every toggle back and tracks a view event for the new state.
 * The activity title is set in onActivityCreated.
 */
package app.settings.more

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import api.EventDispatcher
import app.R
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.storage.SettingsStore
import com.alibaba.android.arouter.facade.annotation.Route
import java.util.HashMap

@Route(path = "/open/fragment/setting/more_lcs")
class NewsSettingsFragment : PreferenceFragmentCompat() {

    /**
     * No code in this class fills the map; onDestroyView empties it through clearCachedViews.
     */
    var cachedViews: HashMap<Any, Any>? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_news_more)
        
        findPreference<SwitchPreferenceCompat>(
            getString(R.string.open_key_lsc_news_close_forever)
        )?.let { pref ->
            pref.isChecked = SettingsStore.instance.boolPref1
            // Holding the switch itself lets the listener read its state without casting the
            // clicked preference.
            pref.onPreferenceClickListener = NewsSwitchListener(pref)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 0))
    }

    fun clearCachedViews() {
        cachedViews?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    companion object {
        init {
            // Runs the string decoding once when the class loads; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 188)
        }
    }

    private class NewsSwitchListener(
        private val compat: SwitchPreferenceCompat
    ) : Preference.OnPreferenceClickListener {

        override fun onPreferenceClick(preference: Preference): Boolean {
            // The switch has already flipped when this listener is called, so this is the state
            // just chosen.
            val enabled = compat.isChecked
            SettingsStore.instance.boolPref1 = enabled

            if (enabled) {
                EventDispatcher.trackView(StringDecryptor.decryptString(byteArrayOf(), 233))
            } else {
                EventDispatcher.trackView(StringDecoder.decode(byteArrayOf(), 211))
            }
            // Returning false leaves the click unhandled, so the default preference handling still
            // runs.
            return false
        }
    }
}
