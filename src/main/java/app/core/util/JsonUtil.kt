/*
 * Wraps Gson serialization and parsing, printing any exception and returning null instead of
 * throwing; each call builds a new Gson.
 */
package app.core.util

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
	fun toJson(src: Any): String? {
		try {
			return Gson().toJson(src)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return null
	}

	fun <T> fromJson(json: String, typeOfT: Type): T? {
		try {
			return Gson().fromJson(json, typeOfT)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		return null
	}
}
