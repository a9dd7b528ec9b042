package app.db.dao

import android.graphics.drawable.Drawable

data class AppInfo(
    val appName: String,
    val packageName: String,
    val label: String,
    val installTime: Long,
    val icon: Drawable?,
    val size: Long,
    val path: String
)
