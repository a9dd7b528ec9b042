/*
 * Registers a video tab under an ARouter path on top of StatefulFragment, with its own request key
 * and map cache.
 */
package app.tab.video

import app.crypto.strings.StringDecoder
import app.tab.container.StatefulFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/video")
class VideoTabFragment : StatefulFragment() {
    override fun getRequestKey(): String {
        return StringDecoder.decryptString(byteArrayOf(97), 82)
    }

    var cache: HashMap<*, *>? = null

    override fun clearCache() {
        cache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super; when cache is null the call does nothing.
        clearCache()
    }
}
