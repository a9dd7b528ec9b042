/*
 * Loads the file paths of device images from MediaStore on the IO dispatcher, newest first, and
 * publishes them through images. After the first load it keeps one content observer on the image
 * collection that calls loadImages again on each change. onCleared removes that observer.
 */
package app.browse

import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.base.AdCacheBase
import app.media.adapter.TextKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The device's photos for the album tab: their file paths from MediaStore, newest first,
 * reloaded when the image collection changes.
 */
class PhotoViewModel : AdCacheBase() {

    private val imageList = MutableLiveData<List<TextKey>>()
    private var contentObserver: ContentObserver? = null

    val images: LiveData<List<TextKey>>
        get() = imageList

    fun loadImages() {
        viewModelScope.launch {
            imageList.value = queryImages()
            // The null check registers the observer only once, after the first query, so reloads
            // it triggers do not add further observers.
            if (contentObserver == null) {
                contentObserver = context().contentResolver.registerObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                ) { loadImages() }
            }
        }
    }

    @Suppress("DEPRECATION")
    suspend fun queryImages(): List<TextKey> = withContext(Dispatchers.IO) {
        val paths = mutableListOf<TextKey>()
        context().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media.DATA),
            null,
            null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) {
                // Rows with a null path are skipped, and paths whose file no longer exists on disk
                // are left out, so the list can be shorter than the cursor.
                val path = cursor.getString(dataColumn) ?: continue
                if (File(path).exists()) {
                    paths.add(TextKey(path))
                }
            }
        }
        paths
    }

    override fun onCleared() {
        // Unregisters the observer so that later changes to the image collection no longer trigger
        // loads on this cleared view-model.
        contentObserver?.let { context().contentResolver.unregisterContentObserver(it) }
        contentObserver = null
        super.onCleared()
    }
}
