package app.playlist.model.factory

import android.provider.DocumentsContract
import app.core.util.AppContext
import app.db.function.Category
import app.log.core.LogFilter
import app.model2.Book
import app.storage.saf.scan.DocumentTreeScanner
import io.reactivex.rxjava3.functions.Consumer

/**
 * Makes the junk cleaners of the cleaning popup scenes ([LogFilter]: a scan that reports each
 * brand's junk as a [Category], and a delete of what a scan found).
 *
 * A cleaner scans the shared folder the user granted (the SAF tree scanner) for the junk its
 * rules name: rules by brand, from the junk-rule database. The brands' package names, the
 * rule database's name and its query are hidden strings, so no rules reach the cleaners made
 * here and their scans find nothing; a cleaner made with rules scans and deletes for real.
 */
object ItemFactory {

    /** Category type of the WeChat junk. */
    const val TYPE_WECHAT = 1

    /** Category type of the QQ junk. */
    const val TYPE_QQ = 2

    /** The cleaner of the WeChat clean scene. */
    fun createDefaultItem(): LogFilter = JunkCleaner(TYPE_WECHAT) { emptyMap() }

    /** The cleaner of the QQ cache clean scene. */
    fun createEmptyItem(): LogFilter = JunkCleaner(TYPE_QQ) { emptyMap() }
}

/**
 * A junk cleaner over the SAF tree scanner: [rules] gives each brand's junk rules, [type] is the
 * category type the scan reports.
 */
class JunkCleaner(
    private val type: Int,
    private val rules: () -> Map<String, List<Book>>
) : LogFilter() {

    /** Deletes every file of [category]; true when all are gone. */
    override fun isLoggable(category: Category): Boolean {
        val resolver = AppContext.context().contentResolver
        var all = true
        for (item in category.items) {
            val deleted = try {
                DocumentsContract.deleteDocument(resolver, item.uri)
            } catch (e: Exception) {
                false
            }
            all = all && deleted
        }
        return all
    }

    /** Scans the junk of every brand that has rules and hands each brand's category to [event]. */
    override fun isLoggableProvider(event: Consumer<Category>): Boolean {
        val brandRules = rules()
        if (brandRules.isEmpty()) return false
        DocumentTreeScanner().deliverResults(brandRules, event, type)
        return true
    }
}
