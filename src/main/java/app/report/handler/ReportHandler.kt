/*
 * Reacts to presenter lifecycle and input callbacks for a tree node. Binding and attaching record
 * a view through EventDispatcher, a tap opens a dialog through DialogLauncher, and a long press
 * builds and broadcasts a report event describing the pressed item. All other lifecycle callbacks
 * do nothing.
 */
package app.report.handler

import android.content.Context
import api.EventDispatcher
import app.config.model.ItemData
import app.config.model.Presenter
import app.core.ui.view.page.dialog.model.TreeNode
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.strings.TaConstants

class ReportHandler : Presenter {
    override fun onBind(context: Context, node: TreeNode) {
        EventDispatcher.trackView(TaConstants.ApiStrings.bindView())
    }

    override fun onFocusChanged(focused: Boolean) {}

    override fun onPause() {}

    override fun onCreate() {}

    override fun onDestroy() {}

    override fun onResume() {}

    override fun onDetach(context: Context, node: TreeNode) {}

    override fun onClick(context: Context, item: ItemData) {
        DialogLauncher.show(context)
    }

    fun buildReport(item: ItemData){
        // Picks one of three decoded report types: type 1 with three or more tags, type 1 with
        // fewer, or any other type. Null tags count as an empty list, so type 1 with null tags
        // takes the middle branch, as does type 1 with two tags.
        val reportType = if (item.type == 1 && (item.tags ?: emptyList ()).size >= 3) {
            StringDecryptor.decryptString(byteArrayOf(), 19)
        } else if (item.type == 1) {
            StringDecryptor.decryptString(byteArrayOf(), 166)
        } else {
            StringDecoder.decode(byteArrayOf(), 42)
        }

        // Every map value is a string. A null pair falls back to a decoded default, and label and
        // type are passed through toString.
        EventDispatcher.broadcastEvent(
            StringDecoder.decode(byteArrayOf(), 167),
            mapOf(
                StringDecryptor.decryptString(byteArrayOf(), 253) to item.label.toString(),
                StringDecoder.decode(byteArrayOf(), 225) to reportType.toString(),
                StringDecoder.decode(byteArrayOf(), 131) to (item.pair?.first ?: StringDecryptor.decryptString(byteArrayOf(), 123)).toString(),
                StringDecryptor.decryptString(byteArrayOf(), 103) to item.caption,
                StringDecoder.decode(byteArrayOf(), 142) to StringDecryptor.decryptString(byteArrayOf(), 109)
            )
        )
    }

    override fun onLongClick(context: Context, item: ItemData) {
        buildReport(item)
    }
    override fun onAttach(context: Context, node: TreeNode) {
        EventDispatcher.trackView(TaConstants.ApiStrings.attachView())
    }
}
