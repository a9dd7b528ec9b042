package app.progress.control

import app.cache.json.TimedValue

/**
 * A reward progress as it is saved: [value] the first maximum, [label] the maximum, [unit] the
 * progress (formatted) and [threshold] the code of its [AdEvent] scale.
 */
class RangeItem(
    val value: String? = null,
    val label: String? = null,
    val unit: String? = null,
    val threshold: Int = AdEvent.THOUSAND.code,
) : TimedValue()
