package app.activity.tracker.manager

/**
 * Holds one replaceable value.
 */
open class ValueHolder<T> {
    var value: T? = null
}
