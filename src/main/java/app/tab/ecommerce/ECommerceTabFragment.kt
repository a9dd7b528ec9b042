/*
 * Registers an e-commerce tab under an ARouter path on top of StatefulFragment. It supplies the
 * tab's request key and empties its map cache when the view goes away.
 */
package app.tab.ecommerce

import app.crypto.strings.StringDecryptor
import app.tab.container.StatefulFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/tab/e_commerce")
class ECommerceTabFragment : StatefulFragment() {
    override fun getRequestKey(): String {
        return StringDecryptor.decryptString(byteArrayOf(), 242)
    }

    /**
     * Stays null until code outside this class assigns it.
     */
    var cache: HashMap<*, *>? = null

    /**
     * 清理缓存数据
     */
    override fun clearCache() {
        cache?.clear()
    }

    /**
     * 片段视图销毁回调函数
     *
     * 本函数覆写了父类的 onDestroyView 方法，除了执行父类方法外，还负责调用 clearCache() 来进行缓存清理。
     */
    override fun onDestroyView() {
        // 调用父类 onDestroyView 方法
        super.onDestroyView()
        // 调用 clearCache 清理当前对象的缓存
        clearCache()
    }
}
