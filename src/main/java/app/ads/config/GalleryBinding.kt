/*
 * Maps a JSON config object onto private fields through Gson's @SerializedName keys, and nests
 * ConfigEntry for the items of its lists. Getters and named properties hand back the raw strings
 * and lists, and the is…Flag methods compare single fields with decoded constants. Numeric views
 * are built on demand: delegate properties wrap parser lambdas in TtlFallbackHolder instances, and
 * LazyLong adds a TtlFallback bound to this instance. getCachedValueE and
 * ConfigEntry.getValueL1AsInt keep parsed numbers in @Transient fields, so Gson neither fills nor
 * writes them.
 */
package app.ads.config

import app.common.delegate.TtlFallbackHolder
import app.crypto.strings.StringCipher
import app.crypto.strings.StringDecryptor
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Callable

class GalleryBinding {

    /**
     * The "h" list is reachable both as getOffers() and as extraItems; both return the same list
     * reference.
     */
    @SerializedName("h")
    private var offers: List<ConfigEntry>? = null

    @SerializedName("q")
    private var valueQ: String? = null

    @SerializedName("p")
    private var valueP: String? = null

    /**
     * The only field here keyed by a readable JSON name, and it is exposed only through
     * getLinkConfig().
     */
    @SerializedName("lotteStyleCtr")
    private var linkConfig: LinkConfig? = null

    @SerializedName("m")
    private var entriesM: List<ConfigEntry>? = null

    @SerializedName("r")
    private var valueR: String? = null

    @SerializedName("n")
    private var entriesN: List<ConfigEntry>? = null

    @SerializedName("o")
    private var valueO: String? = null

    @SerializedName("i")
    private var entriesI: List<ConfigEntry>? = null

    @SerializedName("f2")
    private var entriesF2: List<ConfigEntry>? = null

    @SerializedName("j")
    private var entriesJ: List<ConfigEntry>? = null

    @SerializedName("l")
    private var entriesL: List<ConfigEntry>? = null

    /**
     * The initializer is kept when the JSON omits "e". An explicit JSON null replaces it with
     * null, and then getCachedValueE yields 0 and TtlFallback takes its own default.
     */
    @SerializedName("e")
    private var valueE: String? = StringDecryptor.decrypt(byteArrayOf(), 6)

    @SerializedName("f")
    private var valueF: String? = ""

    // Cached numeric form of valueE; -1 means not parsed yet.
    @Transient
    @JvmField
    var cachedValueE: Long = -1L

    @SerializedName("g")
    private var valueG: String? = ""

    @SerializedName("k")
    private var valueK: String? = StringCipher.decrypt(byteArrayOf(), 79)

    @SerializedName("a4")
    private var valueA4: String? = StringCipher.decrypt(byteArrayOf(), 65)

    @SerializedName("a5")
    private var valueA5: String? = StringDecryptor.decrypt(byteArrayOf(), 78)

    @SerializedName("a6")
    private var valueA6: String? = StringDecryptor.decrypt(byteArrayOf(), 236)

    @SerializedName("a7")
    private var valueA7: String? = StringDecryptor.decrypt(byteArrayOf(), 67)

    @SerializedName("a8")
    private var valueA8: String? = StringCipher.decrypt(byteArrayOf(), 194)

    @SerializedName("a9")
    private var valueA9: String? = StringDecryptor.decrypt(byteArrayOf(), 254)

    @SerializedName("s")
    private var valueS: String? = StringDecryptor.decrypt(byteArrayOf(), 11)

    @SerializedName("t")
    private var valueT: String? = StringCipher.decrypt(byteArrayOf(), 243)

    @SerializedName("u")
    private var valueU: String? = StringDecryptor.decrypt(byteArrayOf(), 233)

    @SerializedName("v")
    private var valueV: String? = StringDecryptor.decrypt(byteArrayOf(), 226)

    @SerializedName("w")
    private var valueW: String? = StringDecryptor.decrypt(byteArrayOf(), 142)

    @SerializedName("x")
    private var valueX: String? = StringDecryptor.decrypt(byteArrayOf(), 147)

    @SerializedName("y")
    private var valueY: String? = StringCipher.decrypt(byteArrayOf(), 239)

    @SerializedName("z")
    private var valueZ: String? = StringCipher.decrypt(byteArrayOf(), 191)

    @SerializedName("a1")
    private var valueA1: String? = StringDecryptor.decrypt(byteArrayOf(), 26)

    @SerializedName("b1")
    private var valueB1: String? = StringDecryptor.decrypt(byteArrayOf(), 107)

    @SerializedName("c1")
    private var valueC1: String? = ""

    /**
     * d1 and e1 are declared non-null, unlike the other scalars, so getValueD1AsInt and
     * getValueE1AsInt call toIntOrNull on them directly.
     */
    @SerializedName("d1")
    private var valueD1: String = StringCipher.decrypt(byteArrayOf(), 194)

    @SerializedName("e1")
    private var valueE1: String = StringDecryptor.decrypt(byteArrayOf(), 160)

    @SerializedName("f1")
    private var valueF1: String? = StringCipher.decrypt(byteArrayOf(), 135)

    @SerializedName("g1")
    private var valueG1: String? = ""

    @SerializedName("h1")
    private var valueH1: String? = StringCipher.decrypt(byteArrayOf(), 95)

    @SerializedName("i1")
    private var valueI1: String? = StringDecryptor.decrypt(byteArrayOf(), 135)

    @SerializedName("j1")
    private var valueJ1: String? = StringDecryptor.decrypt(byteArrayOf(), 86)

    @SerializedName("a2")
    private var valueA2: String? = StringCipher.decrypt(byteArrayOf(), 224)

    @SerializedName("a3")
    private var valueA3: String? = StringCipher.decrypt(byteArrayOf(), 79)

    @SerializedName("b2")
    private var valueB2: String? = StringDecryptor.decrypt(byteArrayOf(), 248)

    @SerializedName("c2")
    private var valueC2: String? = StringCipher.decrypt(byteArrayOf(), 167)

    @SerializedName("d2")
    private var valueD2: String? = StringCipher.decrypt(byteArrayOf(), 105)

    @SerializedName("e2")
    private var valueE2: String? = StringDecryptor.decrypt(byteArrayOf(), 198)

    @SerializedName("g2")
    private var valueG2: String? = StringDecryptor.decrypt(byteArrayOf(), 181)

    // Raw values are used only when non-empty and not equal to the sentinel string.
    @delegate:Transient
    val valueSAsLong: Long by LazyLong(Callable<Long?> {
        // Reads through the public getter, so the parse sees whatever value Gson left in the field
        // at first access.
        val s = getValueS()
        // Examples: "30" gives 30L; "3.5" or the decoded sentinel give null; an empty or null
        // value gives null before toLongOrNull runs.
        if (!s.isNullOrEmpty() && s != StringDecryptor.decrypt(byteArrayOf(), 189)) s.toLongOrNull() else null
    })

    @delegate:Transient
    val valueTAsLong: Long by LazyLong(Callable<Long?> {
        val s = getValueT()
        if (!s.isNullOrEmpty() && s != StringDecryptor.decrypt(byteArrayOf(), 184)) s.toLongOrNull() else null
    })

    @delegate:Transient
    val valueUAsLong: Long by LazyLong(Callable<Long?> {
        val s = getValueU()
        if (!s.isNullOrEmpty() && s != StringCipher.decrypt(byteArrayOf(), 164)) s.toLongOrNull() else null
    })

    @delegate:Transient
    val valueA2AsLong: Long by LazyLong(Callable<Long?> {
        val s = getValueA2()
        if (!s.isNullOrEmpty() && s != StringDecryptor.decrypt(byteArrayOf(), 200)) s.toLongOrNull() else null
    })

    /**
     * The local is an empty literal, so isNotEmpty() is false and this callable always hands null
     * to its holder, whatever the config holds.
     */
    @delegate:Transient
    val defaultLongPrimary: Long by LazyLong(Callable<Long?> {
        val s = ""
        if (s.isNotEmpty() && s != StringCipher.decrypt(byteArrayOf(5), 53)) s.toLongOrNull() else null
    })

    /**
     * Same shape as defaultLongPrimary: the empty literal makes this callable always return null.
     */
    @delegate:Transient
    val defaultLongSecondary: Long by LazyLong(Callable<Long?> {
        val s = ""
        if (s.isNotEmpty() && s != StringDecryptor.decrypt(byteArrayOf(), 132)) s.toLongOrNull() else null
    })

    /**
     * Same shape again: with the empty literal, no parse is attempted and null is returned.
     */
    @delegate:Transient
    val defaultLongTertiary: Long by LazyLong(Callable<Long?> {
        val s = ""
        if (s.isNotEmpty() && s != StringDecryptor.decrypt(byteArrayOf(), 115)) s.toLongOrNull() else null
    })

    // Counts are parsed from the raw value and kept at least 1.
    @delegate:Transient
    val valueVAsInt: Int by TtlFallbackHolder<Int>(IntDefault(50), Callable<Int?> {
        // Examples: "12" gives 12, "0" and "-5" give 1 through maxOf, "" and "abc" give null. The
        // holder also receives IntDefault(50).
        getValueV()?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    val valueXAsInt: Int by TtlFallbackHolder<Int>(IntDefault(50), Callable<Int?> {
        getValueX()?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    val valueWAsInt: Int by TtlFallbackHolder<Int>(IntDefault(50), Callable<Int?> {
        getValueW()?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    @delegate:Transient
    val valueB2AsInt: Int by TtlFallbackHolder<Int>(IntDefault(50), Callable<Int?> {
        getValueB2()?.takeIf { it.isNotEmpty() }?.toIntOrNull()?.let { maxOf(it, 1) }
    })

    /**
     * Same pattern as the Int counts, but parsed as Long with a floor of 1L and paired with
     * LongDefault(120L); "0" gives 1L, "600" gives 600L.
     */
    @delegate:Transient
    val valueKAsLong: Long by TtlFallbackHolder<Long>(LongDefault(120L), Callable<Long?> {
        getValueK()?.takeIf { it.isNotEmpty() }?.toLongOrNull()?.let { maxOf(it, 1L) }
    })

    fun getValueF1(): String? {
        return valueF1
    }

    // The names the entry sources (app.feed, app.menu.source) read the lists and values by. The
    // fields' serialized names are obfuscated, so which name is which field is a guess.
    val extraItems: List<ConfigEntry>?
        get() = offers

    val sections: List<ConfigEntry>?
        get() = entriesM

    val cards: List<ConfigEntry>?
        get() = entriesN

    val featuredItems: List<ConfigEntry>?
        get() = entriesI

    val banners: List<ConfigEntry>?
        get() = entriesF2

    val relatedItems: List<ConfigEntry>?
        get() = entriesJ

    val platformName: String?
        get() = valueQ

    val appVersion: String?
        get() = valueP

    val osVersion: String?
        get() = valueR

    val promoColor: String?
        get() = valueO

    val deviceModel: String?
        get() = valueG

    // The names the developer console and the scene trigger read these by; they read the fields
    // nothing else reads (a9, f), so which field is which is a guess.
    /** The delay before a scene is tried again; -1 when the config gives none. */
    fun getRetryDelay(): Long = valueA9?.toLongOrNull() ?: -1L

    val slotKey: String?
        get() = valueF

    // The names app.deeplink.SessionInfo reads a show limit by: its strategy key and its daily
    // count (50 when the config gives none); they read fields nothing else reads (c2, b2), so which
    // field is which is a guess.
    val brandName: String?
        get() = valueC2

    /**
     * Returns the b2 count, so it passes through the same null-or-at-least-1 parse as
     * valueB2AsInt.
     */
    val pageSize: Int
        get() = valueB2AsInt

    fun getEntriesN(): List<ConfigEntry>? {
        return entriesN
    }

    fun isValueF1Flag(): Boolean {
        // A null f1 compares unequal to the decoded constant, so the flag is false when the key is
        // absent or null.
        return valueF1 == StringCipher.decrypt(byteArrayOf(), 136)
    }

    fun getValueG(): String? {
        return valueG
    }

    fun getValueA2(): String? {
        return valueA2
    }

    fun getEntriesL(): List<ConfigEntry>? {
        return entriesL
    }

    fun getValueA1(): String? {
        return valueA1
    }

    fun getValueO(): String? {
        return valueO
    }

    fun getValueE1(): String {
        return valueE1
    }

    fun isValueG2Flag(): Boolean {
        // Plain equality on the raw g2 string, so case or surrounding spaces make the flag false.
        return valueG2 == StringDecryptor.decrypt(byteArrayOf(), 204)
    }

    fun isValueYFlag(): Boolean {
        return valueY == StringDecryptor.decrypt(byteArrayOf(), 76)
    }

    fun getOffers(): List<ConfigEntry>? {
        return offers
    }

    fun getValueB1(): String? {
        return valueB1
    }

    fun getValueA7(): String? {
        return valueA7
    }

    fun getValueD2(): String? {
        return valueD2
    }

    fun getValueA5(): String? {
        return valueA5
    }

    fun getValueS(): String? {
        return valueS
    }

    fun getValueW(): String? {
        return valueW
    }

    /**
     * Shares the cache in getCachedValueE, so the first call fixes the value for the life of this
     * object.
     */
    fun getValueEAsLong(): Long {
        return getCachedValueE()
    }

    fun getValueV(): String? {
        return valueV
    }

    fun getValueA6(): String? {
        return valueA6
    }

    fun getValueC1(): String? {
        return valueC1
    }

    fun getValueK(): String? {
        return valueK
    }

    fun getValueB2(): String? {
        return valueB2
    }

    fun getValueE1AsInt(): Int {
        // Any non-integer text, such as "" or "2.5", yields 3; "7" yields 7.
        return valueE1.toIntOrNull() ?: 3
    }

    fun getValueD1AsInt(): Int {
        // Same rule as getValueE1AsInt: toIntOrNull failure gives 3.
        return valueD1.toIntOrNull() ?: 3
    }

    fun getValueT(): String? {
        return valueT
    }

    fun getValueU(): String? {
        return valueU
    }

    fun getEntriesI(): List<ConfigEntry>? {
        return entriesI
    }

    fun getValueG1(): String? {
        return valueG1
    }

    fun getEntriesJ(): List<ConfigEntry>? {
        return entriesJ
    }

    fun getValueA8(): String? {
        return valueA8
    }

    fun getEntriesM(): List<ConfigEntry>? {
        return entriesM
    }

    fun getValueQ(): String? {
        return valueQ
    }

    fun isValueJ1Flag(): Boolean {
        return valueJ1 == StringCipher.decrypt(byteArrayOf(), 176)
    }

    fun getValueA3(): String? {
        return valueA3
    }

    fun getValueE2(): String? {
        return valueE2
    }

    fun getValueC2(): String? {
        return valueC2
    }

    fun getValueX(): String? {
        return valueX
    }

    fun getValueA4(): String? {
        return valueA4
    }

    fun getValueR(): String? {
        return valueR
    }

    fun getValueP(): String? {
        return valueP
    }

    fun getValueH1(): String? {
        return valueH1
    }

    fun getValueE(): String? {
        return valueE
    }

    fun getValueI1(): String? {
        return valueI1
    }

    fun getCachedValueE(): Long {
        // -1 marks "not parsed yet". A config value of "-1" parses back to -1, so that case is
        // parsed again on each call.
        if (cachedValueE == -1L) {
            // Parsed as Int and then widened, so text beyond the Int range, such as "5000000000",
            // fails the parse and caches 0. "45" caches 45L.
            val parsed: Int? = valueE?.toIntOrNull()
            // Any parse failure, including a null valueE, stores 0, which ends the -1 state and
            // stops later re-parsing.
            cachedValueE = parsed?.toLong() ?: 0L
        }
        return cachedValueE
    }

    fun getValueD1(): String {
        return valueD1
    }

    fun getEntriesF2(): List<ConfigEntry>? {
        return entriesF2
    }

    fun isValueI1Flag(): Boolean {
        return valueI1 == StringDecryptor.decrypt(byteArrayOf(), 94)
    }

    fun getValueJ1(): String? {
        return valueJ1
    }

    fun getLinkConfig(): LinkConfig? {
        return linkConfig
    }

    fun isValueA1Flag(): Boolean {
        return valueA1 == StringDecryptor.decrypt(byteArrayOf(), 86)
    }

    /**
     * One item of the config lists. Its k1 and l1 strings are non-null with "" defaults, and its
     * close text gets a decoded default.
     */
    class ConfigEntry {
        @SerializedName("path")
        private var path: List<String>? = null

        @SerializedName("k1")
        private var valueK1: String = ""

        @SerializedName("l1")
        private var valueL1: String = ""

        @SerializedName("outNewsSw")
        private var outNewsSw: String? = ""

        @SerializedName("m1")
        private var valueM1: String? = ""

        /**
         * Kept when the JSON omits "close"; isCloseFlag and isActive compare against a different
         * decoded constant.
         */
        @SerializedName("close")
        private var close: String? = StringDecryptor.decrypt(byteArrayOf(), 70)

        // Cached numeric form of valueL1; stays -1 while it cannot be parsed.
        @Transient
        @JvmField
        var cachedValueL1: Int = -1

        fun getValueL1AsInt(): Int {
            // Unlike getCachedValueE, a failed parse leaves the cache at -1, so non-numeric text
            // is parsed again on every call and -1 is returned each time.
            if (cachedValueL1 == -1) {
                val parsed: Int? = valueL1.toIntOrNull()
                if (parsed != null) {
                    // Only a successful parse is stored. "8" caches 8, while "-1" stores -1 and so
                    // stays in the unparsed state.
                    cachedValueL1 = parsed
                }
            }
            return cachedValueL1
        }

        fun getPath(): List<String>? {
            return path
        }

        fun setValueK1(value: String) {
            valueK1 = value
        }

        fun getValueL1(): String {
            return valueL1
        }

        fun getClose(): String? {
            return close
        }

        fun getValueK1(): String {
            return valueK1
        }

        fun isCloseFlag(): Boolean {
            // Copying the mutable property into a local means the null-or-empty check and the
            // comparison see the same value.
            val current = close
            // A null or empty close is false without calling the decoder; anything else must equal
            // the decoded constant exactly.
            return !current.isNullOrEmpty() && current == StringDecryptor.decrypt(byteArrayOf(), 118)
        }

        fun setClose(value: String?) {
            close = value
        }

        /** The entry's label (its k1 value): what picks its scene handler. */
        var label: String
            get() = valueK1
            set(value) {
                // The same backing field as setValueK1, so label and getValueK1 always agree.
                valueK1 = value
            }

        /** The entry's description (its l1 value), shown after its label. */
        val description: String
            get() = valueL1

        /** The entry's tags: its path. */
        val tags: List<String>?
            get() = path

        /** The entry's close text. */
        var closeText: String?
            get() = close
            set(value) {
                // Writes the same field as setClose, so isCloseFlag and isActive reflect the new
                // text on their next call.
                close = value
            }

        /** Whether the entry is on: its close text is the flag value ([isCloseFlag]). */
        val isActive: Boolean
            get() = isCloseFlag()

        /**
         * Joins decoded separator strings with k1, l1 and the path list; the list part uses the
         * List's own toString, and a null path appears as "null".
         */
        override fun toString(): String {
            return StringCipher.decrypt(byteArrayOf(), 50) + valueK1 +
                StringCipher.decrypt(byteArrayOf(), 107) + valueL1 +
                StringDecryptor.decrypt(byteArrayOf(), 206) + path +
                StringDecryptor.decrypt(byteArrayOf(), 94)
        }
    }

    // Fallback for the long values: parsed from valueE, 60 when that fails.
    inner class TtlFallback : Callable<Long> {
        /**
         * Consulted through the holder that LazyLong builds, and reads this instance's valueE
         * through the getter.
         */
        override fun call(): Long {
            // An empty string is treated like null, so both fall to the decoded constant on the
            // next line.
            val s = getValueE()?.takeIf { it.isNotEmpty() }
            // Parsed as Long, unlike getCachedValueE's Int parse. For example "90" gives 90L,
            // while "abc", or a default that does not parse, gives 60L.
            return (s ?: StringCipher.decrypt(byteArrayOf(), 52)).toLongOrNull() ?: 60L
        }
    }

    /**
     * An inner class, so each delegate gets a new TtlFallback tied to this GalleryBinding rather
     * than to a shared instance.
     */
    inner class LazyLong(callable: Callable<Long?>) : TtlFallbackHolder<Long>(TtlFallback(), callable)
}
