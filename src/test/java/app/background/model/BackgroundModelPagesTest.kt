/*
 * Two Robolectric tests of the background template pages. The first opens the category page
 * through Launcher and pushes a three-image list, parsed by Gson, into the activity-scoped
 * ChangeBgMainViewModel. It then checks the tab order and the size of the first tab's list. The
 * second builds the preview fragment through ARouter with two RecordInfo entries, attaches it, and
 * checks the name label before and after a page change. Both tests read the private binding
 * declared on BaseFragment through bindingOf.
 */
package app.background.model

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.binding.dialog.ChangeBgMainViewModel
import app.base4.BaseFragment
import app.camera.dispatch.model.RecordInfo
import app.changebg.databinding.ChangeBgActivityMainBinding
import app.changebg.databinding.ChangeBgFragmentModelShowBinding
import app.changebg.databinding.RecyclerTabBinding
import app.net.model.ImageListResponse
import app.start.Launcher
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Background templates: the category page (/change/background/bg) has one tab per template type, in
 * type order, its first page listing that type's templates; the preview pager
 * (/change/background/model/show) shows the chosen template's name and follows the swipe.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundModelPagesTest {

    /**
     * The cast to T is unchecked, so a wrong T shows up as a ClassCastException only where the
     * caller uses the result as its binding type.
     */
    private fun <T> bindingOf(page: Any): T =
        @Suppress("UNCHECKED_CAST")
        (BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as T)

    @Test
    fun theCategoryPageHasATabPerTypeAndListsTheFirstTypesTemplates() {
        val activity = Launcher.open("/change/background/bg") as FragmentActivity
        val page = activity.supportFragmentManager.fragments.single { it is BackgroundFragment }
        // The types arrive out of order: "b" has typeSort 2 and both "a" entries have typeSort 1,
        // so the tabs must read a, b. The two "a" images give the first tab two templates.
        val json = """{"imgArr":[{"type":"b","typeSort":"2","imgSort":"1"},{"type":"a","typeSort":"1","imgSort":"2"},
            {"type":"a","typeSort":"1","imgSort":"1"}]}"""
        val images = Gson().fromJson(json, ImageListResponse::class.java)
        // Scoped to the activity, so the page is expected to observe this same instance when it
        // asks the activity for ChangeBgMainViewModel.
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory())[ChangeBgMainViewModel::class.java]
        // as the model does with the list the server gives
        model.getImagesLiveData().value = images
        model.publishTypes(images)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = bindingOf<ChangeBgActivityMainBinding>(page).tabLayout
        assertEquals(listOf("a", "b"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first ItemListFragment among the page's children is taken as the page of the first
        // tab, "a", which has two templates, hence a count of 2.
        val first = page.childFragmentManager.fragments.filterIsInstance<ItemListFragment>().first()
        assertEquals(2, bindingOf<RecyclerTabBinding>(first).recyclerView.adapter!!.itemCount)
    }

    @Test
    fun thePreviewShowsTheChosenTemplateAndFollowsTheSwipe() {
        // Both templates share type "a" and differ only in their second field, which is the name
        // the label is expected to show.
        val templates = arrayListOf(RecordInfo("a", "first", "", "", "", "", 1, 1), RecordInfo("a", "second", "", "", "", "", 1, 1))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the arguments' keys are hidden strings (""): the list under them
        val page = ARouter.getInstance().build("/change/background/model/show").withParcelableArrayList("", templates).navigation() as BackgroundShowFragment
        // commitNow attaches the fragment at once, so its view and binding exist before the first
        // check.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val binding = bindingOf<ChangeBgFragmentModelShowBinding>(page)
        assertEquals("first", binding.tvName.text.toString())
        assertEquals(2, binding.vpModel.adapter!!.itemCount)

        // Passing false skips the smooth scroll, so the page changes right away and the following
        // idle only has to deliver the page-change callback that updates the name.
        binding.vpModel.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("second", binding.tvName.text.toString())
    }
}
