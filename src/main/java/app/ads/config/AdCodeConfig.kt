package app.ads.config

import com.google.gson.annotations.SerializedName as OooOO0O

class AdCodeConfig(
    @OooOO0O("interstitialCodeId")
    private var interstitialCodeId: String = "",
    @OooOO0O("preAdCodeId")
    private var preAdCodeId: String = "",
    @OooOO0O("excitingAdCodeId")
    private var excitingAdCodeId: String = "",
    @OooOO0O("bannerCodeId")
    private var bannerCodeId: String = "",
    @OooOO0O("minAdCodeId")
    private var minAdCodeId: String = "",
    @OooOO0O("sdkAppid")
    private var sdkAppid: String = ""
) {
    /** The consent-prompt switch of the ad config (compared by app.config4.PermissionRequester). */
    @field:OooOO0O("n1")
    val n1: String? = null
}
