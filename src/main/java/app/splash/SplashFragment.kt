/*
 * Reads three string extras from the launching intent, then queues two suspending steps on a
 * StepRunner and starts them on the host's coroutine scope. The first step holds until a splash
 * ends: either a dialog fragment that emits, or a routed page whose show and click actions
 * dispatch tracking events and whose close or dismiss resumes the step. The second step resolves
 * the target and extra through ResourceAliasMap, and on a non-empty result it sets a registry
 * flag, finishes this activity and navigates to that route.
 */
package app.splash

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.lib.page.service.ServiceRegistry
import com.framework.core.app.base.helper.StepRunner
import app.core.ui.base.common.host.EmbedHostActivity
import app.common.router.builder.RouterBuilder
import app.strings.TaConstants
import app.resources.alias.ResourceAliasMap
import com.data.source.config.splash.SplashType
import api.EventDispatcher
import app.core.ui.view.page.dialog.model.DialogAction
import app.splash3.SplashFragment as SplashFragment3
import app.router2.PageRouter
import app.navigation.SystemBarUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/open/fragment/splash")
class SplashFragment : EmbedHostActivity() {

    /**
     * Each of these falls back to an empty string when its extra is missing, so the kind checks
     * below never see null.
     */
    var kind = ""
    var target = ""
    var extra = ""

    override fun onCreate() {
        ARouter.getInstance().inject(this)
        kind = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 39)) ?: ""
        target = intent.getStringExtra(StringDecryptor.decode(byteArrayOf(), 170)) ?: ""
        extra = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 222)) ?: ""
        SystemBarUtil.setImmersiveMode(window)

        val scope = scope()
        val stepRunner = StepRunner.create()
        stepRunner.addStep(object : StepRunner.Step {
            // The coroutine stays suspended until a branch calls resume, which keeps the splash in
            // front until it has been handled.
            override suspend fun execute(): Boolean = suspendCoroutine { cont ->
                if (kind == SplashType.DIALOG.key()) {
                    SplashFragment3.newInstance()
                        .showAsDialog(supportFragmentManager)
                        .subscribeBy {
                            // The dialog's observable emitting is the only thing that releases
                            // this branch.
                            cont.resume(true)
                        }
                } else if (kind == SplashType.PAGE.key()) {

                    val path = StringDecoder.decode(byteArrayOf(), 110)
                    PageRouter.openPage(this@SplashFragment, path) {
                        when (it) {
                            DialogAction.SHOW -> {
                                EventDispatcher.dispatch(TaConstants.showEvent())
                            }

                            DialogAction.CLICK -> {
                                EventDispatcher.dispatch(TaConstants.clickEvent())
                            }

                            // Close and dismiss both end the step.
                            DialogAction.CLOSE -> {
                                cont.resume(true)
                            }

                            DialogAction.DISMISS -> {
                                cont.resume(true)
                            }

                            else -> {}
                        }
                    }
                } else {
                    // A kind that matches neither splash type, including an empty one, resumes at
                    // once with no splash.
                    cont.resume(true)
                }
            }
        })
        stepRunner.addStep(object : StepRunner.Step {
            override suspend fun execute(): Boolean {
                ResourceAliasMap.getInstance().resolveAlias(target, extra) { target ->
                    if (target.isNotEmpty()) {
                        ServiceRegistry.instance().put(StringDecryptor.decode(byteArrayOf(), 157), true)
                        val routerBuilder = RouterBuilder(this@SplashFragment)
                        val postcard = routerBuilder.router().build(target)
                        // The activity finishes before navigation, which is given the builder's
                        // base context rather than this activity.
                        finish()
                        postcard.navigation(routerBuilder.baseContext)
                    }
                }
                // Returns false at once and does not wait for the alias callback.
                return false
            }
        })
        // Launching here lets onCreate return while the suspending steps are still running.
        scope.launch { stepRunner.runSteps() }
    }

    companion object
}
