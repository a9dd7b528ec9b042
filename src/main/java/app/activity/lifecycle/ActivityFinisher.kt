/*
 * Tracks every live activity and can finish them in one call, while also noting when the whole app
 * moves to the background. After registerCallbacks hooks the singleton into the application,
 * create and destroy callbacks add and remove each activity in a weak map, so the instance never
 * keeps a destroyed activity alive. Start and stop callbacks keep a running count that sets a
 * background flag once when it reaches zero. The next resume clears that flag. closeAllActivities
 * walks a copy of the tracked set and finishes every activity when forced, or otherwise only those
 * that pass shouldClose while auto-finish is on.
 */
package app.activity.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.logging.Logger
import app.process.ProcessState
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap

/**
 * Activity生命周期回调实现类
 * 功能：
 * 1) 跟踪所有Activity的创建与销毁
 * 2) 提供关闭所有Activity的功能
 * 3) 监控应用前后台切换
 */
class ActivityFinisher private constructor() :
    Application.ActivityLifecycleCallbacks {
    companion object {
        // 懒加载的单例
        private val sInstance by lazy { ActivityFinisher() }
        fun getInstance() = sInstance

        init {
            StringDecryptor.decrypt(byteArrayOf(), 97)
        }
    }

    /**
     * Counts activities between onStart and onStop; for example, A started, B started, then A
     * stopped leaves 1, so the app still counts as in the foreground.
     */
    private var mStartedCount = 0
    private var mInBackground: Boolean = false
    // 弱引用活动追踪器: Activity -> 简单类名
    private val mActivityNames = WeakHashMap<Activity, String>(16)
    // 懒加载初始化是否允许关闭活动
    private val mIsAllowClose by lazy { ProcessState.isAllowClose() }
    // Whether the app's activities may be closed for it (off while the about page opens its feedback page)
    @Volatile
    private var mAutoFinish: Boolean = true

    /**
     * The field is volatile, so a value set on any thread is seen by the next closeAllActivities
     * run.
     */
    fun setAutoFinish(enabled: Boolean) {
        mAutoFinish = enabled
    }

    /**
     * 关闭所有注册的Activities
     * @param force 是否强制关闭（忽略单个Activity允许状态）
     */
    fun closeAllActivities(force: Boolean) {
        // This is a live key view of the weak map, so entries for collected activities can drop
        // out of it.
        val safeActivities = mActivityNames.keys
        Logger.withTag(StringDecryptor.decrypt(byteArrayOf(), 180))
            .log(StringDecoder.decode(byteArrayOf(), 2) + safeActivities.size)

        if (safeActivities.isEmpty()) return

        // 遍历副本，关闭符合条件的Activity
        for (activity in safeActivities.toList()) {
            // && binds tighter than ||, so force alone closes everything; without it, both
            // mAutoFinish and shouldClose must hold.
            if (force || mAutoFinish && shouldClose(activity)) {
                Logger.withTag(StringDecoder.decode(byteArrayOf(), 134))
                    .info(StringDecryptor.decrypt(byteArrayOf(), 93) + activity.javaClass.name)
                activity.finish()
                // Zero enter and exit animations right after finish make the activity disappear
                // with no transition.
                activity.overridePendingTransition(0, 0)
            }
        }

        if (ProcessState.isClosable()) {
            Logger.withTag(StringDecoder.decode(byteArrayOf(), 215))
                .log(StringDecryptor.decrypt(byteArrayOf(), 74))
            // 短暂等待，让Activity完成关闭
            try {
                // Blocks the calling thread for 500 ms; an interrupt ends the wait early and is
                // ignored.
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
        }
    }

    // ================== 生命周期回调实现 ==================
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // 将新创建的Activity加入追踪集合
        mActivityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Activity即将销毁
        mActivityNames.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // 回到前台时清除后台标志
        if (mInBackground) {
            mInBackground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // 进入前台计数
        mStartedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // 所有Activity都已停止时进入后台，只触发一次
        if (--mStartedCount == 0 && !mInBackground) {
            mInBackground = true
            onAllStopped()
        }
    }

    /**
     * 所有Activity停止后调用，当前为空实现
     */
    fun onAllStopped() {
    }

    fun onForegroundChanged(foreground: Boolean) {
    }

    /**
     * 注册生命周期监听器
     */
    fun registerCallbacks(application: Application) {
        // 每次注册前尝试注销，防止重复注册
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    // 判断Activity是否应关闭：实现IBase的Activity仅在同时实现IOutApp时关闭，其他均关闭
    fun shouldClose(activity: Activity): Boolean {
        return if (activity is IBase) activity is IOutApp else true
    }
}
