/*
 * Asks the package manager which receivers match WeChat's refresh action and checks that
 * WeChatAppRegistrar is the only one.
 */
package app.wechat

import android.content.Intent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** WeChat registration: WeChat's refresh broadcast reaches WeChatAppRegistrar, which registers the app with the WeChat API again. */
@RunWith(RobolectricTestRunner::class)
class WeChatAppRegistrarTest {

    @Test
    fun weChatsRefreshBroadcastReachesTheRegistrar() {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to this app's own manifest, so receivers in other installed
        // packages cannot appear in the list.
        val refresh = Intent(ConstantsAPI.ACTION_REFRESH_WXAPP).setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(refresh, 0)
        assertEquals(listOf(WeChatAppRegistrar::class.java.name), receivers.map { it.activityInfo.name })
    }
}
