/*
 * Builds one CounterValue from the shared settings for each of four position and size ids in
 * storage, then returns the slot for an id.
 */
package api

import android.util.SparseArray
import app.sdk.common.info.BaseMarker
import app.sdk.common.info.IntConfig

class CacheRouter(private val storage: IntConfig, private val settings: BaseMarker) {

    /**
     * If two ids are equal, the later put replaces the earlier slot.
     */
    private val slots = SparseArray<CounterValue>().apply {
        put(storage.marginLeft, CounterValue(settings))
        put(storage.marginTop, CounterValue(settings))
        put(storage.height, CounterValue(settings))
        put(storage.width, CounterValue(settings))
    }

    fun getSlot(identifier: Int): CounterValue {
        // An id outside the four has no entry here.
        return slots[identifier]
    }
}
