/*
 * Wraps one private SharedPreferences file, opened lazily on first use, together with a single
 * lazily created Editor. put stages a value by its runtime type and commits synchronously. The
 * getters fall back to the given defaults.
 */
package app.core.util

import android.content.Context
import app.crypto.strings.StringDecryptor

internal object SharedPrefs {
    private val prefs by lazy {
        AppContext.application.getSharedPreferences(
            StringDecryptor.decrypt(byteArrayOf(), 121),
            Context.MODE_PRIVATE,
        )
    }
    /**
     * The same editor instance is reused by every put call.
     */
    val editor by lazy { prefs.edit() }

    init {
        StringDecryptor.decrypt(byteArrayOf(), 126)
    }

    inline fun <reified T> put(key: String, value: T) {
        // A value of any type other than Int, Long, String, Float or Boolean stages nothing, but
        // commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.commit()
    }

    fun getString(key: String, def: String = ""): String {
        // The elvis operator turns a null result into def, so the return type stays non-null.
        return prefs.getString(key, def) ?: def
    }

    fun getLong(key: String, def: Long = 0L): Long {
        return prefs.getLong(key, def)
    }

    /** This object, for callers that reach it through `instance`. */
    val instance: SharedPrefs
        get() = this

    fun getString2(key: String): String = getString(key)

    fun getLong2(key: String): Long = getLong(key)
}
