/*
 * Reads a string from the file named after the package plus _preferences; an absent key gives
 * defaultValue.
 */
package app.sdk.core.common.util.prefs

import android.content.Context

/**
 * Reads the app's default shared preferences.
 */
object PreferenceStore {
    fun getString(context: Context, key: String, defaultValue: String?): String? {
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue)
    }
}
