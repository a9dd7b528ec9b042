package app.util.text

import app.model2.Book

/**
 * Chooses the best available display value for book text fields.
 */
object TextFallbackHelper {

    /**
     * Returns the summary, or the cover URL when the summary is null or empty.
     */
    fun pickText(book: Book): String {
        return book.summary.takeIf { !it.isNullOrEmpty() } ?: book.coverUrl.orEmpty()
    }
}
