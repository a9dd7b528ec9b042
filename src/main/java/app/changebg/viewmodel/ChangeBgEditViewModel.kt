/*
 * Holds the state of a background-change editor as LiveData fields that views observe, and runs
 * two background jobs that fill them. segmentPortraitPic sends an input path to ApiClient on
 * Dispatchers.IO and posts the returned url into portraitPath. compress hands an image to Luban,
 * writing into cacheDirectory. Its listener clears resultList when compression starts or fails. On
 * success it turns the output file into a CoverImage with a bitmap and Base64 text, then publishes
 * it. Every listener write to resultList is switched to the main thread first.
 */
package app.changebg.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base4.BaseViewModel
import app.ad.binding.CoverFormat
import app.camera.dispatch.log.AppLogger
import app.camera.dispatch.log.ImageUtils
import app.camera.dispatch.model.CoverImage
import app.network.client.ApiClient
import app.core.util.AppContext
import app.common.state.ObservableValue
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class ChangeBgEditViewModel : BaseViewModel() {
    /**
     * Private backing field, written only by the compress listener. Null means no result, either
     * cleared at start or after an error, while ObservableValue.Success carries the finished
     * cover.
     */
    private val resultListRegistry = MutableLiveData<ObservableValue<CoverImage>?>()
    /**
     * Exposes the backing field as read-only LiveData, so observers cannot write to it.
     */
    val resultList: LiveData<ObservableValue<CoverImage>?>
        get() {
            return resultListRegistry
        }

    /**
     * Filled by segmentPortraitPic with the url the API returns.
     */
    val portraitPath = MutableLiveData<String?>()

    var backgroundPath = MutableLiveData<String?>()

    var originalPath: MutableLiveData<String?> = MutableLiveData<String?>()

    var status = MutableLiveData<String?>()

    var bitmap = MutableLiveData<Bitmap?>()

    /** The name of the background the editor shows. */
    val backgroundName = MutableLiveData<String?>()

    // Uses the app's external files dir unless external storage is removable and not mounted
    val cacheDirectory: String
        get() {
            val rootDir: String =
                if (StringDecryptor.decrypt(
                        byteArrayOf(),
                        161
                    ) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()
                ) AppContext.context.getExternalFilesDir("")?.absolutePath + StringDecoder.decrypt(
                    byteArrayOf(),
                    5
                ) else AppContext.context.getFilesDir().absolutePath + StringDecryptor.decrypt(
                    byteArrayOf(),
                    2
                )

            val dirFile = File(rootDir)
            // Creates the folder before handing the path to Luban as its target directory. The
            // getter rebuilds the path and checks the folder on every read.
            if (!dirFile.exists()) {
                dirFile.mkdirs()
            }
            return rootDir
        }

    fun segmentPortraitPic(inputPath: String) {
        launch(Dispatchers.IO) {
            // postValue is used rather than setValue because this runs off the main thread.
            val result = ApiClient.getInstance().postRecord(inputPath)
            portraitPath.postValue(result.url)
        }
    }

    fun compress(context: Context, path: String, width: Int, height: Int) {
        // Runs in GlobalScope, so the job is not cancelled when this ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            val builder = Luban.with(context)
            builder.load(path)
            builder.setTargetDir(cacheDirectory)
            // Luban leaves files under 100 KB uncompressed and reports them as they are.
            builder.ignoreBy(100)
            builder.setCompressListener(
                object : OnCompressListener {
                    override fun onStart() {
                        // Setting LiveData.value requires the main thread, so each callback
                        // switches there before writing.
                        GlobalScope.launch(Dispatchers.Main) {
                            // Drops any earlier cover so observers see no result while compression
                            // runs.
                            resultListRegistry.value = null

                            AppLogger.getInstance().log(StringDecoder.decrypt(byteArrayOf(), 40))
                        }
                    }

                    override fun onSuccess(file: File?) {
                        AppLogger.getInstance().log(
                            StringDecryptor.decrypt(
                                byteArrayOf(),
                                152
                            ) + file?.path + StringDecryptor.decrypt(
                                byteArrayOf(),
                                6
                            ) + file?.length()
                        )

                        // The bitmap may be null, which is why the logs and later steps use safe
                        // calls on it.
                        val compressedBitmap: Bitmap? =
                            ImageUtils.loadScaledBitmap(file, 0, 1)

                        AppLogger.getInstance().log(
                            StringDecoder.decrypt(
                                byteArrayOf(),
                                171
                            ) + compressedBitmap?.width + StringDecryptor.decrypt(
                                byteArrayOf(),
                                65
                            ) + compressedBitmap?.height
                        )

                        val base64 = ImageUtils.encodeToBase64(compressedBitmap)

                        // Bundles the output path, the bitmap and its Base64 text with the default
                        // format.
                        val coverData = CoverImage(
                            file?.path, compressedBitmap, base64, CoverFormat.DEFAULT
                        )

                        GlobalScope.launch(Dispatchers.Main) {
                            resultListRegistry.value = ObservableValue.Success(coverData)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        GlobalScope.launch(Dispatchers.Main) {
                            // An error also produces null, so the value alone does not tell a
                            // failure from a start.
                            resultListRegistry.value = null

                            AppLogger.getInstance()
                                .log(StringDecoder.decrypt(byteArrayOf(), 255) + e?.message)
                        }
                    }
                }
            )
            // The listener is attached before this call, so the start, success and error callbacks
            // all reach it.
            builder.launch()
        }
    }
}
