/*
 * Holds a LaunchParams and exposes it two ways: per-field checks and navigation keyed by the
 * ID_LOAD_ constants, and a header map broadcast as an event. source must be assigned before any
 * member reads it, or the lateinit access throws.
 */
package ads.plaque.fragment

import api.EventDispatcher
import app.launch.params.LaunchParams
import app.router2.PageRouter
import app.strings.TaConstants
import androidx.lifecycle.ViewModel

/**
 * 这里消息发过去 要执行 发值方法->通知事件
 */
class HeaderStore : ViewModel() {


    lateinit var source: LaunchParams

    /**
     * Unknown ids give false, and a null or empty field counts as absent.
     */
    fun hasValue(requestId: Int): Boolean {
        return when (requestId) {
            ID_LOAD_HINT -> (source.hint).isNullOrEmpty().not()
            ID_LOAD_URL -> (source.url).isNullOrEmpty().not()
            ID_LOAD_IMAGE -> (source.imageUrl).isNullOrEmpty().not()
            ID_LOAD_TITLE -> (source.title).isNullOrEmpty().not()
            else -> false
        }
    }

    //发射通知值事件
    fun putEntry(action: String) {
        val kv = eventValues
        EventDispatcher.broadcastEvent(action, kv)
    }

   
/**
 * Built once on first read, so assigning a new source afterwards does not refresh values or
 * eventValues.
 */
private val lazyValues = lazy { source.headersWithBody() }
    val values: Map<String, String> get() = lazyValues.value

    val eventValues: Map<String, String> get() = values

    fun logValue(requestId: Int) {
        val item = when (requestId) {
            ID_LOAD_HINT -> source.hint
            ID_LOAD_URL -> source.url
            ID_LOAD_IMAGE -> source.imageUrl
            ID_LOAD_TITLE -> source.title
            else -> ""
        }
        // Unknown ids and unset fields both stop here, so navigate only receives a non-empty
        // target.
        if (item.isNullOrEmpty()) return
        PageRouter.shared.navigate(item)

    }

    companion object {

        const val ID_LOAD_HINT = 1
        const val ID_LOAD_URL = 2
        const val ID_LOAD_IMAGE = 3

        const val ID_LOAD_TITLE = 4

        init {
            TaConstants.initialize()
        }

    }
}
