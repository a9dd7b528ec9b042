/*
 * Supplies a popup scene made of three parts: an image resource that serves as its type, a config
 * item with type set to 2, and a group of three named steps. Each step is a suspending handler
 * that pauses 700 ms and then returns true. Only the first step does other work: it kills
 * background apps through TaskManager and logs the count.
 */
package app.popup.manager.model

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.navigation.TaskManager
import app.scenes.R
import app.popup.manager.BasePopupScene
import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import kotlinx.coroutines.delay

class CatonPopupTaskProvider : BasePopupScene() {
    override fun getPopupType(): Int {
        return R.drawable.news_tp_pop_yxsdbm
    }

    override fun buildPopupConfig(): ChoiceItem {
        // The text fields of the ChoiceItem come from decrypted strings, and two of its slots are
        // passed empty strings.
        val config = ChoiceItem(1, StringDecryptor.decryptString(
            byteArrayOf(), 173
        ), StringDecoder.decryptString(byteArrayOf(), 116), "", StringDecryptor.decryptString(
            byteArrayOf(), 94
        ), StringDecryptor.decryptString(
            byteArrayOf(), 227
        ), StringDecryptor.decryptString(
            byteArrayOf(), 229
        ), StringDecryptor.decryptString(
            byteArrayOf(), 147
        ), "")
        // This sets the type after construction, so it replaces whatever the constructor assigned.
        config.type = 2
        return config
    }

    override fun getTaskData(): AppGroup {
        val tasks: MutableList<NamedHandler> = ArrayList()

        tasks.add(
            NamedHandler(
                StringDecryptor.decryptString(
                    byteArrayOf(), 77
                ) ,
                 {
                    // The returned count is only logged and is never checked, so the step returns
                    // true even when it is zero.
                    val killedCount = TaskManager.killBackgroundApps()
                    // Logs the killed count together with a random value between 15 and 25
                    logger.log(
                        StringDecoder.decryptString(byteArrayOf(), 195) + killedCount + StringDecryptor.decryptString(
                            byteArrayOf(), 43
                        ) + (15..25).random() + StringDecryptor.decryptString(byteArrayOf(), 233)
                    )
                    // The pause runs after the kill and the log, so the step takes at least 700
                    // ms.
                    delay(700)
                    true
                }
            )
        )

        tasks.add(
            NamedHandler(
                StringDecoder.decryptString(
                    byteArrayOf(), 18
                ) ,
                 {
                    // This step and the next one only wait and then report success.
                    delay(700)
                    true
                }
            )
        )

        tasks.add(
            NamedHandler(
                StringDecryptor.decryptString(
                    byteArrayOf(), 142
                ) ,
                 {
                    delay(700)
                    true
                }
            )
        )

        // The group keeps the steps in the order they were added, and its second field is empty.
        return AppGroup(StringDecoder.decryptString(
            byteArrayOf(), 9
        ), "", tasks)
    }
}
