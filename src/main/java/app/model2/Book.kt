/*
 * Holds one book's record as ten nullable fields and gives it value semantics. Equality and
 * hashing both compare every field, and toString builds its text by joining decoded label pieces
 * with the field values. Only coverUrl and summary can change after construction.
 */
package app.model2

import app.crypto.strings.StringDecoder

/**
 * Title, author, pages, year, isbn, coverUrl and rating have no defaults and must be passed. When
 * summary is omitted, its default comes from a decoder call made each time a Book is built.
 */
class Book(
    val timestamp: Long? = 0L,
    val title: String?,
    val author: String?,
    val pages: Int?,
    val year: Int?,
    val isbn: String?,
    var coverUrl: String?,
    var summary: String? = StringDecoder.decryptString(byteArrayOf(), 105),
    val rating: Int?,
    val language: String? = ""
) {
    /**
     * Compares all ten fields with ==, which is null-safe, so matching nulls count as equal. This
     * stays consistent with hashCode, which reads the same fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Book) return false
        return timestamp == other.timestamp &&
                title == other.title &&
                author == other.author &&
                pages == other.pages &&
                year == other.year &&
                isbn == other.isbn &&
                coverUrl == other.coverUrl &&
                summary == other.summary &&
                rating == other.rating &&
                language == other.language
    }

    /**
     * Folds the fields in declaration order as result = 31 * result + fieldHash, using 0 for null.
     * For example, with every field null the result is 0. Because coverUrl and summary are var,
     * changing them alters the hash of a book already used as a set entry or map key.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (author?.hashCode() ?: 0)
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + (year?.hashCode() ?: 0)
        result = 31 * result + (isbn?.hashCode() ?: 0)
        result = 31 * result + (coverUrl?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        return result
    }

    /**
     * Interleaves eleven decoded pieces from two decoder objects with the ten field values. Null
     * fields print as the text null.
     */
    override fun toString(): String {
        return app.crypto.strings.StringDecoder.decryptString(byteArrayOf(), 220) + timestamp + app.crypto.strings.StringDecoder.decryptString(byteArrayOf(), 239) + title + app.crypto.strings.StringDecryptor.decryptString(byteArrayOf(), 136) + author + app.crypto.strings.StringDecryptor.decryptString(byteArrayOf(), 193) + pages + app.crypto.strings.StringDecoder.decryptString(byteArrayOf(), 86) + year + app.crypto.strings.StringDecryptor.decryptString(byteArrayOf(), 103) + isbn + app.crypto.strings.StringDecoder.decryptString(byteArrayOf(), 101) + coverUrl + app.crypto.strings.StringDecryptor.decryptString(byteArrayOf(), 104) + summary + app.crypto.strings.StringDecoder.decryptString(byteArrayOf(), 12) + rating + app.crypto.strings.StringDecoder.decryptString(byteArrayOf(), 78) + language + app.crypto.strings.StringDecoder.decryptString(byteArrayOf(), 47)
    }
}
