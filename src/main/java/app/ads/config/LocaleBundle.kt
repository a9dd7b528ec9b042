/*
 * Holds a locale's raw text lines and lazily splits them into key/value entries, plus a cache key
 * built from language, country, trimmed fallback name and the joined lines. Every accessor, equals
 * and hashCode calls load() first, so the transient fields are filled on demand rather than in the
 * constructor. Keys keep line order for 1-based lookup, while the map serves lookup by key.
 */
package app.ads.config

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import common.maps.MapFactory
import java.io.Serializable

class LocaleBundle(
    val language: String,
    val country: String,
    val lines: List<String>,
    val fallbackName: String,
) : Serializable {
    /**
     * One key per line in line order, duplicates included, so positions match line positions.
     */
    @Transient @JvmField var keys: MutableList<String> = mutableListOf()
    /**
     * Built from the same lines; a later line with a repeated key overwrites the earlier entry.
     */
    @Transient @JvmField var entriesByKey: Map<String, Entry> = emptyMap()
    @Transient @JvmField var cacheKey: String = ""

    /**
     * Two bundles are equal exactly when their cache keys match, after both have been loaded.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocaleBundle
        load()
        other.load()
        return !(cacheKey != other.cacheKey)
    }

    /**
     * Uses only the cache key, so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        load()
        return cacheKey.hashCode() * 31
    }

    // Positions are 1-based.
    fun getKeyAt(n: Int): String {
        // For example, n = 1 reads keys[0], while n = 0 or n past the line count returns an empty
        // string.
        load()
        val i = n - 1
        return if (i in keys.indices) {
            keys[i].orEmpty()
        } else {
            ""
        }
    }



    /**
     * An empty key returns empty even though blank lines store an entry under the empty key.
     */
    fun getValue(key: String): String {
        load()
        return when {
            key.isEmpty() -> ""
            else -> entriesByKey[key]?.value.orEmpty()
        }
    }


    val allValues: Map<String, String> get() =
        MapFactory.fromPair(StringDecoder.decode(byteArrayOf(), 198) to getCacheKey())

    fun getCacheKey(): String {
        load()
        return cacheKey
    }

    /**
     * With repeated keys this returns the last value stored for the n-th key, not necessarily the
     * n-th line's value.
     */
    fun getValueAt(n: Int): String {
        return getValue(getKeyAt(n))
    }

    // Parses the lines into entries once and builds the cache key on first use.
    fun load() {
        // Parsing runs only while the map is empty; if lines is empty nothing is parsed.
        if (lines.isNotEmpty() && entriesByKey.isNullOrEmpty()) {
            val map = hashMapOf<String, Entry>()
            keys = mutableListOf()
            lines.forEach { rawLine ->
                val entry = if (!rawLine.isNullOrEmpty()) {
                    val parts = rawLine.split(StringDecryptor.decode(byteArrayOf(), 182))
                    when {
                        parts.isEmpty() -> Entry("", "")
                        parts.size == 1 -> Entry(parts[0], "")
                        // Only the first two parts are used, so text after a second separator is
                        // dropped.
                        parts.size > 1 -> Entry(parts[0], parts[1])
                        else -> Entry("", "")
                    }
                } else {
                    Entry("", "")
                }
                map[entry.key] = entry
                keys.add(entry.key)
            }
            entriesByKey = map
        }
        // Computed once and kept, giving language, country and name joined, then "/" and all lines
        // joined.
        if (cacheKey.isNullOrEmpty()) {
            // A blank fallback name adds an empty segment.
            val name = fallbackName.trim().takeIf { it.isNotEmpty() } ?: ""
            val suffix = lines.joinToString(separator = StringDecoder.decode(byteArrayOf(), 27), prefix = "", postfix = "") {
                it.toString()
            }
            cacheKey = arrayOf(language, country, name).joinToString(
                separator = StringDecryptor.decode(byteArrayOf(), 107),
                prefix = "",
                postfix = ""
            ) { it.toString() } + "/$suffix"
        }
    }

    class Entry(
        val key: String,
        val value: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Entry) return false
            return key == other.key && value == other.value
        }

        override fun hashCode(): Int {
            return key.hashCode() * 0x1f + value.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 101) + key +
                StringDecryptor.decode(byteArrayOf(), 204) + value +
                StringDecryptor.decode(byteArrayOf(), 38)
        }
    }
}
