package app.platform.base.lib.util.cache

import android.content.Context
import api.AppProxy

/** Device tags the analytics report carries. */
object AdCache {

    object UploadWorker {
        /** The device's advertising id (OAID) as the app's SDK layer knows it, "" when it has none. */
        fun getTag(context: Context): String = AppProxy.getAppInfo().getOaid()
    }
}
