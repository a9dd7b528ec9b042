/*
 * Image helpers for camera captures: they turn a photo file into a rotated, optionally mirrored
 * and size-capped Bitmap, save a Bitmap as JPEG to the shared gallery, fetch or download images
 * over HTTP, and convert Bitmaps to and from Base64 text. saveToGallery2 uses getSaveDirectory to
 * choose the DCIM subfolder. The two network helpers share the client settings from
 * HttpClientProvider.newClient(false, false). None of the methods keep state between calls.
 */
package app.camera.dispatch.log

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import app.common.util.storage.StorageUtils
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.network.http.client.provider.HttpClientProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

object ImageUtils {

    /**
     * Runs once, when the object is first touched; the returned value is discarded.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 30)
    }

    fun rotateBitmap(image: File?, degrees: Int, lensFacing: Int): Bitmap? {
        var bitmap: Bitmap? = null
        if (image != null && image.exists()) {
            val matrix = Matrix()
            // The angle is negated, so a degrees value of 90 rotates by -90.
            matrix.postRotate(-degrees.toFloat())

            // Mirror horizontally
            if (lensFacing == 0) {
                // Applied after the rotation, so the picture is turned first and then flipped left
                // to right.
                matrix.postScale(-1F, 1F)
            }

            BitmapFactory.decodeFile(image.path)?.let {
                bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            }
        }
        return bitmap
    }

    /** Decodes the image file at [path]; null when it is no image. */
    fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    suspend fun saveToGallery2(context: Context, currentBitmap: Bitmap): Boolean {
        // The file name is the current millisecond time placed between two strings from the string
        // helpers, so two saves in the same millisecond get the same name.
        var imageName = StringDecoder.decode(byteArrayOf(), 219) + System.currentTimeMillis() +
            StringDecryptor.decrypt(byteArrayOf(), 67)

        // The folder is Pictures plus a fixed subfolder, or DCIM plus whatever getSaveDirectory
        // picks.
        val relativePath = if (StorageUtils.usesPicturesDirectory()) {
            "${Environment.DIRECTORY_PICTURES}${File.separator}${StringDecoder.decode(byteArrayOf(), 74)}"
        } else {
            "${Environment.DIRECTORY_DCIM}${File.separator}${getSaveDirectory()}"
        }
        val path: String =
            File(Environment.getExternalStorageDirectory().absolutePath, relativePath).absolutePath

        //Create photo directory
        File(path).apply {
            if (!exists()) {
                mkdirs()
            }
        }

        //Create photo file
        var photoFile = File(File(path), imageName)


        AppLogger.instance().d(StringDecryptor.decrypt(byteArrayOf(), 162) + photoFile)
        var result = false
        // All file and content-resolver work runs on the IO dispatcher, so callers may suspend
        // from the main thread.
        withContext(Dispatchers.IO) {
            // Before Android Q the JPEG is written straight to the path built above and a
            // broadcast carrying the file Uri is sent. From Q on, photoFile is only logged and the
            // image goes through MediaStore.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                AppLogger.instance().d(StringDecryptor.decrypt(byteArrayOf(), 189) + photoFile)
                FileOutputStream(photoFile).use {
                    currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                }
                context.sendBroadcast(Intent(StringDecryptor.decrypt(byteArrayOf(), 224), Uri.fromFile(photoFile)))
                result = true
            } else {
                val values = ContentValues()
                values.put(StringDecryptor.decrypt(byteArrayOf(), 221), StringDecoder.decode(byteArrayOf(), 204))
                values.put(StringDecoder.decode(byteArrayOf(), 156), imageName)
                values.put(StringDecryptor.decrypt(byteArrayOf(), 56), StringDecryptor.decrypt(byteArrayOf(), 13))
                values.put(StringDecoder.decode(byteArrayOf(), 73), StringDecryptor.decrypt(byteArrayOf(), 178))
                values.put(StringDecoder.decode(byteArrayOf(), 64), StringDecoder.decode(byteArrayOf(), 72))
                // A null Uri means no MediaStore row was created; in that case nothing is written
                // and false is returned.
                val uri: Uri? = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                if (uri == null) {
                    result = false
                } else {
                    // The result is false when the output stream cannot be opened or compress
                    // reports failure.
                    result = context.contentResolver.openOutputStream(uri).use { out ->
                        out != null && currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                }
            }
        }
        return result
    }


    /**
     * Returns a folder name for the first of two known DCIM subfolders that exists. If neither
     * exists, or DCIM itself is absent, it returns the DCIM constant.
     */
    fun getSaveDirectory(): String {
        val base = Environment.getExternalStorageDirectory()
        val dcim = File(base.absolutePath, Environment.DIRECTORY_DCIM)
        if (dcim.exists()) {
            if (File(dcim, StringDecryptor.decrypt(byteArrayOf(), 76)).exists()) {
                return StringDecoder.decode(byteArrayOf(), 162)
            }
            if (File(dcim, StringDecryptor.decrypt(byteArrayOf(), 130)).exists()) {
                return StringDecoder.decode(byteArrayOf(), 4)
            }
        }
        return Environment.DIRECTORY_DCIM
    }

    suspend fun fetchBitmap(url: String): Bitmap? {
        val request = Request.Builder()
            .url(url)
            .build()
        val okHttpClient = HttpClientProvider.newClient(false, false)
        // execute() is blocking and runs on the caller's dispatcher; IOExceptions from it reach
        // the caller.
        val response = okHttpClient.newCall(request).execute()
        // use closes the response even if decoding throws. Because use is inline, the return
        // inside it leaves fetchBitmap directly.
        return response.use {
            AppLogger.instance().d(StringDecoder.decode(byteArrayOf(), 238))
            // decodeStream returns null when the body is absent or is not a decodable image.
            val result = BitmapFactory.decodeStream(it.body?.byteStream())
            AppLogger.instance().d(StringDecoder.decode(byteArrayOf(), 7))
            return result
        }
    }

    fun downloadImage(url: String, filePath: String, progress: (Int, Boolean) -> Unit) {
        val request = Request.Builder()
            .url(url)
            .build()
        val client = HttpClientProvider.newClient(false, false)

        var len = 0
        // A 2048-byte buffer is reused for every read. A read may fill less than all of it, so
        // only len bytes are written.
        val data = ByteArray(2048)

        val file = File(filePath)
        // An old file is removed before the request starts, so a failed download never leaves
        // stale contents at filePath.
        if (file.exists()) {
            file.delete()
        }

        // enqueue returns at once. Both callbacks run on an OkHttp worker thread, so progress is
        // not called on the main thread.
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AppLogger.instance().d(StringDecryptor.decrypt(byteArrayOf(), 23))
                // On a failed request, progress is reported as 0 with the done flag false.
                progress(0, false)
            }

            override fun onResponse(call: Call, response: Response) {
                AppLogger.instance().d(StringDecryptor.decrypt(byteArrayOf(), 149))

                val inputStream: InputStream? = response.body?.byteStream()
                val fileSize: Long? = response.body?.contentLength()

                var total = 0
                return FileOutputStream(file).use {
                    while (true) {
                        len = inputStream?.read(data) ?: 0
                        if (len == -1) {
                            // a body of unknown length (-1) is whole when it ends
                            if (fileSize == -1L) progress(100, true)
                            break
                        }

                        it.write(data, 0, len)
                        total += len
                        // Example: for a 4096-byte body with full reads, the first chunk gives
                        // total 2048 and progress(50, false). The second gives total 4096, which
                        // equals fileSize, so progress(100, true) is sent.
                        if (fileSize != null && total == fileSize.toInt()) {
                            AppLogger.instance().d(StringDecoder.decode(byteArrayOf(), 83))
                            progress((total.toFloat() / fileSize * 100).toInt(), true)
                        } else if (fileSize!! > 0) {
                            progress((total.toFloat() / fileSize * 100).toInt(), false)
                        }
                    }
                    it.flush()

                    AppLogger.instance().d(
                        StringDecoder.decode(byteArrayOf(), 110) + fileSize +
                            StringDecoder.decode(byteArrayOf(), 175) + total
                    )
                }
            }
        })
    }

    fun decodeBase64Bitmap(encodeString: String?): Bitmap? {
        // Base64.DEFAULT accepts text with line breaks, such as the output of encodeToBase64. A
        // null result from decodeByteArray means the bytes were not an image.
        val bytes = Base64.decode(encodeString, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }

    fun loadScaledBitmap(image: File?, degrees: Int, lensFacing: Int): Bitmap? {
        var bitmap: Bitmap? = null
        if (image != null && image.exists()) {
            val matrix = Matrix()
            matrix.postRotate(-degrees.toFloat())

            // Mirror horizontally
            if (lensFacing == 0) {
                matrix.postScale(-1F, 1F)
            }

            BitmapFactory.decodeFile(image.path)?.let {
                var width = it.width
                var height = it.height
                // Both sides shrink by 20% until neither exceeds 2000. Example: 3000x2000 becomes
                // 2400x1600, then 1920x1280, where the loop stops.
                while (height > 2000 || width > 2000) {
                    width = (width * 0.8f).toInt()
                    height = (height * 0.8f).toInt()
                }

                // The whole picture, scaled down to that size
                matrix.preScale(width.toFloat() / it.width, height.toFloat() / it.height)
                bitmap = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            }
        }
        return bitmap
    }

    fun encodeToBase64(bitmap: Bitmap?): String {
        ByteArrayOutputStream().use {
            // With a null bitmap nothing is compressed, and the empty buffer is still encoded.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it)
            it.flush()
            // Base64.DEFAULT inserts line breaks into the output text.
            return Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
        }
    }



}
