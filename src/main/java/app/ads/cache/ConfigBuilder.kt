/*
 * Keeps one shared configuration object that callers adjust through chained setters, each of which
 * returns the same instance. Two LiveData holders publish the current handler list and name key,
 * each wrapped in a Resource, and the getters read their current data. Entry lookups go through
 * that handler list. Include names, filters, factories and per-name timeouts live in plain mutable
 * collections that have no synchronization.
 */
package app.ads.cache

import app.core.ui.view.page.NameKey
import app.core.ui.view.page.dialog.model.NodeList
import app.core.ui.view.page.dialog.model.TreeNode
import app.core.ui.view.page.dialog.model.TypedValue2
import app.crypto.strings.StringDecryptor
import app.db.function.Consumer
import app.db.function.Function
import app.db.function.Resource
import app.log.impl.DefaultLogger
import androidx.lifecycle.MutableLiveData

class ConfigBuilder {

    companion object {
        /**
         * Kotlin's lazy defaults to synchronized initialization, so the instance is built on the
         * first access and every accessor below returns that same object.
         */
        private val PROVIDER = lazy { ConfigBuilder() }

        init {
            StringDecryptor.decryptString(byteArrayOf(), 181)
        }

        fun getInstance() = PROVIDER.value
        fun getShared(): ConfigBuilder = getInstance()
        /**
         * The JvmName is needed because this property's default Java getter, getInstance(), would
         * clash with the function above. The same holds for shared and getShared().
         */
        @get:JvmName("instanceValue")
        val instance: ConfigBuilder get() = getInstance()
        @get:JvmName("sharedConfig")
        val shared: ConfigBuilder get() = getInstance()
        val DEFAULT_CONFIG get() = ConfigSource
    }


    /**
     * Until a value is posted, getFirstHandler and getFirstCached return null. They also return
     * null when the posted Resource holds no data.
     */
    val handlers = MutableLiveData<Resource<NodeList>>()
    val cacheMap = MutableLiveData<Resource<NameKey>>()



    val names: MutableList<String> = ArrayList()
    val includes: MutableList<String> = ArrayList()
    val excludes: MutableList<String> = ArrayList()
    /**
     * A repeated putTimeout for the same name replaces the earlier value.
     */
    private val timeouts: MutableMap<String, Long> = LinkedHashMap()

    /**
     * The private setter only fixes which list is held. The list itself is still mutable from
     * outside, and addFactory appends to it.
     */
    var factories: MutableList<Consumer<app.core.ui.view.page.TypedValue2<TreeNode>>> =
        ArrayList()
        private set

    var filters: MutableList<Function<TypedValue2, Boolean>> =
        ArrayList()
        private set
    private var enabled: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    private var sticky: Boolean = false
        get() = field
        set(value) {
            field = value
        }

    fun getFirstCached(): NameKey? {
       return cacheMap.value?.data
    }

    fun getFirstHandler(): NodeList? {
       return handlers.value?.data
    }
    /** The ad group of the config in use (as [getFirstHandler]). */
    fun currentAdGroup(): NodeList? = getFirstHandler()

    /** The ad entry named [name] (as [findEntry]). */
    fun findAdInfo(name: String): TypedValue2? = findEntry(name)

    fun findEntry(name: String): TypedValue2? {
        // Returns null without searching when no handler list has been posted.
        return getFirstHandler()?.findByComponent(name, 0)
    }

    fun setLogging(value: Boolean): ConfigBuilder {
        // Changes the shared DefaultLogger rather than any state of this builder.
        DefaultLogger.instance.setEnabled(value)
        return this
    }


    fun setEnabled(enabled: Boolean): ConfigBuilder {
        this.enabled = enabled
        return this
    }

    fun setSticky(value: Boolean): ConfigBuilder {
        this.sticky = value
        return this
    }

    fun addInclude(name: String): ConfigBuilder {
        // Duplicates are kept, since the list does not check for existing names.
        includes.add(name)
        return this
    }

    fun isEnabled() = enabled
    fun isSticky() = sticky

    fun putTimeout(name: String, timeout: Long) : ConfigBuilder {
        this.timeouts.put(name, timeout)
        return this
    }
    fun getTimeout(name: String) : Long {
        // Names without a stored entry fall back to 5000. For example, getTimeout("x") returns
        // 5000 unless putTimeout("x", 2000) ran first, in which case it returns 2000.
        return  (timeouts.get(name) ?: 5000)
    }
    fun addFilter(filter: Function<TypedValue2, Boolean>): ConfigBuilder {
        this.filters.add(filter)
        return this
    }

    fun addFactory(consumer: Consumer<app.core.ui.view.page.TypedValue2<TreeNode>>): ConfigBuilder {
        this.factories.add(consumer)
        return this
    }
}
