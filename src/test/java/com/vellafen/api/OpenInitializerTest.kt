/*
 * Installs androidx.startup's InitializationProvider under the authority that library uses, which
 * makes it run the start-up entries in the merged manifest. It then asks AppInitializer whether
 * OpenInitializer was among those run eagerly.
 */
package com.vellafen.api

import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The open initializer (news cache preload): androidx.startup runs it from the manifest's start-up entries. */
@RunWith(RobolectricTestRunner::class)
class OpenInitializerTest {

    @Test
    fun theStartupProviderRunsIt() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(OpenInitializer::class.java))
    }
}
