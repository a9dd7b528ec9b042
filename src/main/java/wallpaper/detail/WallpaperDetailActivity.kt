/*
 * Shows a wallpaper detail screen. onInitialize reads a start index and a list of parcelable
 * wallpapers from the launching intent. setup makes the status bar transparent with light-style
 * icons and dispatches a signal through EventDispatcher. It then passes the index and list on to a
 * routed fragment, which it adds over the window content.
 */
package wallpaper.detail

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core.ui.base.common.host.EmbedHostActivity
import app.wallpaper.core.shared.event.dispatch.EventDispatcher
import com.alibaba.android.arouter.launcher.ARouter
import app.navigation.SystemBarUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallpaper/detail/main")
class WallpaperDetailActivity : EmbedHostActivity() {

    /**
     * Starts as an empty ArrayList and is replaced in onInitialize; setup reads it, so
     * onInitialize must run first.
     */
    var wallpapers: List<Parcelable>? = ArrayList()
    var index: Int = 0

    override fun onInitialize(savedInstanceState: Bundle?) {
        super.onInitialize(savedInstanceState)
        val extras = intent.extras
        // A missing key yields 0 from getInt, but null extras fail on the non-null assertion.
        index = extras?.getInt(StringDecoder.decode(byteArrayOf(), 255))!!
        // If the list extra is absent, getParcelableArrayList returns null and the assertion
        // throws NullPointerException.
        wallpapers = extras!!.getParcelableArrayList(StringDecryptor.decryptString(byteArrayOf(), 106))!!
    }

    override fun setup() {
        SystemBarUtil.applyTransparentStatusBar(window)
        // Light status bar gives dark icons; layout-fullscreen lets content draw beneath the
        // status bar.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        EventDispatcher.dispatchSignal()

        val navigation = ARouter
            .getInstance()
            .build(StringDecryptor.decryptString(byteArrayOf(), 243))
            .withInt(StringDecoder.decode(byteArrayOf(), 184), index)
            .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 19), wallpapers as ArrayList<Parcelable>)
            .navigation()
        (navigation as? Fragment)?.let {
            supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                // Uses add, not replace, with the fragment's simple class name as its tag.
                add(android.R.id.content, it, it.javaClass.simpleName)
                // Avoids IllegalStateException after state is saved, at the cost that this
                // transaction may be missing after the activity is restored.
                commitAllowingStateLoss()
            }
        }
    }
}
