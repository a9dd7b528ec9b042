/*
 * On any broadcast it logs, then registers the app with the WeChat SDK using a key read from
 * ConfigStore.
 */
package app.wechat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.crypto.strings.StringDecryptor
import app.common.log.Logger
import app.core.common.config.ConfigStore

class WeChatAppRegistrar : BroadcastReceiver() {

    fun createLogger(): Logger.DownloadLogger {
        return Logger.getLogger(WeChatAppRegistrar::class.java.simpleName)
    }

    override fun onReceive(context: Context?, intent: Intent) : Unit {
        createLogger().log(StringDecryptor.decryptString(byteArrayOf(), 224))

        // With a null context only the log line runs.
        context?.let {
            val configStore = ConfigStore.instance
            // The empty string is the fallback when nothing is stored. The same value serves as
            // the API's app id and as the id registered.
            val selectorKey = configStore.getString(it.applicationContext, StringDecryptor.decryptString(byteArrayOf(), 100), "")
            WXAPIFactory.createWXAPI(it, selectorKey).registerApp(selectorKey)
        }
    }
}
