/*
 * Loads device images from the MediaStore on a background thread and publishes them through
 * LiveData. It keeps only rows whose size parses to at least 1000 and whose path points to an
 * existing file. loadImages drives the flow: queryImages builds the list, then groupBySection
 * splits it into sections keyed by each path's parent folder, and withAds inserts placeholder
 * items of type 2 into the grid list. After the first load, a content observer is registered whose
 * callback reloads the images, and onCleared unregisters it.
 */
package app.changebg.viewmodel

import android.content.ContentUris
import android.database.ContentObserver
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base4.BaseViewModel
import app.core.util.AppContext
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.wallpaper.detail.action.model.Item
import app.wallpaper.detail.action.model.Section
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class GalleryViewModel : BaseViewModel() {
    /**
     * Holds the grid list including ad placeholders; getImagesData, getImages, images and
     * folderImages all return this one instance.
     */
    private val images = MutableLiveData<List<Item>>()
    /**
     * Written only by groupBySection: the first element is the combined section and the rest are
     * one per parent folder.
     */
    private val sections = MutableLiveData<List<Section>>()

    suspend fun queryImages(): List<Item> {
        val items = mutableListOf<Item>()

        // The query and the File.exists checks run on the IO dispatcher; items is filled there and
        // is read only after withContext returns.
        withContext(Dispatchers.IO) {
            val projection = arrayOf(
                StringDecoder.decryptString(byteArrayOf(), 197),
                StringDecryptor.decryptString(byteArrayOf(), 20),
                StringDecryptor.decryptString(byteArrayOf(), 173),
                StringDecoder.decryptString(byteArrayOf(), 113),
                StringDecoder.decryptString(byteArrayOf(), 235),
            )

            val selection = StringDecryptor.decryptString(byteArrayOf(), 112)

            // These values fill the selection's placeholders in order; the first is a fixed day,
            // month and year converted by toEpochSeconds.
            val selectionArgs = arrayOf(
                toEpochSeconds(22, 10, 2008).toString(),
                StringDecryptor.decryptString(byteArrayOf(), 188)
            )

            val sortOrder = StringDecryptor.decryptString(byteArrayOf(), 115)

            AppContext.get().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder,
            )?.use { cursor ->
                val columnIndexOrThrow =
                    cursor.getColumnIndexOrThrow(StringDecoder.decryptString(byteArrayOf(), 5))
                val dateColumn =
                    cursor.getColumnIndexOrThrow(StringDecoder.decryptString(byteArrayOf(), 31))
                val titleColumn =
                    cursor.getColumnIndexOrThrow(StringDecoder.decryptString(byteArrayOf(), 245))
                val locationColumn =
                    cursor.getColumnIndexOrThrow(StringDecryptor.decryptString(byteArrayOf(), 18))
                val sizeColumn =
                    cursor.getColumnIndexOrThrow(StringDecoder.decryptString(byteArrayOf(), 217))

                while (cursor.moveToNext()) {
                    val id = cursor.getLong(columnIndexOrThrow)
                    val dateSeconds = cursor.getLong(dateColumn)
                    // The stored value is taken as seconds, so 1500 becomes 1500000 milliseconds.
                    val dateEpochMillis = TimeUnit.SECONDS.toMillis(dateSeconds)
                    val date = Date(dateEpochMillis)
                    val name = cursor.getString(titleColumn)
                    val uri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id,
                    )
                    // The size is read as text and parsed with toLong, so a non-numeric value
                    // throws rather than being skipped.
                    val size = cursor.getString(sizeColumn)
                    // Skip entries without a size or smaller than 1000
                    if (size.isNullOrEmpty() || size.toLong() < 1000) continue
                    val location = cursor.getString(locationColumn)
                    if (location.isNullOrEmpty()) continue
                    val file = File(location)
                    // Rows whose path is empty or no longer exists on disk are dropped, so the
                    // list reflects only files present at query time.
                    if (!file.exists()) continue
                    val item = Item()
                    // Only the path is kept on the item; parentFolder later derives the item's
                    // section from it.
                    item.label = location
                    items.add(item)
                }
            }
        }

        // With no images, groupBySection is skipped and sections keeps its previous value;
        // grouping uses the raw list, before ads are added.
        if (items.size > 0) groupBySection(items)
        Logger.log(
            "${StringDecryptor.decryptString(byteArrayOf(), 33)}" + "${items.size}" +
                    StringDecoder.decryptString(byteArrayOf(), 197)
        )

        val itemsWithAds = withAds(items)
        return itemsWithAds
    }

    private fun toEpochSeconds(day: Int, month: Int, year: Int): Long {
        val format = SimpleDateFormat(StringDecoder.decryptString(byteArrayOf(), 104))
        // time is milliseconds since the epoch, or 0 if parse yields null; for example, 1500000 ms
        // gives 1500 seconds.
        val epochMills = format.parse("$day.$month.$year")?.time ?: 0L
        return TimeUnit.MILLISECONDS.toSeconds(epochMills)
    }

    fun parentFolder(label: String?): String {
        if (label.isNullOrEmpty()) return ""
        // For "/storage/pics/a.jpg" the split gives ["", "storage", "pics", "a.jpg"] and the
        // result is "pics"; a bare "a.jpg" has one part and yields "".
        val pathArray = label.split(File.separator)
        if (pathArray.size < 2) return ""
        return pathArray[pathArray.size - 2]
    }

    // Inserts an item of type 2 before every ninth entry
    fun withAds(items: List<Item>): List<Item> {
        if (items.isEmpty()) return items
        val size = items.size
        val itemsWithAds = mutableListOf<Item>()
        // Ads go before indices 9, 18, 27 and so on, so 20 items become 22 entries, while 9 items
        // get none.
        for (i in 0 until size) {
            if (i > 0 && i % 9 == 0) itemsWithAds.add(Item(itemType = 2))
            itemsWithAds.add(items[i])
        }
        return itemsWithAds
    }

    fun loadImages() {
        viewModelScope.launch {
            val images = queryImages()
            this@GalleryViewModel.images.value = images
            // The observer is created only once; later reloads triggered by it skip this block
            // because contentObserver is already set.
            if (contentObserver == null) {
                val observerRef: ContentObserver =
                    registerObserver(AppContext.get().contentResolver,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    ) { loadImages() }
                contentObserver = observerRef
            }
        }
    }

    fun getImagesData(): LiveData<List<Item>> {
        return images
    }

    fun getImages(): MutableLiveData<List<Item>> {
        return images
    }

    fun getSections(): MutableLiveData<List<Section>> {
        return sections
    }

    /** The images the gallery grid shows. */
    fun images(): MutableLiveData<List<Item>> = images

    /** The image folders, once grouped. */
    fun folders(): LiveData<List<Section>> = sections

    /** The grid's images, set to one folder's images when a folder is chosen. */
    fun folderImages(): MutableLiveData<List<Item>> = images

    fun groupBySection(items: List<Item>): List<Section> {
        val sections = mutableListOf<Section>()
        // The first section gets every item with ads inserted, while the folder sections built
        // below receive the items without ads.
        sections.add(Section(StringDecoder.decryptString(byteArrayOf(), 73), withAds(items).toMutableList()))
        for (item in items) {
            val parentFolder = parentFolder(item.label)
            if (parentFolder.isEmpty()) continue
            findOrCreateSection(parentFolder, sections).addItem(item)
        }
        // setValue needs the main thread; loadImages reaches here from viewModelScope, which runs
        // on the main dispatcher.
        this.sections.value = sections
        return sections
    }

    fun findOrCreateSection(name: String, sections: MutableList<Section>): Section {
        // Matching is by exact title and the first hit wins, so items from different folders with
        // the same name land in one section, and a folder named like the first section's title
        // joins that section.
        if (sections.isNotEmpty()) for (section in sections) if (name == section.title) return section
        val section = Section(name)
        sections.add(section)
        return section
    }

    override fun onCleared() {
        // Unregisters only if loadImages got far enough to register an observer.
        contentObserver?.let {
            AppContext.get().contentResolver.unregisterContentObserver(it)
        }
    }

    /**
     * Set once in loadImages and released in onCleared.
     */
    private var contentObserver: ContentObserver? = null
}
