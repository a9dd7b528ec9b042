/*
 * Declares an ARouter service that builds an AdCache for a nullable key and may throw
 * Resources.NotFoundException.
 */
package app.web.browser2

import ad.cache.AdCache
import android.content.res.Resources
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter 服务接口。
 */
interface InterruptProvider : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun createInterrupt(key: String?): AdCache?
}
