/*
 * Keeps native ad views in per-key lists and decides which configured ad entries still need a
 * controller. The count for an entry adds a ready flag from the event bus to the number of unused
 * views stored under the entry's value, and counting first releases and drops expired views.
 * buildAdList and loadAd build a controller only for entries with nothing ready or cached.
 * obtainAd either reuses the unused view with the highest id or wraps the event bus's ready
 * parameter in a new view and stores it. All state lives in one map, reached through the lazily
 * created shared instance.
 */
package ad.cache

import ad.sdk.splash.model.EventBus
import ads.loader.AdController
import ads.nativeview.cache.ConnectionState
import ads.nativeview.cache.NativeAdViewCache
import app.config.helper.RequestUtils as AdStateTracker
import app.ads.cache.ConfigBuilder as AdCacheConfig
import app.ads.cache.LogTag
import app.core.ui.view.page.dialog.model.NodeList
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.log.impl.log

class AdCache {

    /**
     * Keyed by entry value, in insertion order; a list can still hold used or expired views until
     * releaseExpired or removeFromCache runs, so readers filter on isUsed themselves.
     */
    private val adsByKey = LinkedHashMap<String, MutableList<NativeAdViewCache>>()


    fun hasCachedAds(entry: TypedValue2): Boolean {
        return countAll(entry) > 0
    }

    fun countReady(entry: TypedValue2): Int {
        // Counts at most one however many ads are ready, and looks up by entry.name, while the map
        // is keyed by entry.value.
        return if (EventBus.instance.isADReady(entry.name)) 1 else 0
    }


    fun countCached(entry: TypedValue2): Int {
        // Counting has a side effect: expired views are released and taken out of the map before
        // the unused ones are counted.
        releaseExpired(entry.value)
        val cachedAds = getCachedAds(entry.value)
        return cachedAds?.size ?: 0
    }


    fun addToCache(key: String, cache: NativeAdViewCache) {
        // No duplicate check, so adding the same view twice stores it twice.
        val list = adsByKey.getOrPut(key) { mutableListOf() }
        list.add(cache)
    }

    fun getCachedAds(key: String): List<NativeAdViewCache>? {
        val list = adsByKey[key] ?: return null
        // filter builds a new list, so callers iterating it never touch the stored list; a known
        // key whose views are all used gives an empty list, not null.
        val filtered = list.filter { !it.isUsed }
        return filtered
    }


    fun releaseExpired(key: String) {
        val list = adsByKey[key] ?: return
        if (list.isEmpty()) return
        // An explicit iterator lets views be removed during the walk without a
        // ConcurrentModificationException.
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val ad = iterator.next()
            if (ad.isExpired) {
                LogTag.AD_CACHE.log(
                    StringDecoder.decodeString(byteArrayOf(), 57),
                    StringDecryptor.decryptString(byteArrayOf(), 123) + key
                                + StringDecoder.decodeString(byteArrayOf(), 188) + ad.adId
                )
                ad.release()
                iterator.remove()
            }
        }
    }

    fun buildAdList(nodeList: NodeList): List<AdController>? {
        // Collects name matches, then include matches, then exclude matches; entries that are
        // equal under TypedValue2's equals are kept once, at their first position.
        val linkedSet = LinkedHashSet<TypedValue2>()
        val types = intArrayOf(0, 1, 2)
        for (type in types) {
            val ads = getAdsForType(nodeList, type)
            if (ads != null) {
                linkedSet.addAll(ads)
            }
        }
        val result: ArrayList<AdController> = arrayListOf()
        // Null means no configured filter matched anything, while an empty list means every
        // matched entry already has ready or cached ads.
        if (linkedSet.isEmpty()) return null
        for (entry in linkedSet) {
            // hasCachedAds also purges expired views under this entry's value.
            if (!hasCachedAds(entry)) {
                val node = TreeNode(entry.name)
                val channel = Channel(node, entry)
                result.add(channel)
            }
        }
        return result
    }


    // Type 1 selects the type list, type 2 the key list, any other type the name list.
    fun getAdsForType(nodeList: NodeList, type: Int): List<TypedValue2>? {
        val filters = when (type) {
            1 -> {
                AdCacheConfig.shared.includes
            }
            2 -> {
                AdCacheConfig.shared.excludes
            }
            else -> {
                AdCacheConfig.shared.names
            }
        }
        // An empty filter list yields null rather than an empty list, and filters whose lookup
        // returns null are dropped, so the result can be shorter than the filter list.
        val result = filters
            .takeIf { it.isNotEmpty() }
            ?.mapNotNull { nodeList.findByComponent(it, type) }
        return result
    }

    fun loadAd(key: String): AdController? {
        val handler = AdCacheConfig.shared.getFirstHandler()
        if (handler == null) {
            LogTag.AD_CACHE.log(
                StringDecoder.decodeString(byteArrayOf(), 151),
                StringDecoder.decodeString(byteArrayOf(), 37)
            )
            return null
        }
        // Looks the key up as type 2, the same type getAdsForType uses for the excludes list.
        val entry = handler.findByComponent(key, 2)
        if (entry == null) {
            LogTag.AD_CACHE.log(
                StringDecryptor.decryptString(byteArrayOf(), 92),
                StringDecryptor.decryptString(byteArrayOf(), 162) + key)
            return null
        }
        val usable = canUseAd(entry)
        if (usable) {
            val node = TreeNode(entry.name)
            val channel = Channel(node, entry)
            return channel
        } else {
            LogTag.AD_CACHE.log(
                StringDecoder.decodeString(byteArrayOf(), 36),
                StringDecryptor.decryptString(byteArrayOf(), 217) + key
            )
            return null
        }
    }

    fun removeFromCache(key: String, cache: NativeAdViewCache) {
        val list = adsByKey[key]
        if (list == null) return
        if (list.isEmpty()) return
        // Removes only the first equal view, and the key stays in the map even when its list
        // becomes empty.
        list.remove(cache)
    }

    fun obtainAd(entry: TypedValue2): NativeAdViewCache? {
        val handled = AdStateTracker.handles(entry)
        // Entries that AdStateTracker does not handle never reuse a cached view, yet still get a
        // new one built from the ready parameter.
        var cache: NativeAdViewCache? = if (handled) getBestCachedAd(entry.value) else null
        if (cache == null) {
            val readyParam = EventBus.instance.getReadyParam(entry.name)
            LogTag.AD_CACHE.log(
                StringDecryptor.decryptString(byteArrayOf(), 5),
                StringDecoder.decodeString(byteArrayOf(), 232) + readyParam)
            if (readyParam != null) {
                if (handled) {
                    AdStateTracker.dispatch(readyParam, ConnectionState.LOADING)
                }
                cache = NativeAdViewCache(entry, readyParam)
                // Storing the new view under entry.value lets a later getBestCachedAd for a
                // handled entry return it.
                addToCache(entry.value, cache)
            }
        }
        return cache
    }

    /**
     * Returns the unused view with the greatest adId under <; with ids 3, 7 and 5 it returns the 7
     * view, and on a tie the earlier view wins.
     */
    fun getBestCachedAd(key: String): NativeAdViewCache? {
        val list = getCachedAds(key)
        if (list == null) return null
        val iterator = list.iterator()
        if (!iterator.hasNext()) return null
        var bestAd = iterator.next()
        // A single unused view is returned without comparing.
        if (!iterator.hasNext()) return bestAd

        var best = bestAd
        var bestId = best.adId
        do {
            val next = iterator.next()
            val id = next.adId
            if (bestId < id) {
                best = next
                bestId = id
            }
        } while (iterator.hasNext())
        return best
    }

    fun countAll(entry: TypedValue2): Int {
        val readyCount = countReady(entry)
        val cachedCount = countCached(entry)
        // One ready ad and two cached views give a total of 3; any total above zero means
        // hasCachedAds is true.
        val total = readyCount + cachedCount
        LogTag.AD_CACHE.log(
            StringDecoder.decodeString(byteArrayOf(), 6),
            StringDecryptor.decryptString(byteArrayOf(), 58) + readyCount
                    + StringDecoder.decodeString(byteArrayOf(), 186) + cachedCount
        )
        return total
    }

    fun canUseAd(entry: TypedValue2): Boolean {
        val sticky = AdCacheConfig.shared.isSticky()
        // With sticky mode off, every entry is rejected before the cache is checked.
        if (!sticky) {
            LogTag.AD_CACHE.log(
                StringDecryptor.decryptString(byteArrayOf(), 50),
                StringDecryptor.decryptString(byteArrayOf(), 85) + entry.value
            )
            return false
        }
        if (this.hasCachedAds(entry)) {
            LogTag.AD_CACHE.log(
                StringDecoder.decodeString(byteArrayOf(), 30),
                StringDecoder.decodeString(byteArrayOf(), 178) + entry.value
            )
            return false
        }
        // An entry qualifies if its name, type or value appears in the names, includes or excludes
        // list, in that order.
        return AdCacheConfig.shared.names.contains(entry.name)
                || AdCacheConfig.shared.includes.contains(entry.type)
                || AdCacheConfig.shared.excludes.contains(entry.value)
    }

    fun getConfiguredAds(): List<AdController>? {
        // Returns null both when disabled and when no handler exists, so callers can tell the two
        // cases apart only from the log.
        if (!AdCacheConfig.shared.isEnabled()) {
            LogTag.AD_CACHE.log(
                StringDecryptor.decryptString(byteArrayOf(), 10),
                StringDecryptor.decryptString(byteArrayOf(), 202))
            return null
        }
        val nodeList = AdCacheConfig.shared.getFirstHandler()
        if (nodeList != null) {
            val list = buildAdList(nodeList)
            return list
        } else {
            LogTag.AD_CACHE.log(
                StringDecryptor.decryptString(byteArrayOf(), 86),
                StringDecoder.decodeString(byteArrayOf(), 131))
            return null
        }
    }

    companion object {
        /**
         * by lazy is synchronized by default, and get, configuredAds, getInstance and getDefault
         * all return this one instance.
         */
        val shared: AdCache by lazy { AdCache() }

        fun get(): AdCache {
            return shared
        }

        val configuredAds: AdCache get() = shared
        fun getInstance(): AdCache = shared
        fun getDefault(): AdCache = shared

        init {
            app.crypto.strings.StringDecryptor.decryptString(byteArrayOf(), 71)
        }
    }
}
