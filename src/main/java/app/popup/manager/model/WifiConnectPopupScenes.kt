package app.popup.manager.model

import app.ResourceIds
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.navigation.TaskManager
import app.db.dao.AppGroup
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.popup.manager.BasePopupScene
import kotlinx.coroutines.delay

class WifiConnectPopupScenes : BasePopupScene() {

    override fun getPopupType(): Int = ResourceIds.news_tp_pop_wifi

    override fun getTaskData(): AppGroup {
        val items = mutableListOf<NamedHandler>()

        items.add(
            NamedHandler(
                name = StringDecryptor.decryptString(byteArrayOf(), 48),
                action = {
                    TaskManager.killBackgroundApps()
                    delay(700)
                    true
                }
            )
        )

        items.add(
            NamedHandler(
                name = StringDecoder.decryptString(byteArrayOf(), 113),
                action = {
                    delay(700)
                    true
                }
            )
        )

        items.add(
            NamedHandler(
                StringDecryptor.decryptString(byteArrayOf(), 171),
                action = {
                    delay(700)
                    true
                }
            )
        )

        return AppGroup(
            StringDecryptor.decryptString(byteArrayOf(), 156),
            "", items
        )
    }

    override fun buildPopupConfig(): ChoiceItem {
        return ChoiceItem(
            2,
            StringDecryptor.decryptString(byteArrayOf(), 206),
            StringDecryptor.decryptString(byteArrayOf(), 219),
            "",
            StringDecryptor.decryptString(byteArrayOf(), 123),
            StringDecryptor.decryptString(byteArrayOf(), 188),
            StringDecryptor.decryptString(byteArrayOf(), 102),
            StringDecryptor.decryptString(byteArrayOf(), 216),
            "",
        ).apply {
            index = 15
        }
    }
}
