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
import oo0OOOoo.o0O0O00.oOO0O0o0.oOO0O0o0

class DocumentTreeScanner : ScanTaskBase() {


    fun searchTree(
        context : Context,
        treeUri : Uri,
        sanitized: String,
        books: List<Book>,
        sink : BiConsumer<String, MediaItem>
    ) {
        try {
            val rootDir = oOO0O0o0.oOO0O0o0(context,treeUri)
            if (rootDir != null) {
                for (currentDir in rootDir.oo0OOOoo()) {
                    if (!active.get()) {
                        break
                    }
                    Log.d(StringDecoder.decryptString(byteArrayOf(), 217),"${StringDecryptor.decrypt(byteArrayOf(), 70)}${currentDir.oo000oO0()}${StringDecryptor.decrypt(byteArrayOf(), 120)}" +
                            "${currentDir.OooOO0O()}${StringDecoder.decryptString(byteArrayOf(), 36)}${currentDir.oOO00O0()}")

                    val currentDirDocId = DocumentsContract.getDocumentId(currentDir.OooOO0O())

                    Log.d(StringDecryptor.decrypt(byteArrayOf(), 246), "${StringDecryptor.decrypt(byteArrayOf(), 86)}${currentDirDocId}")

                    val item = findBook(currentDirDocId,books)
                    if (item != null) {
                        if (currentDirDocId == withPrefix(
                                TextFallbackHelper.instance.pickText(item)
                            )
                        ) {
                            Log.d(StringDecoder.decryptString(byteArrayOf(), 172),
                                "${StringDecryptor.decrypt(byteArrayOf(), 178)}" +
                                        "${item.coverUrl}${StringDecryptor.decrypt(byteArrayOf(), 121)}")
                            scanIfExists(
                                context, currentDirDocId, currentDir.OooOO0O(),
                                sanitized, item, sink
                            )
                        } else {

                            Log.d(StringDecoder.decryptString(byteArrayOf(), 37),"${StringDecryptor.decrypt(byteArrayOf(), 166)}${item.coverUrl}")
                            searchTree(
                                context,
                                currentDir.OooOO0O(),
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


    fun searchRoots(
        context : Context,
        books: List<Book>,
        sanitizedBrand: String,
        sink : BiConsumer<String, MediaItem>
    ) {
        val uriPrefs = UriPrefs.instance
        if (!uriPrefs.hasSavedUri(context)) return

        try {
            val savedUri = uriPrefs.savedUri

            val documentUri = oOO0O0o0.oOO0O0o0(context, savedUri)
            if (documentUri != null) {
                documentUri.OooOO0O()?.let {
                    scanRoot(context, it, sanitizedBrand,books, sink)
                }
            }
        } catch (e: Exception) {
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 22), "${StringDecryptor.decrypt(byteArrayOf(), 106)}${e.message}")
        }
    }


    fun withPrefix(name: String?) : String {
        return "${StringDecoder.decryptString(byteArrayOf(), 19)}$name"
    }




    fun findBook(folder: String,books: List<Book>) : Book? {
        for (book in books) {
            if (withPrefix(
                    TextFallbackHelper.instance.pickText(book)
                ).startsWith(folder)) {
                return book
            }
        }
        return null
    }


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
            uiItems.addAll(mediaItemList.distinctBy { it.uri })

            val categoryElapsedTime = System.currentTimeMillis() - categoryStartTime
            Log.d(StringDecryptor.decrypt(byteArrayOf(), 44),
                "${StringDecoder.decryptString(byteArrayOf(), 108)}${key}" +
                        "${StringDecryptor.decrypt(byteArrayOf(), 230)}${categoryElapsedTime}" +
                        "${StringDecoder.decryptString(byteArrayOf(), 185)}${scanTotal}"
            )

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


    fun scanRoot(
        rootContext: Context,
        rootUri: Uri,
        sanitizedBrand: String,
        books: List<Book>,
        sink : BiConsumer<String, MediaItem>,
    ) {
        val rootDir = oOO0O0o0.oOO0O0o0(rootContext, rootUri)
        if (rootDir == null) return

        for (child in rootDir.oo0OOOoo()) {
            if (!active.get()) break
            if (!child.oOO00O0()) continue
            val directoryDocId = DocumentsContract.getDocumentId(child.OooOO0O())
            if (matchesPath(directoryDocId, sanitizedBrand)) {
                Log.d(StringDecryptor.decrypt(byteArrayOf(), 66), "${StringDecryptor.decrypt(byteArrayOf(), 142)}$sanitizedBrand")
                searchTree(
                    rootContext,
                    child.OooOO0O(),
                    sanitizedBrand,
                    books,
                    sink,
                )
            }
        }
    }



    fun rootPath(): String = StringDecoder.decryptString(byteArrayOf(), 56)



    fun matchesPath(documentId: String, brandFolder: String) =
        documentId == "${rootPath()}/$brandFolder"





    fun collectFiles(
        context : Context,
        parentDocId: String,
        parentUri: Uri,
        key: String,
        item: Book,
        sink : BiConsumer<String, MediaItem>
    ) {
        if (!active.get()) return

        val parent = oOO0O0o0.oOO0O0o0(context, parentUri)
        if (parent != null) {
            var children = parent.oo0OOOoo()
           if (parent.oOO00O0()) {
                // An empty directory is reported as a single item
                if (children == null || children.isEmpty()) {
                    val title = TextFallbackHelper.instance.pickText(item) ?: ""

                    sink.accept(
                        key,
                        createItem( 7,7,key,item.isbn,
                            parent.oo000oO0(), title,
                            parent.oOOO000(),
                            parentUri)
                    )
                    return
                }
                }

            if (hasTooManyDirectories(children)) return

            for (child in children) {

                val path = DocumentsContract.getDocumentId(child.OooOO0O())
                if (child.O00OO() ) {

                    val size = item.pages ?: 0
                    val m = item.year ?: 0
                    val title = TextFallbackHelper.instance.pickText(item) ?: ""


                    sink.accept(
                        key,
                        createItem( size,m,key,item.isbn,
                            child.oo000oO0(), title,
                            child.oOOO000(),
                            child.OooOO0O())
                    )

                } else {
                    collectFiles(
                        context,
                        path, child.OooOO0O(), key, item, sink
                    )
                }
            }
        }

    }


    // More than 20 sub-directories stops the descent into this folder
    fun hasTooManyDirectories(
        children: Array<oOO0O0o0>) : Boolean {
        var count = 0
        for (child in children) {
            if (child.oOO00O0()) {
                count++
            }
        }
        return count > 20
    }



    fun scanIfExists(
        context : Context,
        documentId: String, uri: Uri, sanitized: String,
        item: Book,
        sink : BiConsumer<String, MediaItem>
    ) {
        val now = System.currentTimeMillis()
        val foundDir = oOO0O0o0.oOO0O0o0(context, uri)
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
