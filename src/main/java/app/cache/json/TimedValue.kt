package app.cache.json

// Keeps the time of its last refresh in epoch milliseconds.
open class TimedValue(var timestamp: Long = System.currentTimeMillis()) {
    open fun refresh() {
        timestamp = System.currentTimeMillis()
    }
}
