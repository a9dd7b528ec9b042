/*
 * Loads news tabs and per-tab news lists from a remote feed service and turns them into UI items,
 * keeping an optional JSON copy of each tab's list on disk. Each load method reads the current
 * network listener from NetworkConfig, calls the lazily created service with that listener's
 * fields, and maps failures, empty payloads or a missing listener to Resource.error. Built items
 * carry a NewsViewHolder, which wires click handling once the UI hands it a ViewSection. Caching
 * is used only when NetworkConfig reports it enabled, with the file keyed by a hash of the
 * account's second value.
 */
package app.news.hot.baidu

import android.content.Context
import android.view.View
import app.api.model.AuthResult
import app.api.model.FeedItem
import app.api.model.VersionedResponse
import app.config.model.ItemData
import app.config.model.KeyValue
import app.config.model.ViewSection
import app.core.util.AppContext
import app.core.util.FileStore
import app.core.util.FileUtil
import app.core.util.JsonUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.db.function.Resource
import app.log.impl.AdLogger
import app.network.gateway.DefaultLabel
import app.network.gateway.NetworkConfig
import app.network2.ApiClient
import app.news.NewsDetailActivity
import app.news.config.source.NewsDataSource
import news.tab.api.NewsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import com.google.gson.reflect.TypeToken
import retrofit2.await

/**
 * News data source backed by the 360 feed service: loads tabs and news lists
 * and keeps a JSON copy of each tab's news on disk.
 */
class News360Impl : NewsDataSource{
    /**
     * The service is created on first access, so building the instance does no network setup; the
     * first load method to run pays that cost.
     */
    private val settings by lazy {
        ApiClient.createService(StringDecryptor.decryptString(byteArrayOf(), 253), NewsService::class.java)
    }

    /**
     * The file name is the hex hash of the given id inside the app cache folder, so each distinct
     * id maps to its own file and the raw id never appears as a file name.
     */
    private fun getCacheFile(accountId: String): File = File(FileUtil.getCacheFolder(AppContext.getContext()), FileUtil.hashToHex(accountId))

    /**
     * Returns null, not an empty list, when caching is disabled, which lets callers tell "no
     * cache" apart from an empty cached list.
     */
    override suspend fun getCachedNews(account: KeyValue): List<ItemData>? {
        val cacheable = NetworkConfig.get().isCacheEnabled()
        AdLogger.TaggedLogger.debug(DefaultLabel.NEWS, StringDecryptor.decryptString(byteArrayOf(), 224), StringDecoder.decode(byteArrayOf(), 171) + cacheable)
        return if(cacheable) readFromCache(account.second) else null
    }

    private suspend fun readFromCache(nonce: String): List<ItemData>? {
        return withContext(Dispatchers.IO) {
            val f = getCacheFile(nonce)
            // A missing or unreadable file ends the block with null.
            val t2c = FileStore.readText(f.path) ?: return@withContext null
            // The TypeToken keeps the List<ItemData> element type for JSON parsing; an empty file
            // also yields null.
            if(t2c.isNotEmpty()) JsonUtil.fromJson<List<ItemData>>(t2c, object: TypeToken<List<ItemData>>() {}.type) else null
        }
    }

    override suspend fun loadNews(bookId: Int): Resource<List<ItemData>> {
        return withContext(Dispatchers.IO) {
            // Without a current listener no request is made and an error is returned.
            val config = NetworkConfig.get().getCurrentListener()
            val resource: Resource<List<ItemData>>? = if(config == null) {
                Resource.error(message = StringDecoder.decode(byteArrayOf(), 156))
            } else if(!config.isAppId(StringDecoder.decode(byteArrayOf(), 15))) {
                Resource.error(message = StringDecoder.decode(byteArrayOf(), 182))
            } else {
                // Any exception from the request, including HTTP or parse failures surfaced by
                // await(), is printed and turned into null, which buildResult reports as an error.
                val ue = try {
                    settings.getQihooMessages(config.label, config.description, config.token, config.endpoint, config.region).await()
                } catch (cause: Throwable) {
                    cause.printStackTrace()
                    null
                }
                // Items from this request get a null account, so they carry no pair.
                buildResult(account = null, response = ue)
            }
            resource ?: Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 191))
        }
    }
    override suspend fun loadNews(account: KeyValue, page: Int): Resource<List<ItemData>> {
        return withContext(Dispatchers.IO) {
            val config = NetworkConfig.get().getCurrentListener()
            val resource: Resource<List<ItemData>>? = if(config == null) {
                Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 114))
            } else {
                val ue = try {
                    // The account's second value is sent as the tab identifier for this request.
                    settings.getMessages(config.label, config.description, account.second, config.token, config.endpoint, config.region).await()
                } catch (cause: Throwable) {
                    cause.printStackTrace()
                    null
                }
                buildResult(account = account, response = ue)
            }
            resource ?: Resource.error(message = StringDecoder.decode(byteArrayOf(), 149))
        }
    }

    override suspend fun loadNewsTab(cid: Int): Resource<List<KeyValue>> {
        return withContext(Dispatchers.IO) {
            val config = NetworkConfig.get().getCurrentListener()
            val resource: Resource<List<KeyValue>>? = if(config == null) {
                Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 155))
            } else {
                val result = try {
                    settings.getTabs(config.label, config.description, config.token, config.endpoint, config.region).await()
                } catch (cause: Throwable) {
                    cause.printStackTrace()
                    null
                }
                // A failed request and a response with null or empty data produce different error
                // messages.
                if(result == null) Resource.error(message = StringDecoder.decode(byteArrayOf(), 84)) else {
                    val tabs = result.data
                    if(tabs.isNullOrEmpty()) Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 88)) else Resource.success(data = toChannels(tabs))
                }
            }
            resource ?: Resource.error(message = StringDecoder.decode(byteArrayOf(), 32))
        }
    }

    private fun buildResult(account: KeyValue?, response: VersionedResponse<List<FeedItem>>?): Resource<List<ItemData>> {
        // Maps a null response to one error and a response whose result list is null or empty to
        // another; only a non-empty list becomes success.
        return if(response == null) Resource.error(message = StringDecryptor.decryptString(byteArrayOf(), 56)) else {
            val source = response.data?.result
            if(source.isNullOrEmpty()) Resource.error(message = StringDecoder.decode(byteArrayOf(), 103)) else Resource.success(data = buildNewsItems(account, source))
        }
    }

    /**
     * Builds one ItemData per feed item, in the same order as the source.
     */
    private fun buildNewsItems(account: KeyValue?, source: List<FeedItem>): List<ItemData> {
        val list: MutableList<ItemData> = mutableListOf()
        for(item in source){
            list.add(ItemData().apply {
                this.label = item.title
                this.author = ""
                this.desc = item.format
                this.image = item.picture
                this.tags = item.getImageList()
                // The item URL is stored in title, and the detail screen later receives it from
                // there.
                this.title = item.url
                this.code = StringDecryptor.decryptString(byteArrayOf(), 168)
                // Each item gets its own holder, which keeps a reference back to the item for
                // click handling.
                this.sections = NewsViewHolder(this)
                this.pair = account
                // An item is enabled only when it has at least one image in tags; a null list
                // counts as zero.
                this.enabled = this.tags?.size?:0 > 0
            })
        }
        return list
    }

    // Keeps only the enabled tabs.
    private fun toChannels(source: List<AuthResult>) : List<KeyValue> {
        val list: MutableList<KeyValue> = mutableListOf()
        for(item in source){
            // Each kept entry becomes a KeyValue of its name and code, in source order.
            if(item.isSuccess) {
                list.add(KeyValue(item.name, item.code))
            }
        }
        return list
    }

    private suspend fun writeToCache(nonce: String, data: List<ItemData>): Boolean {
        return withContext(Dispatchers.IO) {
            // Returns true only when serialization produced content and the write reported
            // success; a null JSON result yields false without touching the file.
            JsonUtil.toJson(data)?.let { content -> FileStore.writeText(getCacheFile(nonce).path, content) } == true
        }
    }

    override suspend fun saveNews(account: KeyValue, list: List<ItemData>?): Boolean {
        val cacheable = NetworkConfig.get().isCacheEnabled()
        AdLogger.TaggedLogger.debug(DefaultLabel.NEWS, StringDecryptor.decryptString(byteArrayOf(), 94), StringDecoder.decode(byteArrayOf(), 105) + cacheable + StringDecoder.decode(byteArrayOf(), 74) + (list?.size ?: 0))
        // Returns false without writing when caching is disabled or the list is null.
        return if(cacheable && list != null) writeToCache(account.second, list) else false
    }

    /**
     * Attaches click handling to the views of a section and opens the detail screen for its item.
     */
    private class NewsViewHolder(val newsItem: ItemData): Consumer<ViewSection> {
        private var newsId : String = ""
        /**
         * Resolved once, on first use, with the newsId held at that moment; a click can only
         * happen after accept has set the id and listeners, so the lookup uses the section's key.
         */
        private val clickHandler by lazy { NetworkConfig.get().getListener(getNewsId(this)) }
        private var context: Context = AppContext.getContext()
        /**
         * Stores the section key and the header's context, then gives every item view the same
         * click listener.
         */
        override fun accept(t: ViewSection) {
            newsId = t.key
            context = t.header.context
            for (view in t.items) {
                view.setOnClickListener(clickListener)
            }
        }
        private val clickListener = View.OnClickListener { onItemClick(this, it) }

        companion object {
            fun getNewsId(holder: NewsViewHolder) = holder.newsId
            /**
             * Opens the detail screen with the item's label and title (empty when null) and a
             * callback, then at once calls the handler's onLongClick, so that call does not wait
             * for the detail screen's result.
             */
            fun onItemClick(holder: NewsViewHolder, view : View){
                NewsDetailActivity.startActivity(holder.context, holder.newsItem.label.orEmpty(), holder.newsItem.title.orEmpty(), 1){
                    onResultReceived(holder, it)
                }
                holder.clickHandler?.onLongClick(holder.context, holder.newsItem)
            }

            /**
             * Runs when the detail screen reports back; the handler's onClick is called whatever
             * the finish flag is.
             */
            fun onResultReceived(holder: NewsViewHolder, finish: Boolean){
                AdLogger.TaggedLogger.debug(DefaultLabel.NEWS, StringDecryptor.decryptString(byteArrayOf(), 98), StringDecryptor.decryptString(byteArrayOf(), 183) + finish)
                holder.clickHandler?.onClick(holder.context, holder.newsItem)
            }
        }
    }
    companion object {
        /**
         * A single instance is created lazily; the getter is renamed so it does not share a JVM
         * name with getInstance().
         */
        @get:JvmName("instanceValue") private val instance : News360Impl by lazy { News360Impl() }
        /**
         * Returns the same instance as getInstance().
         */
        fun get() = instance

        fun getInstance() = instance

        init {
            // Runs the string decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 94)
        }
    }
}
