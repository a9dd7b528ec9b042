/*
 * Handles the same presenter callbacks as ReportHandler, but with its own view-tracking keys and
 * decoded event strings. It adds two behaviours: every focus change broadcasts an event whose
 * single value depends on the focus flag, and attaching to a context that is a LoadingHost turns
 * its loading state off. A tap opens a dialog, and a long press broadcasts a report for the item.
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
import app.ui.PageHost as LoadingHost

class ReportHandlerAlt : Presenter {

    override fun onBind(context: Context, node: TreeNode) {
        EventDispatcher.trackView(TaConstants.ApiStrings.bindAltView())
    }

    override fun onFocusChanged(focused: Boolean) {
        // Fires on both gaining and losing focus. The single map entry holds one of two decoded
        // values, chosen by focused.
        EventDispatcher.broadcastEvent(
            StringDecryptor.decryptString(byteArrayOf(), 65),
            mapOf(StringDecoder.decode(byteArrayOf(), 26) to if (focused) StringDecryptor.decryptString(byteArrayOf(), 123) else StringDecryptor.decryptString(byteArrayOf(), 154))
        )
    }

    override fun onPause() {}

    override fun onCreate() {}

    override fun onDestroy() {}

    override fun onResume() {}

    override fun onDetach(context: Context, node: TreeNode) {}

    override fun onClick(context: Context, item: ItemData) {
        DialogLauncher.show(context)
    }

    fun buildReport(item: ItemData){
        // Uses the same three-way choice as ReportHandler: type 1 with at least three tags, type 1
        // otherwise (null tags count as none), or any other type. Each branch returns its own
        // decoded value.
        val reportType = if (item.type == 1 && (item.tags ?: emptyList ()).size >= 3) {
            StringDecryptor.decryptString(byteArrayOf(), 35)
        } else if (item.type == 1) {
            StringDecryptor.decryptString(byteArrayOf(), 150)
        } else {
            StringDecryptor.decryptString(byteArrayOf(), 220)
        }

        EventDispatcher.broadcastEvent(
            StringDecryptor.decryptString(byteArrayOf(), 130),
            mapOf(
                StringDecryptor.decryptString(byteArrayOf(), 0) to item.label.toString(),
                StringDecoder.decode(byteArrayOf(), 33) to reportType.toString(),
                StringDecoder.decode(byteArrayOf(), 209) to (item.pair?.first ?: StringDecoder.decode(byteArrayOf(), 232)).toString(),
                StringDecryptor.decryptString(byteArrayOf(), 185) to item.caption,
                StringDecoder.decode(byteArrayOf(), 139) to StringDecoder.decode(byteArrayOf(), 206)
            )
        )
    }

    override fun onLongClick(context: Context, item: ItemData) {
        buildReport(item)
    }

    override fun onAttach(context: Context, node: TreeNode) {
        EventDispatcher.trackView(TaConstants.ApiStrings.attachAltView())
        // The smart cast allows setLoading only when the context is a LoadingHost. Any other
        // context is attached without a change to its loading state.
        if (context is LoadingHost) {
            context.setLoading(false)
        }
    }
}
