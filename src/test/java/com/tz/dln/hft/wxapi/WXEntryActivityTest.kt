/*
 * Each test creates WXEntryActivity from an empty intent and passes WeChat response objects
 * straight to its delegate's onResp. Callbacks set on the WeChatManager singleton record the
 * status each answer produces.
 */
package com.tz.dln.hft.wxapi

import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import social.wechat.WeChatManager

/** WeChat entry page: it hands WeChat's answer on and closes; share answers reach the share callback, a login answer counts only for a login that asked. */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    private fun entryPage() = Robolectric.buildActivity(WXEntryActivity::class.java, Intent()).create().get()

    @Test
    fun theEntryPageClosesAtOnce() {
        // Creating the page is enough; it must already be finishing.
        assertTrue(entryPage().isFinishing)
    }

    @Test
    fun shareAnswersReachTheShareCallbackWithTheirStatus() {
        val statuses = ArrayList<Int>()
        WeChatManager.getInstance().shareCallback = WeChatManager.ShareCallback { statuses.add(it.status) }
        val page = entryPage()

        // ERR_OK, ERR_USER_CANCEL and ERR_AUTH_DENIED must map to statuses 1, 2 and 0, in that
        // order.
        for (code in listOf(BaseResp.ErrCode.ERR_OK, BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED)) {
            page.delegate.onResp(SendMessageToWX.Resp().apply { errCode = code })
        }

        assertEquals(listOf(1, 2, 0), statuses)
    }

    @Test
    fun aLoginAnswerThatNoLoginAskedForFails() {
        val statuses = ArrayList<Int>()
        WeChatManager.getInstance().authCallback = WeChatManager.AuthCallback { statuses.add(it.status) }

        // No login was started, so even an OK answer carrying a code and a state must give status
        // 0.
        entryPage().delegate.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c"; state = "s" })

        assertEquals(listOf(0), statuses)
    }
}
