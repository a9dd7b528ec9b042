/*
 * Builds storage paths from the external storage root and decoded segments, checks whether a path
 * exists as a file or, on API 29 and up, as a content URI, and deletes files or whole folder
 * trees. Path strings pass through toFile, which turns null or empty into null, so delete(path)
 * and fileExists return false for those. The path builders return an empty string when they fail.
 */
package app.core.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.os.Environment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

object FileManager {
    fun getAppStoragePath(): String {
        val externalStorageDir = getExternalStorageDir()
        // Returns "" when getExternalStorageDir gives nothing, so getAppFilePath(fileName) can
        // test isNotEmpty before appending.
        return if (externalStorageDir.isNotEmpty()) externalStorageDir + File.separatorChar + StringDecryptor.decryptString(
            byteArrayOf(),
            201
        ) + File.separatorChar + StringDecoder.decode(byteArrayOf(), 56) else ""
    }

    fun getSubDirPath(directoryName: String): String {
        return StringDecoder.decode(byteArrayOf(), 151) + File.separatorChar + StringDecoder.decode(
            byteArrayOf(),
            213
        ) + File.separatorChar + directoryName + File.separatorChar + StringDecoder.decode(
            byteArrayOf(),
            196
        )
    }

    fun delete(path: String): Boolean {
        return delete(toFile(path))
    }

    fun fileExists(context: Context, path: String): Boolean {
        val file = toFile(path)
        if (file != null) {
            // If no file is found, falls back to uriExists, so a content URI string, which
            // java.io.File never finds, can still count as existing.
            return file.exists().takeIf { it } ?: uriExists(context, path)
        }
        return false
    }

    /**
     * Compares the storage state against a decoded constant; on a mismatch the result is "" rather
     * than a path.
     */
    fun getExternalStorageDir(): String {
        return if (Environment.getExternalStorageState() == StringDecryptor.decryptString(
                byteArrayOf(),
                128
            )
        ) Environment.getExternalStorageDirectory().absolutePath else ""
    }

    // On Android 10+ the path may be a content URI; probe it by opening a descriptor.
    fun uriExists(context: Context, path: String): Boolean {
        // Below API 29, a path that is not a real file counts as absent.
        if (Build.VERSION.SDK_INT < 29) {
            return false
        }
        val descriptor: AssetFileDescriptor = try {
            // A null descriptor from the resolver also means absent.
            context.contentResolver.openAssetFileDescriptor(
                Uri.parse(path),
                StringDecoder.decode(byteArrayOf(), 167)
            ) ?: return false
        } catch (e: FileNotFoundException) {
            return false
        }
        // The descriptor is opened only to show the target can be opened; it is closed at once,
        // and a failure to close does not change the answer.
        try {
            descriptor.close()
        } catch (e: IOException) {
        }
        return true
    }

    /** The app's private files folder. */
    fun getAppFilePath(context: Context): String = context.filesDir.absolutePath

    fun getAppFilePath(fileName: String): String {
        val appStoragePath = getAppStoragePath()
        return if (appStoragePath.isNotEmpty()) appStoragePath + File.separatorChar + fileName else ""
    }

    fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // Directories go to deleteRecursively; anything else goes to deleteIfExists.
        return if (file.isDirectory) deleteRecursively(file) else deleteIfExists(file)
    }

    fun deleteRecursively(file: File?): Boolean {
        if (file == null) {
            return false
        }
        // A missing path counts as deleted, but an existing plain file returns false, so this
        // never removes a file passed to it directly.
        if (!file.exists()) {
            return true
        }
        if (!file.isDirectory) {
            return false
        }
        // Deletes children depth first and stops at the first failure, leaving the rest in place.
        // Entries that are neither file nor folder are skipped. A null listing goes straight to
        // deleting the folder, which fails if it still has entries.
        file.listFiles()?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.isFile) {
                if (!it.delete()) {
                    return false
                }
            } else if (it.isDirectory) {
                if (!deleteRecursively(it)) {
                    return false
                }
            }
        }
        return file.delete()
    }

    fun toFile(path: String?): File? {
        return if (path != null && path.isNotEmpty()) File(path) else null
    }

    fun deleteIfExists(file: File?): Boolean {
        return file?.run {
            // True when nothing is there; an existing directory gives false and is left alone.
            return@run !exists() || isFile && delete()
        } ?: false
    }
}
