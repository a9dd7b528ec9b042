/*
 * Holds callbacks in an ArrayMap keyed by hashCode and passes each one to a consumer on dispatch,
 * with every access holding the map's lock.
 */
package app.links.router.callback

import android.util.ArrayMap
import app.db.function.Consumer as ResultSink

class CallbackRegistry<CB> {
    @JvmField
    val callbacks: ArrayMap<Int, CB>
    fun register(callback: CB) {
        synchronized(callbacks) {
            // A callback whose hashCode is already a key is not added.
            val hashCode = callback.hashCode()
            if (!callbacks.containsKey(hashCode)) {
                callbacks[hashCode] = callback
            }
        }
    }

    fun unregister(callback: CB) {
        synchronized(callbacks) {
            val hashCode = if (callback == null) 0 else callback.hashCode()
            if (callbacks.containsKey(hashCode)) {
                callbacks.remove(hashCode)
            }
        }
    }

    fun dispatch(consumer: ResultSink<CB>) {
        synchronized(callbacks) {
            for (i in 0 until callbacks.size) {
                try {
                    consumer.accept(callbacks.valueAt(i))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    init {
        callbacks = ArrayMap()
    }
}
