/*
 * Registers a ContentResolver observer that forwards each change's selfChange flag to a callback,
 * returning it for later unregistering.
 */
@file:JvmName("ContentObservers")

package app.changebg.viewmodel

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler

fun registerObserver(
    resolver: ContentResolver,
    uri: Uri,
    callback: (Boolean) -> Unit
): ContentObserver {
    return registerObserverWithCallback(resolver, uri, callback)
}

fun registerObserverWithCallback(
    resolver: ContentResolver,
    uri: Uri,
    callback: (Boolean) -> Unit
): ContentObserver {
    // Handler() binds to the calling thread's Looper, where onChange runs.
    val observer = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            callback(selfChange)
        }
    }

    resolver.registerContentObserver(uri, true, observer)
    return observer
}
