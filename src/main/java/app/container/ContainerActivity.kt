/*
 * Hosts one fragment chosen at runtime. A route string in the launching intent's extras is
 * resolved through ARouter into a Fragment and shown in the container view. If the extras, the
 * route or the fragment is missing, the activity backs out. Subclasses can change the host view or
 * the window styling.
 */
package app.container

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.navigation.AppLogger
import app.navigation.FragmentNavigator
import app.navigation.SystemBarUtil
import app.core.ui.R
import app.core.ui.base.common.host.EmbedHostActivity

@Route(path = "/open/activity/container")
open class ContainerActivity : EmbedHostActivity() {

    companion object {
        // Runs the string decryptor once when the class is loaded; the result is not kept.
        init {
            StringDecryptor.decryptString(byteArrayOf(), 154)
        }
    }

    /**
     * Pops the top fragment if the back stack has entries (the pop is asynchronous). Otherwise it
     * closes the activity, which is how initData leaves when there is nothing to show.
     */
    fun handleBackPress() : Unit {
        with (supportFragmentManager) {
            if (this.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    override fun initData(): Unit {
        val extras = intent.extras
        // Each failure branch logs and yields null, so the single null check below decides between
        // showing and leaving.
        val targetFragment = if (extras == null) {
            AppLogger.logError(StringDecoder.decode(byteArrayOf(), 119), StringDecryptor.decryptString(byteArrayOf(), 220))
            null
        } else {
            val routeUrl = extras.getString(StringDecoder.decode(byteArrayOf(), 65))
            if (routeUrl == null) {
                AppLogger.logError(StringDecoder.decode(byteArrayOf(), 42), StringDecryptor.decryptString(byteArrayOf(), 169))
                null
            } else {
                AppLogger.logInfo(StringDecryptor.decryptString(byteArrayOf(), 232), StringDecoder.decode(byteArrayOf(), 119) + routeUrl)
                // One entry is removed before the bundle is forwarded, so the routed fragment gets
                // the other extras without it.
                extras.remove(StringDecryptor.decryptString(byteArrayOf(), 25))
                ARouter.getInstance()
                        .build(routeUrl)
                        .with(extras)
                        .navigation().let { it as? Fragment }
            }
        }

        AppLogger.logInfo(StringDecryptor.decryptString(byteArrayOf(), 93), StringDecryptor.decryptString(byteArrayOf(), 109) + targetFragment)
        if (targetFragment != null) {
            FragmentNavigator.showFragment(supportFragmentManager, targetFragment, getContainerId())
        } else {
            handleBackPress()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtil.applyTransparentStatusBar(window)
        findViewById<Toolbar?>(R.id.action_bar)
    }

    /**
     * Defaults to the window's content view. Subclasses override it to place the fragment in a
     * view of their own layout.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }


}
