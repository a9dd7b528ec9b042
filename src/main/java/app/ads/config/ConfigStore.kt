package app.ads.config

/**
 * A store of config keys with values that override the defaults: a subclass names its keys,
 * [overrides] holds the values written for them.
 */
abstract class ConfigStore {
    abstract val keys: List<String>

    val overrides: MutableMap<String, String> = LinkedHashMap()
}
