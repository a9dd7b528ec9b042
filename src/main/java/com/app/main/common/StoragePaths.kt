package com.app.main.common

import app.core.util.AppContext
import java.io.File

/** Where the wallpaper pages keep their files. */
object StoragePaths {

    /** The file of the downloaded live-wallpaper video (played by the live wallpaper service). */
    fun videoDir(): String {
        val dir = File(AppContext.application.filesDir, "wallpaper")
        dir.mkdirs()
        return File(dir, "live_wallpaper.mp4").path
    }
}
