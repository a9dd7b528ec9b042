package com.app.news.ui.tab.item

import app.ads.config.TabConfig
import app.audit.AuditManager
import app.main.core.config.store.TabsSettingsStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab: on when the tab config names it, off in review (restricted) mode. */
@RunWith(RobolectricTestRunner::class)
class NewsTabTest {

    @After
    fun reset() {
        AuditManager.stateLiveData.value = null
        TabsSettingsStore.update(null)
    }

    @Test
    fun theConfiguredTabIsOnExceptInReviewMode() {
        // the news tab's type is a hidden string, which decodes to ""
        TabsSettingsStore.update(TabConfig(tab1 = TabConfig.TabItem(type = "")))
        assertTrue(NewsTab().isEnabled)

        AuditManager.stateLiveData.value = true
        assertFalse(NewsTab().isEnabled)
    }
}
