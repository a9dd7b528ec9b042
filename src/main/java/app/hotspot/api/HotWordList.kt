/*
 * Gson wrapper for the keyword list; stays null when absent.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class HotWordList {
    @SerializedName("topwords")
    val topwords: List<HotWord>? = null
}
