package app.popup.manager.model

import app.db.function.BiConsumer
import app.db.function.TriConsumer
import androidx.fragment.app.Fragment as SessionResult

internal class CallbackAdapter(private val callback: BiConsumer<SessionResult, Boolean>) :
    TriConsumer<SessionResult, Boolean, Int> {
    override fun accept(result: SessionResult?, success: Boolean?, i: Int?) {
        callback.accept(result, success)
    }
}
