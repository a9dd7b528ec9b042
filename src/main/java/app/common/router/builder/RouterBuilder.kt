package app.common.router.builder

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Holds the context a route is opened from together with the router, so that a caller can build
 * a postcard and navigate it from that context.
 */
class RouterBuilder(val baseContext: Context) {

    fun router(): ARouter = ARouter.getInstance()
}
