/*
 * Base for page renderers, holding a PageInfo, a consumer slot for TypedValue2 events, and an
 * atomic attached flag read through isAttached.
 */
package app.core.ui.view.page

import android.view.View
import app.db.function.Consumer
import app.core.ui.view.page.dialog.model.TreeNode
import app.crypto.strings.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean
import app.core.ui.view.page.TypedValue2

abstract class PageBinder {
    /**
     * Must be assigned before it is read, or lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var info: PageInfo
    var slot: Consumer<TypedValue2<TreeNode>>? = null
    var attached: AtomicBoolean = AtomicBoolean()
    val isAttached: Boolean get() = attached.get()

    fun attach(view: View, slot: Consumer<TypedValue2<TreeNode>>) {
        this.slot = slot
    }

    abstract fun onRender()

    companion object { init { StringDecoder.dec(byteArrayOf(), 36) } }
}
