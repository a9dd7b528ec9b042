/*
 * Hosts a routed fragment screen that takes a model id, a position and a list of parcelable models
 * from its launch intent and forwards them to the fragment it embeds. onInitialize copies the
 * extras into the three public fields, and initWindowAndFragment builds the fragment route from
 * those same fields, so they must be set before the route is built. Each initialization also adds
 * one to a counter in MmkvSettings and sets its enabled flag.
 */
package app.background

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.events.dispatch.AppAnalytics
import app.camera.dispatch.log.MmkvSettings
import app.core.ui.base.common.host.EmbedHostActivity
import com.alibaba.android.arouter.launcher.ARouter
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.navigation.SystemBarUtil
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/change/background/model/main")
class BackgroundModelActivity : EmbedHostActivity() {

    @JvmField
    var modelId = 0
    @JvmField
    var position = 0
    @JvmField
    var models: List<Any> = ArrayList()

    override fun initWindowAndFragment() {
        SystemBarUtil.applyTransparentStatusBar(window)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        AppAnalytics.dispatch()
        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 82))
            .withInt(StringDecryptor.decode(byteArrayOf(), 102), modelId)
            .withInt(StringDecryptor.decode(byteArrayOf(), 49), position)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 221), models as ArrayList<out Parcelable>)
            .navigation()
            ?.let {
                // If the route does not yield a Fragment, the method returns and the window
                // content is left unchanged.
                val fragment = it as? Fragment ?: return
                supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
                    .commit()
            }
    }

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        val extras = intent.extras
        // The double-bang throws if the intent has no extras.
        modelId = extras?.getInt(StringDecoder.decode(byteArrayOf(), 192))!!
        position = extras!!.getInt(StringDecryptor.decode(byteArrayOf(), 214))
        models = extras.getParcelableArrayList<Parcelable>(StringDecryptor.decode(byteArrayOf(), 122))!!
        // This reads, increments and stores the counter, so a stored 4 becomes 5.
        MmkvSettings.instance.setIntValue(MmkvSettings.instance.getIntValue() + 1)
        MmkvSettings.instance.setEnabled(true)
    }

}
