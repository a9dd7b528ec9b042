/*
 * Runs a search screen on ContainerActivity that paints the window white and keeps its stored
 * fragment on top when back is pressed.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.container2.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/quavilor/page/searching")
class SearchActivity : ContainerActivity() {
    /**
     * Back first brings the stored fragment back if another fragment holds containerId. Only when
     * the stored fragment is already shown does back fall through to the default handling.
     */
    override fun handleBackPress() {
        fragment?.let {
            supportFragmentManager.apply {
                // Bring the current fragment back if another one is shown in the container
                if (findFragmentById(containerId) != it) {
                    showCurrentFragment()
                    return
                }
            }
        }
        super.handleBackPress()
    }

    override fun setTransparentBackground(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setTransparentBackground()
    }

    fun showCurrentFragment() {
        fragment?.let { addFragment(it) }
    }

    fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // commitAllowingStateLoss lets this run after state is saved, but the change can be
            // lost on restore.
            replace(containerId, fragment, fragment.javaClass.name)
        }.commitAllowingStateLoss()
    }
}
