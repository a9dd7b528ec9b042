/*
 * Shows a routed fragment full screen. It makes the status bar transparent with light icons,
 * resolves a fragment from a route path decoded at run time, and replaces the window content with
 * it using a fade transition.
 */
package app.camera

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core.ui.base.common.host.EmbedHostActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecryptor
import app.navigation.SystemBarUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/magic/camera/result/main")
class CameraResultActivity : EmbedHostActivity() {

    override fun initWindowAndFragment() {
        SystemBarUtil.applyTransparentStatusBar(window)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        ARouter.getInstance().build(StringDecryptor.decode(byteArrayOf(), 229))
            .navigation()?.let {
                // If the route does not yield a Fragment, the method returns early.
                val fragment = it as? Fragment ?: return
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                    .commit()
            }
    }
}
