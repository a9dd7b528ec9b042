/*
 * Installs a process-wide handler for uncaught exceptions that appends a crash report, made of
 * device and app details followed by the stack trace, to a file in the app's storage, logs the
 * exception, passes it on to the default handler that was set before, and then ends the process.
 * install stores that earlier handler in shared state that UncaughtHandler reads at crash time, so
 * install must run before a crash for the chaining to happen.
 */
package app.navigation

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.core.util.AppContext
import app.core.base.common.diagnostics.report.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashReporter2 {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 38)
    }

    private val handler = UncaughtHandler

    /**
     * Makes a second install call return early; otherwise previousHandler would be set to
     * UncaughtHandler itself and chaining to it would make the handler call itself repeatedly.
     */
    private var installed = false

    /**
     * Null when no default handler existed at install time, in which case the chaining step is
     * skipped.
     */
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    object UncaughtHandler : Thread.UncaughtExceptionHandler {

        /**
         * Steps run in order: the file first, then logging, then the earlier handler. A failure in
         * logging is swallowed so chaining still runs, and any Exception from the other steps is
         * printed, so the process is ended in every such case.
         */
        override fun uncaughtException(thread: Thread, ex: Throwable) {
            try {
                // 写入崩溃日志
                writeCrashFile(thread, ex)

                try {
                    Logger.logException(ex, StringDecryptor.decrypt(byteArrayOf(), 174))
                } catch (ignore: Exception) {}

                // 执行老的
                previousHandler?.uncaughtException(thread, ex)
            } catch (ex1: Exception) {
                ex1.printStackTrace()
            }

            // 结束当前进程
            Process.killProcess(Process.myPid())
            // If killing the process does not stop this thread, the VM is ended with status 1.
            System.exit(1)
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), 68))
        }
    }


    /**
     * Reads the current default handler before replacing it, so that handler can still be called
     * after this one.
     */
    fun install() {
        if (installed) {
            return
        }
        installed = true
        // 保存原有的异常处理器
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }


    /**
     * Writes to filesDir when external storage is removable and its state differs from the decoded
     * value, and to the external files directory otherwise. The file name wraps a timestamp, and
     * the caller ignores the true or false result.
     */
    private fun writeCrashFile(thread: Thread, ex: Throwable): Boolean {
        val path: File = (if (StringDecoder.decode(byteArrayOf(), 29) != Environment.getExternalStorageState() &&
                Environment.isExternalStorageRemovable()) {
            File(AppContext.getApplication().filesDir, StringDecoder.decode(byteArrayOf(), 17))
        } else {
            File(AppContext.getApplication().getExternalFilesDir(""), StringDecryptor.decrypt(byteArrayOf(), 120))
        })
        // The result of mkdirs is not checked; if the directory is missing, opening the writer
        // throws, and the method returns false.
        if (!path.exists()) {
            path.mkdirs()
        }
        val timestamp = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 141), Locale.getDefault()).format(Date())
        val file = File(path, StringDecoder.decode(byteArrayOf(), 139) + timestamp + StringDecoder.decode(byteArrayOf(), 101))

        AppLogger.logError(StringDecryptor.decrypt(byteArrayOf(), 21), StringDecryptor.decrypt(byteArrayOf(), 41) + file)
        var pw: PrintWriter? = null
        var writer: BufferedWriter? = null
        try {
            // Append mode makes two crashes that share a timestamp add to one file instead of
            // replacing it.
            writer = BufferedWriter(FileWriter(file, true))
            pw = PrintWriter(writer)
            // Because the file is opened first, an exception thrown here, for example by
            // getPackageInfo, leaves an empty file behind and makes the method return false.
            val info = buildDeviceInfo()
            pw.print(info)
            ex.printStackTrace(pw)
            pw.write(StringDecryptor.decrypt(byteArrayOf(), 180))
            // The finally block runs before the value is returned, and closing writer flushes the
            // buffered report.
            return true
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        } finally {
            writer?.close()
            pw?.close()
        }
        return false
    }


    /**
     * Builds one string that joins labels with the model, manufacturer, OS release, SDK level,
     * versionCode, versionName and the current date formatted by DateFormatter.
     */
    private fun buildDeviceInfo(): String {
        val context = AppContext
        val packageInfo = context.getApplication().packageManager.getPackageInfo(
                context.getApplication().packageName, PackageManager.GET_ACTIVITIES)
        val info = StringDecoder.decode(byteArrayOf(), 14) + Build.MODEL + StringDecryptor.decrypt(byteArrayOf(), 17) +
                StringDecoder.decode(byteArrayOf(), 158) + Build.MANUFACTURER + StringDecoder.decode(byteArrayOf(),
                170) + StringDecoder.decode(byteArrayOf(), 125) + Build.VERSION.RELEASE + StringDecryptor.decrypt(byteArrayOf(),
                174) + Build.VERSION.SDK_INT + StringDecryptor.decrypt(byteArrayOf(),
                49) + StringDecryptor.decrypt(byteArrayOf(), 85) + packageInfo.versionCode + StringDecryptor.decrypt(byteArrayOf(),
                32) + StringDecryptor.decrypt(byteArrayOf(), 247) + packageInfo.versionName + StringDecoder.decode(byteArrayOf(),
                31) + StringDecoder.decode(byteArrayOf(), 51) + DateFormatter.formatDate(Date(),
                StringDecoder.decode(byteArrayOf(), 185)) + StringDecryptor.decrypt(byteArrayOf(), 171)
        return info
    }
}
