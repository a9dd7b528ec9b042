package app.ranges

import app.ui.countdown.MarginType

/** Told when a reward is about to be shown: its amount, the ticket it was shown for and its kind. */
interface RangeListener {
    fun onRangeChanged(min: Float, max: Int, type: MarginType)
}
