package app.core.math

/** Integer helpers. */
object IntMath {
    /** The bitwise AND of [a] and [b]. */
    fun bitAnd(a: Int, b: Int): Int = a and b
}
