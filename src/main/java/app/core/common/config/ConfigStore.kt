package app.core.common.config

import android.content.Context
import app.base.util.MetaDataUtil

/**
 * Reads configuration values that the app ships in its manifest meta-data.
 */
class ConfigStore private constructor() {

    fun getString(context: Context, key: String, defaultValue: String): String =
        MetaDataUtil.getString(context, key, defaultValue)

    companion object {
        @JvmStatic
        val instance: ConfigStore by lazy { ConfigStore() }
    }
}
