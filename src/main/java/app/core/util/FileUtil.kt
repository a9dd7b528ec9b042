/*
 * Hashes text to hex and deletes, resolves and probes files and content URIs. delete sends
 * directories to deleteRecursively and everything else to deleteFileQuietly. isFileAvailable and
 * isPathAvailable fall back to canOpenUri when a path is not on disk. Cache locations prefer the
 * external cache and fall back to the internal one.
 */
package app.core.util

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import app.core.math.IntMath
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 辅助工具类
 *
 */

object FileUtil {

	fun hashToHex(text: String): String {
		// Empty text is returned as is, and if hashing throws, the input text is returned instead
		// of a digest.
		if (text.isEmpty()) {
			return text
		}

		try {
			val digest = MessageDigest.getInstance(StringDecryptor.decryptString(byteArrayOf(), 196))
			val hash = digest.digest(text.toByteArray(Charsets.UTF_8))
			val sb = StringBuffer()
			for (b in hash) {
				// Masking with 0xFF turns a negative byte such as -1 into 255, so toHexString
				// yields one or two lowercase digits, for example "ff".
				var str = Integer.toHexString(IntMath.bitAnd(b.toInt(), 0xFF))
				// One-digit values get a decoded prefix so that each byte adds a fixed-width
				// piece.
				if (str.length == 1) {
					str = StringDecryptor.decryptString(byteArrayOf(), 135) + str
				}
				sb.append(str)
			}
			return sb.toString()
		} catch (e: FileNotFoundException) {
			e.printStackTrace()
		} catch (e: NoSuchAlgorithmException) {
			e.printStackTrace()
		} catch (e: IOException) {
			e.printStackTrace()
		}

		return text;
	}

	fun getCacheFolder(context: Context): File {
		return File(getDiskCacheDir(context), StringDecoder.decryptString(byteArrayOf(), 234))
	}

	fun getDiskCacheDir(context: Context): File {
		var cachePath: File? = context.externalCacheDir
		// externalCacheDir is null when external storage is unavailable, so the internal cacheDir
		// is used.
		if (cachePath == null) {
			cachePath = context.cacheDir
		}

		return cachePath
	}

	fun deleteFileQuietly(file: File?): Boolean {
		if (file == null) {
			return false
		}
		// A missing file counts as deleted, and a directory is left alone and reported as false.
		if (!file.exists()) {
			return true
		}
		if (file.isFile) {
			return file.delete()
		}

		return false
	}

	fun deleteRecursively(file: File?): Boolean {
		if (file == null) {
			return false
		}
		if (!file.exists()) {
			return true
		}

		if (file.isDirectory) {
			val files = file.listFiles()
			// listFiles may return null, in which case only the directory itself is tried.
			if (files != null && files.isNotEmpty()) {
				for (fi in files) {
					if (fi.isFile) {
						// The walk stops at the first child that fails to delete, so earlier
						// children are gone and later ones remain.
						if (!fi.delete()) {
							return false
						}
					} else if (fi.isDirectory) {
						if (!deleteRecursively(fi)) {
							return false
						}
					}
				}
			}
			// The directory is deleted after its contents, since File.delete fails on a non-empty
			// directory.
			return file.delete()
		}

		return false
	}

	fun toFile(file: String?): File? {
		// Null or empty strings give null rather than a File for the empty path.
		if (file == null || file.length <= 0) {
			return null
		}
		return File(file)
	}

	fun isPathAvailable(context: Context, path: String): Boolean {
		val file = toFile(path) ?: return false
		// A path missing on disk may still be a content URI string, so it is probed with
		// canOpenUri.
		return file.exists() || canOpenUri(context, path)
	}

	fun isFileAvailable(context: Context, file: File): Boolean {
		return if (file.exists()) {
			true
		} else {
			isPathAvailable(context, file.absolutePath)
		}
	}

	fun delete(path: String?): Boolean {
		val f = toFile(path)
		return delete(f)
	}

	fun delete(file: File?): Boolean {
		if (file == null) {
			return false
		}
		return if (file.isDirectory) {
			deleteRecursively(file)
		} else {
			deleteFileQuietly(file)
		}
	}

	fun canOpenUri(context: Context, path: String): Boolean {
		// Below Android Q every path is reported as not openable here.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
			return false
		}

		var afd: AssetFileDescriptor? = null
		try {
			val toUri = Uri.parse(path)
			// The descriptor is opened only to prove access and is closed right after, and the
			// open mode comes from a decoded string.
			afd = context.contentResolver.openAssetFileDescriptor(toUri, StringDecryptor.decryptString(byteArrayOf(), 31))
		} catch (fe: FileNotFoundException) {
			return false
		}

		if (afd == null) {
			return false
		}

		try {
			afd.close()
		} catch (ex: IOException) {
			// Don't care
		}

		return true
	}
}
