package base.preference

import androidx.preference.PreferenceFragmentCompat

/**
 * Base of the app's preference screens (settings pages): a PreferenceFragmentCompat whose
 * subclasses load their preference XML in onCreatePreferences.
 */
abstract class BasePreferenceFragment : PreferenceFragmentCompat()
