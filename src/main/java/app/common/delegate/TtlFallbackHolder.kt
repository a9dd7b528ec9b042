package app.common.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A read-only property delegate: the value [source] gives, or the [fallback] value when the source
 * gives null. Worked out once, on the first read.
 */
open class TtlFallbackHolder<T>(
    private val fallback: Callable<T>,
    private val source: Callable<T?>
) : ReadOnlyProperty<Any?, T> {

    private val value: T by lazy { source.call() ?: fallback.call() }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value
}
