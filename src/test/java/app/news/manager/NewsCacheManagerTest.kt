package app.news.manager

import android.os.Looper
import app.db.function.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news prefetch cache: a caller that asks while a load runs is answered when it ends, like the first. */
@RunWith(RobolectricTestRunner::class)
class NewsCacheManagerTest {

    @Test
    fun aSecondCallerIsAnsweredToo() {
        val answers = mutableListOf<String>()
        val manager = NewsCacheManager.getInstance()
        manager.load(Consumer<Boolean> { synchronized(answers) { answers += "first" } })
        Thread.sleep(200)
        manager.checkReady(Consumer<Boolean> { synchronized(answers) { answers += "second" } })

        val deadline = System.currentTimeMillis() + 10_000
        while (synchronized(answers) { answers.size } < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("first", "second"), synchronized(answers) { answers.sorted() })
    }
}
