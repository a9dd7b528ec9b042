package app.json

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** One shared Gson, and JSON lists read back into their element type. */
object GsonHelper {

    private val gson = Gson()

    fun gson(): Gson = gson

    /** The list of [clazz] that [json] holds, or null when it is empty or not such a list. */
    fun <T> fromJsonList(json: String?, clazz: Class<T>): List<T>? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, clazz).type)
        } catch (e: Exception) {
            null
        }
    }
}
