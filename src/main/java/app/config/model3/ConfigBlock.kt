/*
 * Holds one puzzle round: two dimensions, two StoreEntry types, the missing character in mode, the
 * grid cells in selections and the answer choices in scrollbars. The named getters and the two
 * item functions re-expose those same constructor values, and equality, hashing and the text form
 * all cover all seven properties.
 */
package app.config.model3

import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.store.model.StoreEntry

class ConfigBlock(
    val width: Int,
    val height: Int,
    val buttonType: StoreEntry,
    val videoType: StoreEntry,
    val mode: String,
    val selections: List<ConfigEntry>,
    val scrollbars: List<NamedFlag>
) {
    /** The answer choices (the target character and its distractors). */
    val groups: List<NamedFlag> get() = scrollbars

    /** The character missing from the grid. */
    val name: String get() = mode

    /** The 4×4 grid, row by row. */
    val entries: List<ConfigEntry> get() = selections

    /**
     * Returns the selections list itself, the same list that entries exposes, not a copy.
     */
    fun recentItems(): List<ConfigEntry> = selections

    fun phraseItems(): List<NamedFlag> = scrollbars

    // Custom equals: compare all properties
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigBlock) return false
        return width == other.width &&
                height == other.height &&
                buttonType == other.buttonType &&
                videoType == other.videoType &&
                mode == other.mode &&
                selections == other.selections &&
                scrollbars == other.scrollbars
    }

    // Custom hashCode: based on all properties
    override fun hashCode(): Int {
        // Mixes the seven properties in the same order equals compares them, multiplying by 31 at
        // each step, so equal blocks hash equally; because ConfigEntry fields are mutable and hash
        // by value, editing a cell changes this block's hash.
        var result = width
        result = 31 * result + height
        result = 31 * result + buttonType.hashCode()
        result = 31 * result + videoType.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + selections.hashCode()
        result = 31 * result + scrollbars.hashCode()
        return result
    }

    // Custom toString listing all properties
    override fun toString(): String {
        // Puts a decoded label before each property in declaration order and adds a closing piece;
        // the two lists print through List.toString, so each cell uses ConfigEntry's own toString.
        return StringDecoder.decode(byteArrayOf(), 59) + width +
                StringDecoder.decode(byteArrayOf(), 163) + height +
                StringDecoder.decode(byteArrayOf(), 50) + buttonType +
                StringDecryptor.decode(byteArrayOf(), 89) + videoType +
                StringDecryptor.decode(byteArrayOf(), 116) + mode +
                StringDecryptor.decode(byteArrayOf(), 208) + selections +
                StringDecoder.decode(byteArrayOf(), 48) + scrollbars +
                StringDecoder.decode(byteArrayOf(), 203)
    }
}
