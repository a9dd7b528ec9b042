// Stand-in for the ad SDK's event API (adsdk.api.ad.model; not on Maven Central): the listener
// shape an ad-event reporter implements. The SDK hub that would call it is not rebuilt.
package adsdk.api.ad.model

import ad.sdk.splash.model.AdCache
import ad.sdk.splash.model.AdTarget

object AdEvents {
    /** Hears an ad's click, native load, open result and status changes. */
    interface AdEventListener {
        fun onClicked(adParam: AdCache?)
        fun onNativeLoaded(adParam: AdCache?)
        fun onOpenResult(adParam: AdCache?, resultCode: ResultCode?, loadError: AdTarget?)
        fun onStatusChanged(adParam: AdCache?, status: Int)
    }
}
