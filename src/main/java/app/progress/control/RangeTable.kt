package app.progress.control

/**
 * How a reward progress grows: while the progress is below `bounds[i]` a step is drawn from
 * `entries[i]` (the last range serves beyond the last bound), and the level that multiplies a
 * step at the goal is `levels[i]`.
 */
class RangeTable(
    val bounds: List<Float>,
    val entries: List<IntRange>,
    val levels: List<Int>,
) {
    /** The index of the range that serves [progress]. */
    fun indexOf(progress: Float): Int {
        val index = bounds.indexOfFirst { progress < it }
        return if (index < 0) bounds.size else index
    }

    /** The level for [progress] (1 when the table names none). */
    fun modeIndexOf(progress: Float): Int = levels.getOrElse(indexOf(progress)) { levels.lastOrNull() ?: 1 }
}
