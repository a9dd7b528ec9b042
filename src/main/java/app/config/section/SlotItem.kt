/*
 * One slot read from JSON with short keys: a type that defaults to -1, text, alignment and column
 * span.
 */
package app.config.section

import com.google.gson.annotations.SerializedName

data class SlotItem(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val text: String? = null,
    @SerializedName("a") val align: Int = 0,
    @SerializedName("v") val colspan: Int = 0
)
