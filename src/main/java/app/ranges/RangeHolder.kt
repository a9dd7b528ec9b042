package app.ranges

import api.WeightedPicker

/** Holds the range picked last for a reward ([applyRanges]). */
open class RangeHolder {

    var range: IntRange? = null
        private set

    fun applyRanges(item: WeightedPicker.WeightedItem<IntRange>) {
        range = item.value
    }
}
