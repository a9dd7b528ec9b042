/*
 * Holds the single text value shown in one search result row.
 */
package app.search.history.ui

class ResultItem(
        val text: String = ""
)
