/*
 * Runs at app startup through AndroidX App Startup and declares no dependencies. It sets up the
 * app context, then registers activity tracking and preloads a news cache.
 */
package com.vellafen.api

import android.content.Context
import androidx.startup.Initializer
import app.activity.tracker.ActivityTracker
import app.core.util.AppContext
import app.news.manager.NewsCacheManager as CacheLoader

/**
 * app open Initializer
 */
class OpenInitializer : Initializer<Boolean> {
    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
    override fun create(context: Context): Boolean {
        // Must run first, because the next line gets the application from it.
        AppContext.init(context)
        ActivityTracker.getInstance().register(AppContext.getApplication())
        CacheLoader.getInstance().preload(context)
        return true
    }
}
