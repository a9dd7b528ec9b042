/*
 * Asks the launcher to pin a shortcut that reopens the calling activity, with the app's own label
 * and icon; show returns false when the launcher cannot pin shortcuts, and otherwise returns the
 * result of the pin request.
 */
package com.lib.util.shortcut

import android.app.Activity
import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Offers the user a home-screen shortcut that opens the screen it was asked from
 * (where the launcher supports pinned shortcuts).
 */
class QuickActionHelper private constructor() {

    fun show(activity: Activity): Boolean {
        if (!ShortcutManagerCompat.isRequestPinShortcutSupported(activity)) {
            return false
        }
        val info = activity.applicationInfo
        // The package name is the shortcut id, so every activity that asks uses the same id.
        val builder = ShortcutInfoCompat.Builder(activity, activity.packageName)
            .setShortLabel(info.loadLabel(activity.packageManager))
            .setIntent(Intent(activity, activity.javaClass).setAction(Intent.ACTION_VIEW))
        // An icon of 0 means the app declares none, and the shortcut is then built without one.
        if (info.icon != 0) {
            builder.setIcon(IconCompat.createWithResource(activity, info.icon))
        }
        val shortcut = builder.build()
        return ShortcutManagerCompat.requestPinShortcut(activity, shortcut, null)
    }

    companion object {
        val instance: QuickActionHelper by lazy { QuickActionHelper() }
    }
}
