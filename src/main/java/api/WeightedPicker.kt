/*
 * Stores items with positive weights and adds each weight to totalWeight. pickItem draws a uniform
 * integer in [0, totalWeight) and walks the items from last to first. It subtracts each weight
 * until the draw falls inside one. Random is created on first use, seeded with the current time.
 */
package api

import android.content.res.Resources
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.util.Random

/**
 * Picks a random item with a probability proportional to its weight.
 */
class WeightedPicker<T> {

    private val items = ArrayList<WeightedItem<T>>(8)
    private var totalWeight: Int = 0
    private val randomHolder = lazy { Random(System.currentTimeMillis()) }

    fun addItem(item: WeightedItem<T>, weight: Int): WeightedPicker<T> {
        // Weights of zero or less are skipped, so each stored item adds at least 1 to totalWeight.
        if (weight <= 0) return this
        item.weight = weight
        totalWeight += weight
        items.add(item)
        return this
    }

    fun pickItem(): WeightedItem<T> {
        // A non-empty list also means totalWeight is positive, which nextInt requires.
        if (items.isEmpty()) {
            throw Resources.NotFoundException(StringDecryptor.decryptString(byteArrayOf(), 141))
        }
        // Example: add A weight 1, then B weight 3, so the total is 4. Draws 0 to 2 return B. Draw
        // 3 drops to 0 after B and returns A.
        var remaining = random.nextInt(totalWeight)
        // Scan from the end, subtracting weights until the drawn value falls inside one.
        for (i in items.indices.reversed()) {
            val candidate = items[i]
            if (remaining < candidate.weight) return candidate
            remaining -= candidate.weight
        }
        // Reached only if item weights no longer add up to totalWeight, because weight is a public
        // var that can change after addItem.
        return items.last()
    }

    fun pick(): T = pickItem().value

    val random: Random
        get() = randomHolder.value

    /**
     * Equality and hashCode use only value, not weight.
     */
    class WeightedItem<T>(val value: T) {
        var weight: Int = 0

        override fun equals(other: Any?): Boolean {
            return this === other || (other is WeightedItem<*> && value == other.value)
        }

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String =
            StringDecoder.decryptString(
                byteArrayOf(),
                212,
            ) + value + StringDecryptor.decryptString(
                byteArrayOf(),
                206,
            )
    }

    class Sentinel
}
