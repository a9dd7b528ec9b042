/*
 * Base activity that attaches itself to a WechatShare delegate on creation and then finishes at
 * once. Intents delivered later through onNewIntent go straight to that delegate.
 */
package app.share

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.social.sdk.wechat.WechatShare

abstract class BaseShareActivity : Activity() {
    val delegate: WechatShare = WechatShare()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.delegate.attach(this)
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.delegate.handleIntent(intent)
    }
}
