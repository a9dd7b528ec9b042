/*
 * Registers a ContentObserver on a URI and passes each change notification's selfChange flag to a
 * Kotlin lambda; keep the returned observer to unregister it later.
 */
package app.browse

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

fun ContentResolver.registerObserver(uri: Uri, onChanged: (Boolean) -> Unit): ContentObserver {
    return createContentObserver(this, uri, onChanged)
}

fun createContentObserver(resolver: ContentResolver, uri: Uri, onChanged: (Boolean) -> Unit): ContentObserver {
    // Handler() binds to the calling thread's Looper, so that thread needs one, and onChange runs
    // on it.
    val observer = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) = onChanged(selfChange)
    }
    // Passing true also reports changes to descendant URIs.
    resolver.registerContentObserver(uri, true, observer)
    return observer
}
