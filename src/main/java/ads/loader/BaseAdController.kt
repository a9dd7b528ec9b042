package ads.loader

import app.config.helper.RequestUtils as AdSizeBinder
import ads.nativeview.cache.ConnectionState
import ads.nativeview.cache.NativeAdViewCache
import app.ad.timeout.TimeoutCallback
import app.ads.cache.DefaultNameSource
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

abstract class BaseAdController(
    open val adSize: TreeNode,
    open val slot: TypedValue2
) : TimeoutCallback(
    slot.name,
), AdController {

    @JvmField
    var listener: NativeAdViewCache? = null

    /**
     * 绑定后台管理
     */
    override fun bindAdData(state: ConnectionState, unitId: String) {
        setCurrentState(state, unitId)
    }

    override fun onTimeout() {
        super.onTimeout()
        reportShowFailed(StringDecoder.decode(byteArrayOf(), 0))
    }

    /**
     * 设置回调
     */
    override fun setListener(listener: NativeAdViewCache?) {
        DefaultNameSource.log(
            StringDecoder.decode(byteArrayOf(), 220),
            StringDecoder.decode(byteArrayOf(), 15) + listener?.adId
        )
        this.listener = listener
        listener?.let {
            cancelTimer()
            AdSizeBinder.copyHeaders(it.adParam, adSize)
        }
    }

    open fun getCurrentListener(): NativeAdViewCache? {
        return listener
    }

    fun getListener(): NativeAdViewCache? = listener

    @Volatile
    private var closed = false

    /** Whether [destroy] has ended this controller: its ad may no longer be shown. */
    fun isClosed(): Boolean = closed

    /** Ends this controller for good: as [closeAd], and [isClosed] from then on. */
    fun destroy() {
        closed = true
        closeAd()
    }

    override val adSlot: TypedValue2
        get() = slot

    /**
     * 提前结束
     */
    open fun closeAd() {
        cancelTimer()
        listener?.clearCache()
    }

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 17)
        }

        /**
         * The controller of one request ([adSize]) for [slot], as TrackedSession makes it: a
         * [ad.cache.Channel], which loads the slot's ad on [release] and takes it through [setListener].
         */
        fun create(adSize: TreeNode, slot: TypedValue2): BaseAdController = ad.cache.Channel(adSize, slot)
    }

}
