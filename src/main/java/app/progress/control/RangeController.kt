package app.progress.control

/**
 * The app's one gold balance: a [ProgressController] reached from the reward dialogs, the gold
 * views and the puzzle. It tells whether rewards are still given, the current multiplier level,
 * and formats amounts at the balance's scale.
 */
class RangeController private constructor(private val controller: ProgressController) {

    /** Rewards are given while the balance is below its maximum. */
    fun isEnabled(): Boolean = controller.hasRemaining()

    /** Loads the saved balance when it is not loaded yet. */
    fun refresh() {
        currentValue()
    }

    /** The level that multiplies a reward at the current balance. */
    val currentLevel: Int
        get() = controller.currentModeIndex()

    fun currentLevel(): Int = currentLevel

    /** The balance now. */
    fun currentValue(): Float {
        var value = 0f
        controller.observeProgress { value = it }
        return value
    }

    /** Adds [add] to the balance (capped at its maximum) and saves it. */
    fun addAndClamp(add: Float) {
        controller.updateProgress(currentValue() + controller.clampToRange(add))
    }

    /** [value] written with the balance's decimals. */
    fun formatLabel(value: Float): String = controller.formatProgress(value)

    /** The balance written with its decimals. */
    fun formatValue(): String = formatLabel(currentValue())

    /** Formats amounts at the balance's scale. */
    class NumberFormatter private constructor() {
        fun formatLabel(value: Float): String = instance.formatLabel(value)

        companion object {
            private val formatter by lazy { NumberFormatter() }

            @JvmStatic
            fun getInstance(): NumberFormatter = formatter
        }
    }

    companion object {
        /** Steps of 20..50 thousandths at level 1 until a table is loaded. */
        private val defaultTable = RangeTable(emptyList(), listOf(IntRange(20, 50)), listOf(1))

        @get:JvmName("sharedInstance")
        val instance: RangeController by lazy {
            RangeController(
                ProgressController.ProgressControllerBuilder()
                    .withScale(AdEvent.THOUSAND)
                    .withFallbackMode(defaultTable)
                    .build()
            )
        }

        @JvmStatic
        fun get(): RangeController = instance

        @JvmStatic
        fun getInstance(): RangeController = instance

        /** The balance's controller. */
        @JvmStatic
        fun current(): ProgressController = instance.controller

        /** The next reward step of [controller] (multiplied by its level when [isAtGoal]); 0 without one. */
        @JvmStatic
        fun scanIfExists(controller: ProgressController?, isAtGoal: Boolean): Float =
            controller?.computeStepValue(isAtGoal) ?: 0f

        @JvmStatic
        fun formatter(): NumberFormatter = NumberFormatter.getInstance()
    }
}
