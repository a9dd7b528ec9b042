/*
 * Shows the card settings screen and binds one switch to SettingsStore.boolPref2.
 * onCreatePreferences loads the preference XML, seeds the switch from the stored value and
 * attaches CardSwitchListener, which saves each toggle and records a view event for it. The title
 * is set after the activity is created.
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

@Route(path = "/open/fragment/setting/more_card")
class CardSettingsFragment : PreferenceFragmentCompat() {

    /**
     * Only cleared here, in onDestroyView; nothing in this class adds to it.
     */
    var cachedViews: HashMap<Any, Any>? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.open_settings_cs_more)
        
        findPreference<SwitchPreferenceCompat>(
            getString(R.string.open_key_cs_close_forever)
        )?.let { pref ->
            pref.isChecked = SettingsStore.instance.boolPref2
            // The listener keeps this switch and reads it directly, ignoring the preference
            // argument it is given.
            pref.onPreferenceClickListener = CardSwitchListener(pref)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(StringDecoder.decode(byteArrayOf(), 104))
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
            // Runs the string decryption once when the class loads; the result is not kept.
            StringDecryptor.decryptString(byteArrayOf(), 253)
        }
    }

    private class CardSwitchListener(
        private val compat: SwitchPreferenceCompat
    ) : Preference.OnPreferenceClickListener {

        override fun onPreferenceClick(preference: Preference): Boolean {
            // Preference clicks toggle the switch before the listener runs, so isChecked already
            // holds the new value.
            val enabled = compat.isChecked
            SettingsStore.instance.boolPref2 = enabled

            if (enabled) {
                EventDispatcher.trackView(StringDecryptor.decryptString(byteArrayOf(), 45))
            } else {
                EventDispatcher.trackView(StringDecryptor.decryptString(byteArrayOf(), 144))
            }
            // False means the click is not reported as handled, so the library's default click
            // handling carries on.
            return false
        }
    }
}
