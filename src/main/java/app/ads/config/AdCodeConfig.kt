/*
 * Holds ad code identifiers that Gson reads from the JSON keys named in each SerializedName, plus
 * an optional n1 string.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * an ID whose key is absent stays an empty string.
 */
class AdCodeConfig(
    @SerializedName("interstitialCodeId")
    private var interstitialCodeId: String = "",
    @SerializedName("preAdCodeId")
    private var preAdCodeId: String = "",
    @SerializedName("excitingAdCodeId")
    private var excitingAdCodeId: String = "",
    @SerializedName("bannerCodeId")
    private var bannerCodeId: String = "",
    @SerializedName("minAdCodeId")
    private var minAdCodeId: String = "",
    @SerializedName("sdkAppid")
    private var sdkAppid: String = ""
) {
    /** The consent-prompt switch of the ad config (compared by app.config4.PermissionRequester). */
    @field:SerializedName("n1")
    val n1: String? = null
}
