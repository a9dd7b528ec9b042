/*
 * Scans a user-granted Storage Access Framework tree for book folders and turns the files found
 * into one Category per brand. deliverResults loops over brands and calls searchRoots, which opens
 * the saved tree URI. scanRoot then picks the top-level directory whose document id matches the
 * brand, and searchTree walks down toward each book's folder. collectFiles emits a MediaItem per
 * file through the BiConsumer sink. All loops check the shared active flag from ScanTaskBase, so
 * clearing it stops the walk between entries.
 */
package app.storage.saf.scan

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.util.Log
import app.core.util.UriPrefs
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.function.BiConsumer
import app.db.function.Category
import app.db.function.MediaItem
import app.model2.Book
import app.core.util.AppContext
import app.platform.base.core.ui.icon.util.ResIconProvider
import app.util.text.TextFallbackHelper
import io.reactivex.rxjava3.functions.Consumer
import androidx.documentfile.provider.DocumentFile

class DocumentTreeScanner : ScanTaskBase() {


    /**
     * Walks one level of the given tree and keeps only children whose document id is a string
     * prefix of some book's prefixed path. Example with prefix P: for a book path P+"Lib/Title", a
     * folder P+"Lib" matches but is not equal, so the walk recurses into it. Its child
     * P+"Lib/Title" is equal, so its files are collected. Children that match no book are skipped.
     */
    fun searchTree(
        context : Context,
        treeUri : Uri,
        sanitized: String,
        books: List<Book>,
        sink : BiConsumer<String, MediaItem>
    ) {
        // Each recursive call has its own try, so an exception ends only the folder level where it
        // occurs, after it is logged.
        try {
            val rootDir = DocumentFile.fromTreeUri(context,treeUri)
            if (rootDir != null) {
                for (currentDir in rootDir.listFiles()) {
                    if (!active.get()) {
                        break
                    }
                    Log.d(StringDecoder.decryptString(byteArrayOf(), 217),"${StringDecryptor.decrypt(byteArrayOf(), 70)}${currentDir.getName()}${StringDecryptor.decrypt(byteArrayOf(), 120)}" +
                            "${currentDir.getUri()}${StringDecoder.decryptString(byteArrayOf(), 36)}${currentDir.isDirectory()}")

                    val currentDirDocId = DocumentsContract.getDocumentId(currentDir.getUri())

                    Log.d(StringDecryptor.decrypt(byteArrayOf(), 246), "${StringDecryptor.decrypt(byteArrayOf(), 86)}${currentDirDocId}")

                    // findBook returns the first match in list order, so when several books share
                    // a folder prefix, only that first book decides what happens here.
                    val item = findBook(currentDirDocId,books)
                    if (item != null) {
                        if (currentDirDocId == withPrefix(
                                TextFallbackHelper.pickText(item)
                            )
                        ) {
                            Log.d(StringDecoder.decryptString(byteArrayOf(), 172),
                                "${StringDecryptor.decrypt(byteArrayOf(), 178)}" +
                                        "${item.coverUrl}${StringDecryptor.decrypt(byteArrayOf(), 121)}")
                            // The matched Book is passed down, so every file under this folder is
                            // tagged with that book's ISBN, title, pages and year.
                            scanIfExists(
                                context, currentDirDocId, currentDir.getUri(),
                                sanitized, item, sink
                            )
                        } else {

                            Log.d(StringDecoder.decryptString(byteArrayOf(), 37),"${StringDecryptor.decrypt(byteArrayOf(), 166)}${item.coverUrl}")
                            searchTree(
                                context,
                                currentDir.getUri(),
                                sanitized,
                                books,
                                sink
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 237), """${StringDecryptor.decrypt(byteArrayOf(), 53)}${e.message}}""")
            }
    }


    /**
     * With no saved tree URI, this returns without calling the sink. The brand then gets a
     * Category with no items and a size of 0.
     */
    fun searchRoots(
        context : Context,
        books: List<Book>,
        sanitizedBrand: String,
        sink : BiConsumer<String, MediaItem>
    ) {
        val uriPrefs = UriPrefs
        if (!uriPrefs.hasSavedUri(context)) return

        try {
            val savedUri = uriPrefs.getSavedUri()

            val documentUri = DocumentFile.fromTreeUri(context, savedUri)
            if (documentUri != null) {
                documentUri.getUri()?.let {
                    scanRoot(context, it, sanitizedBrand,books, sink)
                }
            }
        } catch (e: Exception) {
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 22), "${StringDecryptor.decrypt(byteArrayOf(), 106)}${e.message}")
        }
    }


    /**
     * Puts a fixed decoded prefix in front of the book text so it can be compared directly with
     * SAF document ids. A null name is inserted as the text "null".
     */
    fun withPrefix(name: String?) : String {
        return "${StringDecoder.decryptString(byteArrayOf(), 19)}$name"
    }




    /**
     * Matching uses startsWith on the book's path, so a folder id can match a book whose path is
     * longer, as long as the folder id is its leading part.
     */
    fun findBook(folder: String,books: List<Book>) : Book? {
        for (book in books) {
            if (withPrefix(
                    TextFallbackHelper.pickText(book)
                ).startsWith(folder)) {
                return book
            }
        }
        return null
    }


    /**
     * A pending skip request is consumed here: the flag is reset and this one delivery emits
     * nothing. Otherwise active is set to true before scanning, so a stop that arrives later can
     * end the brand loop early.
     */
    override fun deliverResults(
        brandToBooks: Map<String, List<Book>>,
        sink: Consumer<Category>,
        categoryTypeInt: Int
    ) {
        if (skipRequested.get()) {
            skipRequested.set(false)
            return
        }
        active.set(true)

        val scanStartMs = System.currentTimeMillis()

        for ((key, bookList) in brandToBooks) {
            // Stopping between brands returns straight away, so later brands get no Category and
            // the total-time log is not written.
            if (!active.get()) return

            val mediaItemList = mutableListOf<MediaItem>()
            var scanTotal = 0L

            val categoryStartTime = System.currentTimeMillis()

            searchRoots(
                AppContext.context(),
                bookList,
                key,
                object : BiConsumer<String, MediaItem> {
                    override fun accept(itemKey: String, item: MediaItem) {
                        mediaItemList.add(item)
                        scanTotal += item.sizeBytes
                    }
                })

            val icon = ResIconProvider.drawableFor(AppContext.context(), key)
            val uiItems = mutableListOf<MediaItem>()
            // Items are de-duplicated by uri, keeping the first one. scanTotal was summed earlier,
            // so a duplicated file still counts twice in the Category size.
            uiItems.addAll(mediaItemList.distinctBy { it.uri })

            val categoryElapsedTime = System.currentTimeMillis() - categoryStartTime
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 44),
                "${StringDecoder.decryptString(byteArrayOf(), 108)}${key}" +
                        "${StringDecryptor.decrypt(byteArrayOf(), 230)}${categoryElapsedTime}" +
                        "${StringDecoder.decryptString(byteArrayOf(), 185)}${scanTotal}"
            )

            // One Category is emitted per brand key. It uses the brand's icon, the summed size and
            // the de-duplicated items.
            sink.accept(
                Category(
                    categoryTypeInt,
                    "",
                    key,
                    icon,
                    scanTotal,
                    items = uiItems
                )
            )
        }

        val totalScanTimeMs = System.currentTimeMillis() - scanStartMs
        Log.d(StringDecryptor.decrypt(byteArrayOf(), 149),"${StringDecoder.decryptString(byteArrayOf(), 213)}" +
                "${totalScanTimeMs}${StringDecryptor.decrypt(byteArrayOf(), 119)}${this}")
    }


    /**
     * Only directories directly under the root are checked. Just the one whose document id equals
     * rootPath() plus "/" plus the brand is searched. This method has no try of its own, so its
     * exceptions reach the catch in searchRoots.
     */
    fun scanRoot(
        rootContext: Context,
        rootUri: Uri,
        sanitizedBrand: String,
        books: List<Book>,
        sink : BiConsumer<String, MediaItem>,
    ) {
        val rootDir = DocumentFile.fromTreeUri(rootContext, rootUri)
        if (rootDir == null) return

        for (child in rootDir.listFiles()) {
            if (!active.get()) break
            if (!child.isDirectory()) continue
            val directoryDocId = DocumentsContract.getDocumentId(child.getUri())
            if (matchesPath(directoryDocId, sanitizedBrand)) {
                Log.d(StringDecryptor.decrypt(byteArrayOf(), 66), "${StringDecryptor.decrypt(byteArrayOf(), 142)}$sanitizedBrand")
                searchTree(
                    rootContext,
                    child.getUri(),
                    sanitizedBrand,
                    books,
                    sink,
                )
            }
        }
    }



    fun rootPath(): String = StringDecoder.decryptString(byteArrayOf(), 56)



    /**
     * This is exact string equality, so the brand must match the folder name exactly, including
     * case.
     */
    fun matchesPath(documentId: String, brandFolder: String) =
        documentId == "${rootPath()}/$brandFolder"





    /**
     * Walks a book folder depth-first and sends each file to the sink under the given key.
     * Subfolders are handled by recursion, and active is checked once at each call.
     */
    fun collectFiles(
        context : Context,
        parentDocId: String,
        parentUri: Uri,
        key: String,
        item: Book,
        sink : BiConsumer<String, MediaItem>
    ) {
        if (!active.get()) return

        val parent = DocumentFile.fromTreeUri(context, parentUri)
        if (parent != null) {
            var children = parent.listFiles()
           if (parent.isDirectory()) {
                // An empty directory is reported as a single item
                if (children == null || children.isEmpty()) {
                    // A null title becomes an empty string, so the created item always gets a
                    // non-null title.
                    val title = TextFallbackHelper.pickText(item) ?: ""

                    sink.accept(
                        key,
                        createItem( 7,7,key,item.isbn,
                            parent.getName(), title,
                            parent.length(),
                            parentUri)
                    )
                    return
                }
                }

            // Returning here skips this folder's files as well as its subfolders, so nothing below
            // this folder is emitted.
            if (hasTooManyDirectories(children)) return

            for (child in children) {

                val path = DocumentsContract.getDocumentId(child.getUri())
                if (child.isFile() ) {

                    // A missing page count or year becomes 0 before it is passed to createItem.
                    val size = item.pages ?: 0
                    val m = item.year ?: 0
                    val title = TextFallbackHelper.pickText(item) ?: ""


                    sink.accept(
                        key,
                        createItem( size,m,key,item.isbn,
                            child.getName(), title,
                            child.length(),
                            child.getUri())
                    )

                } else {
                    collectFiles(
                        context,
                        path, child.getUri(), key, item, sink
                    )
                }
            }
        }

    }


    // More than 20 sub-directories stops the descent into this folder
    fun hasTooManyDirectories(
        children: Array<DocumentFile>) : Boolean {
        var count = 0
        for (child in children) {
            if (child.isDirectory()) {
                count++
            }
        }
        // Files do not count toward the limit. Exactly 20 subdirectories still passes, and 21
        // stops the walk.
        return count > 20
    }



    /**
     * Returns without collecting when the URI cannot be opened as a tree. Otherwise the whole
     * folder is handed to collectFiles, with the brand string used as the sink key.
     */
    fun scanIfExists(
        context : Context,
        documentId: String, uri: Uri, sanitized: String,
        item: Book,
        sink : BiConsumer<String, MediaItem>
    ) {
        val now = System.currentTimeMillis()
        val foundDir = DocumentFile.fromTreeUri(context, uri)
        if (foundDir == null) return
        collectFiles(
            context,
            documentId,
            uri,
            sanitized, item, sink,
        )
      }

    companion object {
        init {
            StringDecoder.decryptString(
                byteArrayOf(),
                253)
        }
    }


}
