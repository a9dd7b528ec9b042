package app.db.function

import android.graphics.drawable.Drawable

/**
 * The junk a scan found for one brand: the category [type], its [title], the brand [key] and
 * [icon], the [size] in bytes of all its [items].
 */
class Category(
    val type: Int,
    val title: String,
    val key: String,
    val icon: Drawable?,
    val size: Long,
    val items: List<MediaItem>
)
