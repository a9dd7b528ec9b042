/*
 * Declares NewsStorage as an interface with no members at all.
 */
package app.news.config.source

interface NewsStorage {

}
