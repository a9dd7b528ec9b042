/*
 * Keeps one shared AppInfoHolder whose getImpl returns the AppInfo last passed to setImpl, or a
 * lazily built DefaultAppInfo until setImpl is first called.
 */
package app.config.holder

import app.sdk.common.info.AppInfo
import app.config.impl.DefaultAppInfo

class AppInfoHolder {
    private var impl: AppInfo? = null
    private val defaultLazy = lazy { DefaultAppInfo() }

    companion object holder {
        private val shared by lazy { AppInfoHolder() }

        fun getInstance(): AppInfoHolder { return shared }
    }

    fun getImpl(): AppInfo { return impl ?: getDefaultImpl() }

    fun setImpl(i: AppInfo) { this.impl = i }

    fun getDefaultImpl(): AppInfo { return defaultLazy.value }
}
