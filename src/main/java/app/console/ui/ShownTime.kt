package app.console.ui

import android.content.Context
import app.activity.lifecycle.MmkvLongStore

/**
 * When the app was first recorded as started (ms), as the Application keeps it in [MmkvLongStore]
 * (below 1000 while nothing is kept); [DayCounter] counts the days since.
 */
internal fun Context.lastShownMillis(): Long = MmkvLongStore.getInstance().getValue()
