package app.ad.binding

/**
 * The four effects of the magic camera, in the order the home screen lists them. The code names
 * them in several ways (by order, by picture shape, by pinyin initials); the companion holds
 * those names for the same four values. Their keys and shown names are hidden strings: each is
 * the plain empty string the decoder stand-in gives.
 */
enum class CoverFormat(val key: String) {
    CHILDHOOD(""),
    GENDER(""),
    CARTOON(""),
    AGEING("");

    /** The effect's name as the home screen shows it. */
    fun displayName(): String = key

    /** The same name, as the capture and scan screens ask for it. */
    fun label(): String = key

    /** The same name, as the result screen's title. */
    val title: String
        get() = key

    companion object {
        @JvmField val DEFAULT = CHILDHOOD
        @JvmField val FIRST = CHILDHOOD
        @JvmField val SECOND = GENDER
        @JvmField val THIRD = CARTOON
        @JvmField val FOURTH = AGEING
        @JvmField val PRIMARY = CHILDHOOD
        @JvmField val SECONDARY = GENDER
        @JvmField val TERTIARY = CARTOON
        @JvmField val QUATERNARY = AGEING
        @JvmField val SQUARE = CHILDHOOD
        @JvmField val PORTRAIT = GENDER
        @JvmField val LANDSCAPE = CARTOON
        @JvmField val WIDE = AGEING
        /** Tongnian: childhood. */
        @JvmField val TN = CHILDHOOD
        /** Xingbie zhuanhuan: gender swap. */
        @JvmField val XBZH = GENDER
        /** Manhua lian: cartoon face. */
        @JvmField val MHL = CARTOON
        /** Bianlao: ageing. */
        @JvmField val BL = AGEING
        @JvmField val YOUNG_AGE = CHILDHOOD
        @JvmField val AGE_SECOND = CHILDHOOD
        @JvmField val AGE = AGEING
        // the names the ordinal switch maps give the four values, in order
        @JvmField val hasTooManyFiles = CHILDHOOD
        @JvmField val getRootPath = GENDER
        @JvmField val matchesPath = CARTOON
        @JvmField val unknown = AGEING
    }
}
