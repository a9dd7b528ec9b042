package app.social.sdk.wechat

import android.app.Activity
import android.content.Intent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import social.wechat.WeChatManager

/**
 * The WeChat callback handler behind BaseShareActivity (the wxapi entry activity): hands the
 * intent WeChat started the activity with to the SDK and passes the answers of a login or a
 * share on to WeChatManager.
 */
class WechatShare : com.tencent.mm.opensdk.openapi.IWXAPIEventHandler {

    fun attach(activity: Activity) {
        handleIntent(activity.intent)
    }

    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        WeChatManager.getInstance().getApi()?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        if (resp == null) return
        if (resp is SendAuth.Resp) {
            WeChatManager.getInstance().onAuthResponse(resp)
        } else {
            WeChatManager.getInstance().onShareResponse(resp)
        }
    }
}
