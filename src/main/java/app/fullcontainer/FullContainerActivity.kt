/*
 * Same route-driven fragment host under another path, but initView swaps the parent's transparent
 * status bar for immersive mode.
 */
package app.fullcontainer

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import app.container.ContainerActivity
import app.navigation.SystemBarUtil

@Route(path = "/open/activity/container_full")
class FullContainerActivity : ContainerActivity() {

    override fun initView(savedInstanceState: Bundle?) {
        SystemBarUtil.setImmersiveMode(window)
    }

}
