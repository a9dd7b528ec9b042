/*
 * Shows one routed fragment full-screen. Setup tints the status bar with the app's status-bar
 * color, asks ARouter for the target of a decoded path, and swaps that fragment into the window's
 * content container.
 */
package mirorio.page

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.ui.base.common.host.EmbedHostActivity
import app.lottery.provider.ui.effects.statusbar.StatusBar as EffectsHelper
import app.platform.support.resources.ColorRes
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/mirorio/pages/main")
class MirorioPageActivity : EmbedHostActivity() {
    override fun setup() {
        EffectsHelper.setColor(this, ContextCompat.getColor(this, ColorRes.colorStatusBar))
        // The route result is cast to Fragment with a hard cast, so the decoded path must resolve
        // to a fragment route or setup throws ClassCastException.
        val navigation =
            ARouter
                .getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 225))
                .navigation()
                as Fragment
        supportFragmentManager.beginTransaction().apply {
            // Replace removes any fragment already in android.R.id.content, so running setup again
            // leaves one instance rather than a stack.
            replace(android.R.id.content, navigation)
            commit()
        }
    }
}
