/*
 * Registers a news tab under an ARouter path on top of StatefulFragment. It gives the tab's
 * request key, turns the footer on and empties its map cache once the view is destroyed.
 */
package app.tab.news

import app.crypto.strings.StringDecoder
import app.tab.container.StatefulFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/news")
class NewsTabFragment : StatefulFragment() {
    override fun getRequestKey(): String {
        return StringDecoder.decryptString(byteArrayOf(64), 116)
    }

    /**
     * Always true here, while the e-commerce and video tabs keep the parent's choice.
     */
    override fun shouldShowFooter(): Boolean = true
    var cache: HashMap<*, *>? = null

    /**
     * 清除缓存函数
     *
     * 该函数用于清除当前对象中的缓存数据：它检查cache对象是否为空，如果不为空，则调用clear方法清空缓存内容
     */
    override fun clearCache() {
        // 当cache对象不为空时，调用clear方法清空缓存数据
        cache?.clear()
    }

    /**
     * 片段视图销毁时的回调函数
     *
     * 在片段视图被销毁时，除了调用父类的onDestroyView方法外，还调用clearCache方法清除片段持有的缓存数据
     */
    override fun onDestroyView() {
        // 调用父类的onDestroyView方法
        super.onDestroyView()
        // 调用clearCache方法来清理当前片段持有的缓存数据
        clearCache()
    }
}
