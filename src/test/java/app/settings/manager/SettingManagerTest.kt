package app.settings.manager

import app.core.sdk.lib.common.model.SettingInfo
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings facade: limits are kept (negatives dropped); a server refresh that fails does not block the next. */
@RunWith(RobolectricTestRunner::class)
class SettingManagerTest {

    @Test
    fun aNegativeCacheLimitIsDropped() {
        val settings = SettingManager()
        settings.setCacheLimit(5)
        settings.setCacheLimit(-1)

        val saved = Gson().fromJson(MMKV.defaultMMKV().decodeString(SettingStore2::class.java.name, null), SettingInfo::class.java)
        assertEquals(5, saved.cacheLimit)
    }

    @Test
    fun aFailedRefreshClearsLoading() {
        val settings = SettingManager()
        // the settings server's address is a hidden string: the request fails at once
        settings.refreshFromServer()

        assertTrue(settings.presenter.lastRefreshTime > 0)
        assertFalse(settings.presenter.loading)
    }
}
