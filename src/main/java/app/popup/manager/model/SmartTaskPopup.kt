/*
 * Supplies a popup scene that builds a task list and the popup's settings. subscribe wraps the
 * caller's callback so that the Int passed back by ResultLauncher is saved into type before that
 * callback runs. getTaskData later reads type and gets its entries from getSmartTasks, where each
 * entry pairs a title with a suspend lambda that returns true.
 */
package app.popup.manager.model

import app.R
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.db.function.BiConsumer
import app.db.function.TriConsumer
import app.navigation.TaskManager
import app.popup.manager.BasePopupScene
import app.ui.result.AdCacheBase as ResultLauncher
import kotlinx.coroutines.delay
import androidx.fragment.app.Fragment

/**
 * Popup 场景：按 [type] 构建任务列表，并提供弹窗配置。
 */
class SmartTaskPopup : BasePopupScene() {

    /**
     * Stays 1 until the callback built in subscribe overwrites it.
     */
    var type: Int = 1

    override fun subscribe(consumer: BiConsumer<Fragment, Boolean>): Fragment {
        return ResultLauncher.newInstance(object : TriConsumer<Fragment, Boolean, Int> {
            override fun accept(result: Fragment, r: Boolean, valueType: Int) {
                // Setting type before forwarding means a getTaskData call made from inside
                // consumer already sees the new value.
                type = valueType
                consumer.accept(result, r)
            }
        })
    }

    override fun getPopupType(): Int {
        return R.drawable.news_tp__pop_danliangxj
    }

    override fun getTaskData(): AppGroup {
        val infos: MutableList<NamedHandler> = ArrayList()
        val leftCompoundTask = type == 2
        // Whether type is 2 or not, the same getSmartTasks list is added, so the group's contents
        // do not change with type.
        if (leftCompoundTask) {
            infos.addAll(getSmartTasks())
        } else {
            infos.addAll(getSmartTasks())
        }
        return AppGroup(
            StringDecryptor.decryptString(byteArrayOf(), 8),
            "",
            infos
        )
    }

    /**
     * Returns the clear step first and then the wait step; each step suspends for about 700 ms
     * before reporting true.
     */
    fun getSmartTasks(): List<NamedHandler> {
        val tasks = ArrayList<NamedHandler>()
        val smartClear = StringDecoder.decryptString(byteArrayOf(), 0)
        // 先停止后台应用，再等待 700ms
        val clearApps: suspend () -> Boolean = {
            TaskManager.killBackgroundApps()
            delay(700L)
            true
        }

        tasks.add(NamedHandler(smartClear, clearApps));

        val waitTitle = StringDecryptor.decryptString(byteArrayOf(), 97)
        // 仅等待 700ms
        val waitTask: suspend () -> Boolean = {
            delay(700L)
            true
        }

        tasks.add(NamedHandler(waitTitle, waitTask));


        return tasks;
    }

    override fun buildPopupConfig(): ChoiceItem {
        val config = ChoiceItem(5, StringDecryptor.decryptString(byteArrayOf(), 153),
            StringDecoder.decryptString(byteArrayOf(), 19), "",
            StringDecryptor.decryptString(byteArrayOf(), 131),
            StringDecoder.decryptString(byteArrayOf(), 145),
            StringDecoder.decryptString(byteArrayOf(), 159),
            StringDecryptor.decryptString(byteArrayOf(), 222),
            StringDecryptor.decryptString(byteArrayOf(), 169))
        config.index = 17
        config.tag = ""
        return config
    }
}
