/*
 * Keeps one GuideStatus per integer type in a lazily created mutable map, shared through a lazily
 * built singleton. register files a status under its own type field, so a later status with the
 * same type replaces the earlier one.
 */
package app.activity.guide.mapper

import app.guide.state.GuideStatus
import app.crypto.strings.StringDecryptor

/**
 * Stockage des slots
 */

class SlotStore {

    val slots by lazy {
        mutableMapOf<Int, GuideStatus>()
    }

    fun register(status: GuideStatus) {
        putSlot(status.type, status)
    }

    fun putSlot(type: Int, status: GuideStatus) {
        slots[type] = status
    }

    /**
     * Returns null when no status has been stored under this type.
     */
    fun getSlot(type: Int): GuideStatus? {
        return slots[type]
    }

    companion object {

        private val instanceHolder = lazy {
            SlotStore()
        }

        val instance: SlotStore by instanceHolder

        init {
            // The result of this call is not used.
            StringDecryptor.decrypt(byteArrayOf(), 56)
        }

        fun obtain(): SlotStore = instance
    }

}
