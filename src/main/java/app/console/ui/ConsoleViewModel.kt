/*
 * Holds the console log switch as LiveData and applies it to the logging setup. syncData fills
 * consoleEnabled from DebugFlags on the IO dispatcher, and applyLogSetting later writes the flag
 * file only when its value differs, then passes it to LogConfig and xlog. The other methods open a
 * version console fragment, show a toast after a config request and release ActivityNavigator.
 */
package app.console.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.util.findFragmentActivity
import app.base.util.showToast
import app.base4.BaseViewModel
import api.DebugFlags
import app.config.model2.AppConfigManager
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.logging.config.LogConfig
import app.share.config.ActivityNavigator
import com.tencent.mars.xlog.Log
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 控制台终端ViewModel
 * 负责日志配置、Toast反馈和控制台弹窗交互逻辑
 */
class ConsoleViewModel : BaseViewModel() {

    // 控制台日志开关状态
    val consoleEnabled = MutableLiveData<Boolean>()

    /**
     * 在IO线程读取当前开关状态并发布
     */
    suspend fun syncData() {
        withContext(Dispatchers.IO) {
            // postValue is used because this block runs off the main thread.
            consoleEnabled.postValue(DebugFlags.ensureInitialized())
        }
    }

    /**
     * 请求配置后显示Toast
     */
    fun showDelayedToast() {
        viewModelScope.launch {
            // Both calls run in one coroutine, so the toast shows only after this call returns.
            AppConfigManager.configFlow.requestConfig(true)
            showToast(
                getAppContext(),
                StringDecryptor.decryptString(byteArrayOf(), 195)
            )
        }
    }

    /**
     * 显示控制台弹窗
     */
    fun showConsoleDialog(view: View) {
        val fa = findFragmentActivity(view.context)
        // If the view's context yields no FragmentActivity, nothing is shown.
        fa?.let {
            val configFragment = VersionConsoleFragment.newInstance()
            configFragment.showForResult(
                it.supportFragmentManager,
                StringDecoder.decode(byteArrayOf(), 16)
            ).subscribeBy(onNext = { })
        }
    }

    /**
     * 应用开关日志
     */
    fun applyLogSetting() {
        // An unset LiveData counts as off.
        val currentValue = consoleEnabled.value ?: false

        // The flag file is rewritten only on a change, e.g. a stored false with a current true.
        if (DebugFlags.ensureInitialized() != currentValue) {
            DebugFlags.createFlagFile(currentValue)
        }

        LogConfig.getInstance().setConsoleOutput(currentValue)
        Log.setConsoleLogOpen(currentValue)
    }

    /**
     * 清除资源
     */
    fun cleanUp() {
        ActivityNavigator.release()
    }
}
