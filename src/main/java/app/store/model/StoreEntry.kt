/*
 * Holds one stored entry's metadata; only digest may be null.
 */
package app.store.model

data class StoreEntry(
    val timestamp: Long,
    val name: String,
    val scope: String,
    val owner: String,
    val kind: String,
    val source: String,
    val digest: String?,
)
