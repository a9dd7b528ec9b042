/*
 * Builds a file path inside the app's private external Pictures directory, using the application
 * context held by HomeTabBinder's nested AppContextProvider; the file name is the string returned
 * by StringDecryptor.
 */
package app.ad.binding

import android.os.Environment
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.core.base.platform.HomeTabBinder
import java.io.File

object PictureStorage {
    init {
        // The results of these decode calls are discarded.
        StringDecryptor.decryptString(byteArrayOf(), 86)
        StringDecoder.decode(byteArrayOf(), 214)
        StringDecryptor.decryptString(byteArrayOf(), 33)
        StringDecoder.decode(byteArrayOf(), 187)
    }

    fun getPicturePath(): String{
        // getExternalFilesDir can return null when shared storage is unavailable; the safe call
        // then gives File a null parent, so the path comes from the name alone, resolved against
        // the working directory.
        val privatePicturesDir = HomeTabBinder.SceneId.AppContextProvider.AppContext.context
            .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val privatePicturesPath = File(
            privatePicturesDir?.absolutePath,
            StringDecryptor.decryptString(byteArrayOf(), 11)).absolutePath
        return privatePicturesPath
    }
}
