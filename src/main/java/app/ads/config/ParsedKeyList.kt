package app.ads.config

/**
 * The keys of a comma-separated config value, trimmed, blanks dropped. [isValid] tells whether
 * any key was given.
 */
class ParsedKeyList(raw: String? = null) {

    val keys: List<String> = raw.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }

    fun isValid(): Boolean = keys.isNotEmpty()
}
