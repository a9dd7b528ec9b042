package app.news.hot.baidu

import app.config.model.ItemData
import app.db.function.Consumer
import app.db.function.Resource
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationCallback<T>(private val continuation: Continuation<Resource<List<ItemData>?>?>) : Consumer<T> {

    // Function: onResult — Called when ad loading result is delivered
    override fun accept(item: T) {
        deliver(item as Resource<List<ItemData>?>?)
    }

    // Function: deliver — Resumes coroutine with load result
    fun deliver(result: Resource<List<ItemData>?>?) {
        continuation.resume(result)
    }
}
