/*
 * Feeds one Gson-parsed catalog to two view models and reads what they publish to LiveData once
 * the main looper is idled. The sort keys are strings such as "10", "9" and "2", so the expected
 * orders hold only when they are compared as numbers: compared as text, "10" would sort before "2"
 * and "9".
 */
package app.ad.binding.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.net.model.ImageListResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The background catalog's models: the tabs are the image types in type order, a tab's grid its images in image order. */
@RunWith(RobolectricTestRunner::class)
class BackgroundCatalogTest {

    /**
     * Type b appears twice with typeSort 10, a with 9 and c with 2, so numeric order gives c, a, b
     * with b once. Within b, imgSort 2 before 10 gives b2 then b10.
     */
    private val catalog = Gson().fromJson(
        """{"imgArr":[
            {"type":"b","typeSort":"10","imgSort":"10","url":"b10"},
            {"type":"a","typeSort":"9","imgSort":"1","url":"a1"},
            {"type":"b","typeSort":"10","imgSort":"2","url":"b2"},
            {"type":"c","typeSort":"2","imgSort":"1","url":"c1"}]}""",
        ImageListResponse::class.java
    )

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and the
     * view models are not shared between tests.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun theTypesComeOnceEachInNumericTypeOrder() {
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
        model.publishTypes(catalog)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("c", "a", "b"), model.getTypesLiveData().value)
    }

    @Test
    fun aTypesGroupHoldsItsImagesInNumericImageOrder() {
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(ThumbnailGroupBuilder::class.java)
        model.loadGroup(catalog, "b")
        shadowOf(Looper.getMainLooper()).idle()
        val group = model.getGroups.value!!
        assertEquals(listOf("b2", "b10"), group.map { it.category })
        // The size must be the rank times 4 / 3 in integer division. For example, a rank of 300
        // gives 400.
        assertEquals(group[0].rank * 4 / 3, group[0].size)
    }
}
