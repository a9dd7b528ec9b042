package app.progress.control

/**
 * The scale of a reward progress: the steps are drawn as whole numbers and divided by 10^[code],
 * and the progress is shown with [code] decimals.
 */
enum class AdEvent(val code: Int) {
    NONE(0),
    TEN(1),
    HUNDRED(2),
    THOUSAND(3),
}
