/*
 * Gson model of one trending keyword and its search count.
 */
package app.hotspot.api

import com.google.gson.annotations.SerializedName

class HotWord {
    @SerializedName("keyword")
    val keyword: String = ""

    @SerializedName("searches")
    private val searchCount: Long = 0
}
