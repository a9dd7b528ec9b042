package app.storage.saf.scan

import android.net.Uri
import app.db.function.Category
import app.db.function.MediaItem
import app.model2.Book
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A junk scan: [deliverResults] scans the rules of each brand and hands one [Category] per brand
 * to the sink. [active] is true while a scan runs (clearing it stops the scan), [skipRequested]
 * makes the next scan return at once.
 */
abstract class ScanTaskBase {

    val active = AtomicBoolean(false)

    val skipRequested = AtomicBoolean(false)

    abstract fun deliverResults(
        brandToBooks: Map<String, List<Book>>,
        sink: Consumer<Category>,
        categoryTypeInt: Int
    )

    /** The entry for a found file or folder. */
    fun createItem(
        type: Int,
        subType: Int,
        key: String,
        ruleId: String?,
        name: String?,
        title: String,
        sizeBytes: Long,
        uri: Uri
    ): MediaItem = MediaItem(type, subType, key, ruleId, name, title, sizeBytes, uri)
}
