package common.maps

/** Builds small read-only maps. */
object MapFactory {
    fun <K, V> fromPair(pair: Pair<K, V>): Map<K, V> = mapOf(pair)
}
