/*
 * Reads a string preference only when invoked, packaging the lookup as a deferred Callable value.
 */
package app.share.config

import android.content.Context
import app.sdk.core.common.util.prefs.PreferenceStore
import java.util.concurrent.Callable

// Preference Value Reader callable
open class PreferenceValueReader(
    @JvmField val context: Context,
    @JvmField val key: String,
    @JvmField val defaultValue: String
) : Callable<String> {
    override fun call(): String {
        // A null from the store also falls back to defaultValue, so call never returns null.
        return PreferenceStore.getString(context, key, defaultValue) ?: defaultValue
    }
}
