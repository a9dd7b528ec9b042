// Stand-in for the ad SDK's open-result code (adsdk.api.ad.model; not on Maven Central).
package adsdk.api.ad.model

enum class ResultCode {
    SUCCESS,
    FAIL,
}
