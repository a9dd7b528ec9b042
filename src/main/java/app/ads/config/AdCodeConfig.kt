package app.ads.config

import oooooOO0.oOOO.oOO00O0.oOO0O0o0.OooOO0O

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
)
