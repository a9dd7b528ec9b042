/*
 * Starts LauncherActivity through its static startActivity with a hot word, takes the Intent that
 * Robolectric recorded and builds the activity from it. The first test checks that the content
 * container holds a HotNewsFragment with its refresh list. The second test sends another word to
 * the running activity and checks that the fragment now in the content container carries that word
 * in one of its string arguments. That check does not depend on the argument's key.
 */
package app.launcher

import android.os.Looper
import app.news.hot.HotNewsFragment
import net.zzuandroidid.ltctsalgebra.ej.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The hot-word list page: a hot word opens LauncherActivity holding the hot-news list; a new word for the open page shows that word. */
@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    @Test
    fun aHotWordOpensTheHotNewsList() {
        val app = RuntimeEnvironment.getApplication()
        LauncherActivity.startActivity(app, "word")
        val activity = Robolectric.buildActivity(LauncherActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(page is HotNewsFragment)
        assertNotNull(page!!.requireView().findViewById(R.id.refresh_recycler))
    }

    @Test
    fun anotherHotWordForTheOpenPageShowsThatWord() {
        val app = RuntimeEnvironment.getApplication()
        LauncherActivity.startActivity(app, "first")
        val controller = Robolectric.buildActivity(LauncherActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        LauncherActivity.startActivity(app, "second")
        // newIntent delivers the second intent to the existing instance instead of creating
        // another activity.
        controller.newIntent(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idle()

        val args = controller.get().supportFragmentManager.findFragmentById(android.R.id.content)!!.requireArguments()
        assertTrue(args.keySet().any { args.getString(it) == "second" })
    }
}
