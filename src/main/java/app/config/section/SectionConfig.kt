/*
 * Describes one section read from JSON: a column count, a slot width and an optional list of
 * slots.
 */
package app.config.section

import app.util.JsonUtil
import com.google.gson.annotations.SerializedName

data class SectionConfig(
    @SerializedName("aos") val columns: Int = 0,
    @SerializedName("acs") val slotWidth: Int = 0,
    @SerializedName("data") val slots: List<SlotItem>? = null
) {
    companion object {
        /**
         * Parsing is handed to JsonUtil, and the result is nullable.
         */
        fun fromJson(json: String): SectionConfig? {
            return JsonUtil.fromJson(json, SectionConfig::class.java)
        }
    }
}
