/*
 * Gathers helpers around an ad request object. It formats the request's fields into a text label
 * and maps its agent text to a Callback2 constant. It checks whether a value is among the default
 * config's first handler entries, and forwards connection states to the request. It also exchanges
 * listener, ecpm and attributes between a request and a TreeNode. copyHeaders depends on methodOf,
 * which in turn depends on parseMethod.
 */
package app.config.helper

import app.ads.cache.ConfigBuilder
import app.ads.cache.DefaultNameSource
import ads.nativeview.cache.ConnectionState
import app.core.ui.view.page.dialog.model.Callback2
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.status
import ad.sdk.splash.model.AdCache as AdParam
import java.util.Locale

object RequestUtils {

    /**
     * Decodes one string when the object is first initialised; the result is discarded.
     */
    init {
        StringDecoder.decryptString(ByteArray(0), 183)
    }

    /**
     * Joins decoded label strings with positionName, type, strategyName, agent, id and ecpm, in
     * that order; a null request yields a fixed decoded string instead.
     */
    fun describeRequest(adParam: AdParam?): String {
        if (adParam == null) return StringDecoder.decryptString(ByteArray(0), 112)
        return StringDecryptor.decryptString(ByteArray(0), 69) + adParam.positionName +
            StringDecryptor.decryptString(ByteArray(0), 145) + adParam.type +
            StringDecryptor.decryptString(ByteArray(0), 12) + adParam.strategyName +
            StringDecryptor.decryptString(ByteArray(0), 49) + adParam.agent +
            StringDecryptor.decryptString(ByteArray(0), 67) + adParam.id +
            StringDecoder.decryptString(ByteArray(0), 174) + adParam.ecpm
    }

    /**
     * Lowercasing with Locale.ROOT keeps matching independent of the device locale; null or
     * unmatched input falls through to OTHER.
     */
    fun parseMethod(raw: String?): Callback2 {
        return when (raw?.lowercase(Locale.ROOT)) {
            StringDecoder.decryptString(ByteArray(0), 54) -> Callback2.ALPHA
            StringDecoder.decryptString(ByteArray(0), 181) -> Callback2.BETA
            StringDecryptor.decryptString(ByteArray(0), 4) -> Callback2.GAMMA
            StringDecoder.decryptString(ByteArray(0), 121) -> Callback2.DELTA
            StringDecryptor.decryptString(ByteArray(0), 105) -> Callback2.EPSILON
            StringDecoder.decryptString(ByteArray(0), 128) -> Callback2.ZETA
            StringDecoder.decryptString(ByteArray(0), 68) -> Callback2.ETA
            StringDecryptor.decryptString(ByteArray(0), 40) -> Callback2.THETA
            StringDecryptor.decryptString(ByteArray(0), 46) -> Callback2.IOTA
            StringDecoder.decryptString(ByteArray(0), 123) -> Callback2.KAPPA
            StringDecoder.decryptString(ByteArray(0), 26) -> Callback2.LAMBDA
            StringDecoder.decryptString(ByteArray(0), 206) -> Callback2.MU
            StringDecoder.decryptString(ByteArray(0), 64) -> Callback2.NU
            else -> Callback2.OTHER
        }
    }

    /**
     * Returns false when there is no first handler or its entries are null, since the safe-call
     * chain then gives null and null == true is false.
     */
    fun handles(value: TypedValue2): Boolean {
        return ConfigBuilder.DEFAULT_CONFIG.get().getFirstHandler()?.entries?.contains(value) == true
    }

    /**
     * Logs the state before acting on it; states other than the three matched ones are only
     * logged.
     */
    fun dispatch(adParam: AdParam, status: ConnectionState) {
        DefaultNameSource.status(
            StringDecoder.decryptString(ByteArray(0), 247),
            StringDecryptor.decryptString(ByteArray(0), 212) + status,
        )
        when (status) {
            ConnectionState.LOADED_IF_NEEDED -> adParam.notifyLoadedIfNeeded()
            ConnectionState.LOADED -> adParam.onLoaded()
            ConnectionState.CLOSED -> adParam.close()
            else -> Unit
        }
    }

    /**
     * A null parent leaves node untouched. listener and state flow from parent to node, while
     * attributes flow from node into the parent's ecpm extras.
     */
    fun copyHeaders(parentAdParam: AdParam?, node: TreeNode) {
        if (parentAdParam == null) return
        node.listener = methodOf(parentAdParam)
        node.state = parentAdParam.ecpm
        // orEmpty turns null attributes into a no-op.
        node.attributes.orEmpty().forEach { (key, value) ->
            parentAdParam.putEcpmExtra(key, value)
        }
    }

    /**
     * Delegates to parseMethod, so a null request or agent gives OTHER.
     */
    fun methodOf(adParam: AdParam?): Callback2 {
        return parseMethod(adParam?.agent)
    }
}
