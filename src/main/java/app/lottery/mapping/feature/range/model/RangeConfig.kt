package app.lottery.mapping.feature.range.model

/**
 * The lucky wheel's state of the day, kept as JSON: spins left ([retryCount] of
 * [timeoutSeconds]), the auto-spin switch and the ladder of red-packet rewards ([entries]).
 */
class RangeConfig(
    var timestampMillis: Long = System.currentTimeMillis(),
    var timeoutSeconds: Int = 30,
    var retryCount: Int = 30,
    var autoLottery: Boolean = false,
    var entries: MutableList<Bucket> = mutableListOf(),
) {
    /**
     * One red-packet reward of the ladder: [minValue] red packets, unlocked ([active]) once
     * [maxValue] spins of the day reach [weight].
     */
    class Bucket(
        var minValue: Int,
        var maxValue: Int,
        var weight: Int,
        var active: Boolean,
    )
}
