/*
 * Parses JSON into the given class with Gson, returning null instead of throwing.
 */
package app.util

import com.google.gson.Gson

object JsonUtil {

    fun <T> fromJson(json: String, clazz: Class<T>): T? {
        try {
            return Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
