package app.resources.alias

import java.util.concurrent.ConcurrentHashMap

/**
 * Short names for the app's route paths: start-up hooks add them ([addAlias]); the splash resolves
 * the target it was started with ([resolveAlias]) before it opens it.
 */
class ResourceAliasMap private constructor() {

    private val aliases = ConcurrentHashMap<String, String>()

    fun addAlias(alias: String, path: String): ResourceAliasMap {
        aliases[alias] = path
        return this
    }

    /**
     * Hands [callback] the path of [target] ([extra] when [target] is empty): the path its alias
     * names, else the name itself.
     */
    fun resolveAlias(target: String, extra: String, callback: (String) -> Unit) {
        val name = target.ifEmpty { extra }
        callback(aliases[name] ?: name)
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: ResourceAliasMap by lazy { ResourceAliasMap() }

        @JvmStatic
        fun getInstance(): ResourceAliasMap = instance
    }
}
