/*
 * Declares what callers need from an ad controller: reading its slot, state and type, binding it
 * to a ConnectionState, setting a listener and releasing it.
 */
package ads.loader

import ads.nativeview.cache.ConnectionState
import ads.nativeview.cache.NativeAdViewCache
import app.core.ui.view.page.dialog.model.TypedValue2

interface AdController {

    val adSlot: TypedValue2

    val state: Int

    val adType: Int

    fun bindAdData(state: ConnectionState, unitId: String = "")

    // 销毁
    fun release()

    /**
     * 设置回调
     */
    fun setListener(listener: NativeAdViewCache?)

}
