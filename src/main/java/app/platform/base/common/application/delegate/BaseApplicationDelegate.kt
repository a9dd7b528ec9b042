package app.platform.base.common.application.delegate

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import app.core.base.ApplicationDelegate
import app.core.util.AppContext
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the app's [ApplicationDelegate]: keeps the application, binds the router config,
 * works out the current process and hands it to [onProcessCreate] and [setup].
 */
abstract class BaseApplicationDelegate(val application: Application) : ApplicationDelegate {

    override fun attachBaseContext(context: Context) {
        AppContextHolder.init(application)
        AppContext.init(application)
    }

    override fun onCreate() {
        AppContextHolder.init(application)
        initRouterConfig()
        val processName = currentProcessName()
        val isMainProcess = processName == application.packageName
        onProcessCreate(processName, isMainProcess)
        setup(application.packageName, !isMainProcess)
    }

    override fun onTerminate() {
    }

    override fun onLowMemory() {
    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    abstract fun initRouterConfig()

    open fun onProcessCreate(processName: String, isMainProcess: Boolean) {
    }

    open fun setup(packageName: String, flag: Boolean) {
    }

    /**
     * Name of the process this delegate runs in; the package name for the main process.
     */
    fun currentProcessName(): String {
        val name = Application.getProcessName()
        return if (TextUtils.isEmpty(name)) application.packageName else name
    }

    /**
     * Hands ARouter the route tables that arouter-compiler generated (ARouter cannot find them
     * by scanning the dex files everywhere). Call after ARouter.init.
     */
    fun loadRouteTables() {
        for (module in ROUTE_MODULES) {
            val root = try {
                Class.forName(ROUTE_ROOT_PREFIX + module)
            } catch (e: ClassNotFoundException) {
                continue
            }
            val groups = HashMap<String, Class<out IRouteGroup>>()
            (root.getConstructor().newInstance() as IRouteRoot).loadInto(groups)
            for (group in groups.values) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance())
            }
        }
        // ARouter.init looked up its interceptor service (a route of arouter-api's table) before
        // the tables were there; without it every activity route fails: look it up again.
        val afterInit = Class.forName(AROUTER_IMPL).getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }

    companion object {
        private const val ROUTE_ROOT_PREFIX = "com.alibaba.android.arouter.routes.ARouter\$\$Root\$\$"
        private val ROUTE_MODULES = arrayOf("app", "arouterapi")
        private const val AROUTER_IMPL = "com.alibaba.android.arouter.launcher._ARouter"
    }
}
