/*
 * Base class for androidx startup initializers: create subscribes to the AutoSizeManager
 * initialized state and returns true without waiting for it.
 */
package app.base

import android.content.Context
import androidx.startup.Initializer
import app.activity.tracker.AutoSizeManager
import java.util.ArrayList

abstract class StartupTask : Initializer<Boolean> {
    @Override
    override fun dependencies(): MutableList<Class<out Initializer<*>?>?> {
        return ArrayList() // No dependencies
    }

    @Override
    override fun create(context: Context): Boolean {
        // The observer stays registered after create returns, so onReady runs on every true value
        // delivered, not only the first, and false values are ignored.
        AutoSizeManager.getInstance().initializedState.observeForever {
            if (it) {
                onReady()
            }
        }
        return true
    }

    /**
     * 初始化完成后的回调
     */
    abstract fun onReady()
}
