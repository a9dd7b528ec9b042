/*
 * Declares suspend data access for ItemData lists: plain and keyed fetches, paged fetches wrapped
 * in Resource, paged key listing, and saving items under a key.
 */
package app.news.config.source

import app.config.model.ItemData
import app.config.model.KeyValue
import app.db.function.Resource

/**
 * 数据存取
 */
interface AdTarget {

    suspend fun fetchItems(key: KeyValue): List<ItemData>

    suspend fun fetchPage(page: Int): Resource<List<ItemData>>

    suspend fun fetchPageOf(key: KeyValue, page: Int): Resource<List<ItemData>>

    suspend fun fetchKeys(page: Int): Resource<List<KeyValue>>
    suspend fun saveItems(keyValue: KeyValue, items: List<ItemData>): Boolean
}
