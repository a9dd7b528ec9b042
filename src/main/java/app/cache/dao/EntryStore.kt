/*
 * Declares operations over named entries grouped by a scope string; single-entry calls return
 * StoreEntry.
 */
package app.cache.dao

import app.store.model.StoreEntry

interface EntryStore {
    /**
     * Listing calls take a limit and return strings, not StoreEntry values.
     */
    fun listEntries(scope: String, limit: Int): List<String>
    fun findEntry(scope: String, name: String): StoreEntry
    fun createEntry(scope: String, name: String): StoreEntry
    fun updateEntry(scope: String, name: String): StoreEntry
    fun removeEntry(scope: String, name: String): StoreEntry
    fun listItems(scope: String, limit: Int): List<String>
    fun listKeys(scope: String, limit: Int): List<String>
    fun listValues(scope: String, limit: Int): List<String>
    fun getDefaultEntry(): StoreEntry
}
