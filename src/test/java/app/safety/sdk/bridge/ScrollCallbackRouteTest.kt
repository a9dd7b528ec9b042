/*
 * Resolves the callback provider through ARouter and calls doThings with an empty url, after which
 * the behaviour check is still false. It then calls doThings with a page url, after which
 * SafeFlagStore's flag and the check are both true.
 */
package app.safety.sdk.bridge

import app.web.callback.WebUrlActionProvider
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Anti-cheat bridge (/web/scroll/callback): a web page's url raises the flag that the anti-cheat SDK's behaviour check reads. */
@RunWith(RobolectricTestRunner::class)
class ScrollCallbackRouteTest {

    @Test
    fun aPageUrlRaisesTheBehaviourFlag() {
        val route = ARouter.getInstance().build("/web/scroll/callback").navigation() as WebUrlActionProvider
        val behaviour = SafeSdkManager.SafeDelegateFactory().getBehaviorDelegate()

        route.doThings("")
        assertFalse(behaviour.behavior1())

        route.doThings("https://example.invalid/page")
        assertTrue(SafeFlagStore.isFlagOne())
        assertTrue(behaviour.behavior1())
    }
}
