package app.db.function

import android.net.Uri

/**
 * One junk entry a scan found (a file, or an empty folder): the [type] and [subType] of the rule
 * that matched it, the [key] (brand) it belongs to, the rule's [ruleId], the file [name], the
 * rule's [title], its size in bytes and where it is ([uri]).
 */
class MediaItem(
    val type: Int,
    val subType: Int,
    val key: String,
    val ruleId: String?,
    val name: String?,
    val title: String,
    val sizeBytes: Long,
    val uri: Uri
)
