/*
 * Declares a contract that maps a list of string keys to a list of books.
 */
package app.contract

import app.model2.Book

interface ItemLookup {
    fun lookup(keys: List<String>): List<Book>
}
