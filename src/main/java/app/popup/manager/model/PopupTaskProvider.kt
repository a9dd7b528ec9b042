package app.popup.manager.model

import app.R
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.navigation.TaskManager
import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.popup.manager.BasePopupScene
import kotlinx.coroutines.delay

class PopupTaskProvider: BasePopupScene() {

    override fun getPopupType() = R.drawable.news_tp_pop_sjncbz

    override fun getTaskData(): AppGroup {
        val actions = mutableListOf<NamedHandler>()
        actions.add(NamedHandler(StringDecoder.decode(byteArrayOf(), 231)) {
            val count = TaskManager.killBackgroundApps()
            item().tooltip =
                StringDecoder.decode(byteArrayOf(), 119) + count + StringDecoder.decode(
                    byteArrayOf(),
                    138
                )
            delay(700L)
            true
        })
        actions.add(NamedHandler(StringDecryptor.decrypt(byteArrayOf(), 10)) {
            delay(700L)
            true
        })
        actions.add(NamedHandler(StringDecryptor.decrypt(byteArrayOf(), 157)) {
            delay(700L)
            true
        })
        return AppGroup(StringDecoder.decode(byteArrayOf(), 90), "", actions)
    }

    override fun buildPopupConfig(): ChoiceItem {
        val item = ChoiceItem(
            1,
            StringDecoder.decode(byteArrayOf(), 47),
            StringDecryptor.decrypt(byteArrayOf(), 225),
            "",
            StringDecoder.decode(byteArrayOf(), 250),
            StringDecryptor.decrypt(
                byteArrayOf(),
                217
            ),
            StringDecryptor.decrypt(byteArrayOf(), 219),
            StringDecoder.decode(byteArrayOf(), 122),
            ""
        )
        item.index = 5
        return item
    }
}
