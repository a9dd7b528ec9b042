/*
 * Opens a local path in another app: navigate turns a file URI into an absolute path, puts the
 * path's shareable URI into an intent with read permission and a new task, and starts it.
 * getFileUri picks the URI form by Android version.
 */
package app.common.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.net.toFile
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.File

public class FileOpener : LinkNavigator {

    override fun navigate(context: Context, path: String) {
        var nPath = path
        Logger.log(StringDecoder.decode(byteArrayOf(), 148) + nPath)

        var file: File? = null
        // A path that parses as a file URI becomes its absolute path; any other string stays as
        // given.
        try {
            val uri = Uri.parse(nPath)
            file = uri.toFile()
        } catch (e: Exception) {
            // not a file uri, the path is used as given
        }

        if (file != null) {
            nPath = file.absolutePath
        }

        val intent = Intent(StringDecoder.decode(byteArrayOf(), 81))
        intent.setDataAndType(getFileUri(context, nPath), StringDecryptor.decryptString(byteArrayOf(), 89))
        // setFlags replaces all flags, so it must run before addFlags adds the new-task flag.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    public fun getFileUri(context: Context, path: String): Uri {
        val isNewerOS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

        val file = File(path)
        // From Android N on, a FileProvider content URI is returned, because file URIs shared with
        // other apps are rejected there.
        return if (isNewerOS)
            FileProvider.getUriForFile(
                context,
                context.packageName + StringDecoder.decode(byteArrayOf(), 220),
                file
            )
        else
            Uri.fromFile(file)
    }
}
