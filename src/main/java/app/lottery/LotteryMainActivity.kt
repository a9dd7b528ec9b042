/*
 * Hosts a fragment obtained through ARouter. On creation it injects routed fields, tints the
 * status bar with the lottery main color, and then fills the window content with the routed
 * fragment using a fade transition.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.core.ui.base.common.host.EmbedHostActivity
import app.crypto.strings.StringDecoder
import app.lottery.provider.R
import app.lottery.provider.ui.effects.statusbar.StatusBar
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lottery/main")
class LotteryMainActivity : EmbedHostActivity() {

    /**
     * The navigation result is cast to Fragment, so a route that resolves to anything else throws
     * ClassCastException here.
     */
    fun showMainFragment() {
        val fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(

            ), 95))
            .navigation() as Fragment
        val mgr = supportFragmentManager
        val trans = mgr.beginTransaction()
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        // Replacing in android.R.id.content swaps out any fragment already shown there, and the
        // class's simple name becomes the fragment's tag.
        trans.replace(android.R.id.content, fragment, fragment.javaClass.simpleName)
        trans.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        StatusBar.setColor(this, ContextCompat.getColor(this, R.color.color_lottery_main))
        showMainFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSceneReady() {
    }

}
