package app.format

import java.math.BigDecimal
import java.math.RoundingMode

/** This value with [decimals] decimals, cut (not rounded) so it never shows more than it is. */
fun Float.formatFloat(decimals: Int): String =
    BigDecimal(toString()).setScale(decimals, RoundingMode.DOWN).toPlainString()
