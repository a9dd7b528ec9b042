package app.common.util.storage

import android.os.Build

/**
 * Where saved pictures go on this device.
 */
object StorageUtils {

    /**
     * True when pictures are saved under Pictures/ (Android 10 and later, where an app writes
     * through MediaStore into the shared collections); false for DCIM/ on older versions.
     */
    fun usesPicturesDirectory(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
