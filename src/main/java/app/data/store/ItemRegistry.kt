/*
 * Keeps one shared registry that maps integer type codes to TabItem objects and builds the visible
 * tab list from a SectionConfig parsed the first time it is read. Items must be registered through
 * add or putByType before getItems runs, because getItems returns only items already in the map
 * for each configured slot type. The instance, map and config are each created lazily once, so
 * every caller of sharedInstance or instance shares the same state.
 */
package app.data.store

import api.AppProxy
import app.config.section.SectionConfig
import app.config.section.SlotItem
import app.config4.AppStateChecks
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.navigation.AppLogger
import kits.tabs.item.TabItem

class ItemRegistry {

    companion object {
        private val instanceHolder: Lazy<ItemRegistry> = lazy { ItemRegistry() }
        val sharedInstance: ItemRegistry get() = instanceHolder.value
        val instance: ItemRegistry get() = sharedInstance

        init {
            StringDecoder.decode(byteArrayOf(), 123)
        }
    }

    private val itemsMap: Lazy<MutableMap<Int, TabItem>> = lazy { mutableMapOf<Int, TabItem>() }
    val map: MutableMap<Int, TabItem>
        get() = itemsMap.value

    /**
     * Runs only on the first read of current, and Lazy caches the result even when it is null, so
     * a failed parse is never retried.
     */
    private val currentLazy: Lazy<SectionConfig?> = lazy {
        val rawConfig = app.crypto.strings.StringDecryptor.decryptString(byteArrayOf(), 218)
        AppLogger.instance.logError(
            app.crypto.strings.StringDecryptor.decryptString(
                byteArrayOf(),
                157
            ), StringDecoder.decode(byteArrayOf(), 255) + rawConfig
        )
        SectionConfig.fromJson(rawConfig)
    }
    val current: SectionConfig?
        get() = currentLazy.value

    fun getItems(): List<TabItem>? {
        val cfg = current
        if (cfg == null) {
            AppLogger.instance.logError(
                StringDecoder.decode(byteArrayOf(), 149),
                StringDecoder.decode(byteArrayOf(), 95)
            )
            return null
        }
        val slotItems = cfg.slots
        // An empty slot list is handled like a missing config and yields null, not an empty list.
        if (slotItems == null || slotItems.isEmpty()) {
            AppLogger.instance.logError(
                StringDecoder.decode(byteArrayOf(), 73),
                StringDecryptor.decryptString(byteArrayOf(), 190)
            )
            return null
        }

        val result = mutableListOf<TabItem>()

        for (slotItem in slotItems) {
            // Slots with align 1 are dropped while the network check reports unavailable, and slot
            // types with no registered item are skipped without a log.
            if (shouldSkip(slotItem)) continue
            val item = getByType(slotItem.type)
            if (item != null) {
                // This changes the shared registered item, so the slot text stays as its label for
                // later callers; the title is used when the text is null.
                item.label = slotItem.text ?: item.title
                result.add(item)
            }
        }

        return result
    }

    fun shouldSkip(slotItem: SlotItem): Boolean =
        slotItem.align == 1 && AppStateChecks.isNetworkUnavailable()

    fun findByType(type: Int): SlotItem? {
        return current?.slots?.firstOrNull { it.type == type }
    }

    fun putByType(type: Int, item: TabItem) {
        map[type] = item
    }

    fun add(item: TabItem) {
        putByType(item.type, item)
    }

    fun getSortOrder(): Int {
        val cfg = current
        if (cfg == null) {
            AppLogger.instance.logError(
                StringDecoder.decode(byteArrayOf(), 83),
                StringDecoder.decode(byteArrayOf(), 16)
            )
            return -1
        }
        // The result is columns in landscape and slotWidth otherwise, while -1 means there is no
        // config.
        return if (AppProxy.isLandscape()) cfg.columns else cfg.slotWidth
    }

    fun dispatchType(type: Int) {
        getByType(type)?.refresh()
    }

    fun getByType(type: Int): TabItem? = map[type]

    fun getCountOfType(type: Int): Int {
        // Gives the colspan of the first slot with this type, or 0 when there is no config, no
        // slots or no match.
        return findByType(type)?.colspan ?: 0
    }
}
