/*
 * Wraps Gson, creating a new instance on every call; null input gives an empty string or null, and
 * parse errors are printed and return null.
 */
package app.effects

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {
    fun toJson3(`object`: Any?): String {
        if (`object` == null) return ""
        return Gson().toJson(`object`)
    }

    fun <T> fromJson4(json: String?, type: Type?): T? {
        if (json == null || type == null) return null
        try {
            return Gson().fromJson<T?>(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
