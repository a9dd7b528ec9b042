/*
 * Shows a reward or a countdown dialog after an answer and reports it to a listener. show picks a
 * range from a weighted set and applies it, works out a delay from the rounds left, sets state
 * from whether the answer was right, calls onRangeChanged, then hands off to presentDialog.
 * presentDialog loads RewardDialogFragment for ACTIVE or CountdownDialogFragment2 for INACTIVE
 * through a fresh NetworkRetry, and the completion callback calls onProgress. Builder creates the
 * controller and attaches the listener.
 */
package app.phrase.data

import androidx.fragment.app.FragmentActivity
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.ui.countdown.CountdownDialogFragment2
import app.ui.countdown.MarginType
import app.ui.countdown.NetworkRetry
import app.ui.countdown.RewardDialogFragment
import app.ranges.RangeHolder
import app.ranges.RangeListener
import app.progress.control.RangeController
import api.WeightedPicker
import java.lang.ref.WeakReference

class PromptController : RangeHolder() {
    var listener: ProgressListener? = null


    // Current dialog state.
    var state: MarginType = MarginType.ACTIVE
    var helper: NetworkRetry? = null

    fun show(
        activity: FragmentActivity,
        isPrimary: Boolean,
        ticket: Int
    ) {
        // Pick a weighted range.
        val list = buildWeightedRanges()
        applyRanges(list)

        // delay:
        // - If isPrimary → compute delay from the ticket.
        // - If not primary → delay = 0f.
        var delay = if (isPrimary) {
            // Example: ticket 3 gives getDefaultDelay(), while ticket 0 or below gives 0f; a wrong
            // answer always gives 0f.
            computeDelay(ticket)   // uses getDefaultDelay()
        } else {
            0f
        }


        // Must run before the listener call and presentDialog, because both read state; a right
        // answer leads to the reward dialog, a wrong one to the countdown.
        updateState(isPrimary)

        // Notify listener.
        listener?.onRangeChanged(delay, ticket, state)

        presentDialog(delay, activity)
    }

    /** [show] under the name the puzzle's view-model uses: [isPrimary] for a right answer, [ticket] rounds left. */
    fun showToast(activity: FragmentActivity, isPrimary: Boolean, ticket: Int) = show(activity, isPrimary, ticket)

    open fun getDefaultDelay(): Float {
        val current = RangeController.current()
        return RangeController.scanIfExists(current, false)
    }

    fun computeDelay(ticket: Int): Float {
        return if (ticket <= 0) 0f else getDefaultDelay()
    }


    /**
     * Picks one range from a weighted set.
     * Each range is wrapped as a WeightedItem and added to a WeightedPicker with its associated weight.
     */
    fun buildWeightedRanges(): WeightedPicker.WeightedItem<IntRange> {
        // Weights 80, 20 and 25 total 125; if pickItem chooses in proportion to weight, the three
        // ranges come up about 64%, 16% and 20% of the time.
        val weightedPicker = WeightedPicker<IntRange>()

        weightedPicker.addItem(
            WeightedPicker.WeightedItem(IntRange(20, 50)),
            80,
        )

        weightedPicker.addItem(
            WeightedPicker.WeightedItem(IntRange(30, 70)),
            20,
        )

        weightedPicker.addItem(
            WeightedPicker.WeightedItem(IntRange(150, 200)),
            25,
        )

        return weightedPicker.pickItem()
    }


    /**
     * Sets the state from isPrimary.
     */

    fun updateState(isPrimary: Boolean) {
        state = if (isPrimary) MarginType.ACTIVE else MarginType.INACTIVE
    }

    /**
     * Uses getDefaultDelay whatever the rounds left and always sets ACTIVE, so it presents the
     * reward dialog and never calls onRangeChanged.
     */
    fun showWithoutDelay(activity: FragmentActivity) {
        val list = buildWeightedRanges()
        applyRanges(list)

        val delay = getDefaultDelay()
        updateState(true)


        presentDialog(delay, activity)
    }


    fun presentDialog(
        delay: Float,
        activity: FragmentActivity
    ) {
        val safeActivity = WeakReference(activity).get() ?: return
        helper = NetworkRetry(safeActivity)

        // Only ACTIVE and INACTIVE show anything; state is a public var, so any other value set
        // from outside leaves this call doing nothing beyond replacing helper.
        when (state) {
            MarginType.ACTIVE -> helper?.let {
                val dia = RewardDialogFragment.create(delay)
                it.loadWithRetry(
                    dia,
                    safeActivity.supportFragmentManager,
                    StringDecryptor.decode(byteArrayOf(), 172)
                ) { listener?.onProgress(delay) }
            }

            MarginType.INACTIVE -> helper?.let {
                val dia = CountdownDialogFragment2.create()
                it.loadWithRetry(
                    dia,
                    safeActivity.supportFragmentManager,
                    StringDecoder.decode(byteArrayOf(), 7)
                ) { listener?.onProgress(delay) }
            }

            else -> {

            }
        }
    }


    // In PromptController.kt
    interface ProgressListener : RangeListener {
        fun onProgress(
            delay: Float
        )
    }

    class Builder {
        @JvmField
        val controller = PromptController()

        fun setListener(listener: ProgressListener): Builder {
            controller.listener = listener
            return this
        }

        /**
         * Returns the one controller made with the Builder, so calling build twice yields the same
         * instance.
         */
        fun build(): PromptController = controller
    }


}
