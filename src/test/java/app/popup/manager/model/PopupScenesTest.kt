package app.popup.manager.model

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ad.delay.PopupScenesViewModel
import app.ad.delay.StepFragment
import app.db.function.BiConsumer
import app.launch.params.LaunchParams
import app.summary.ui.SummaryFragment
import app.ui.detail2.DetailFragment
import app.ui.list.ContentListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The out-of-app popup scenes: the step page picks the scene of its launch mode and shows its task list; scenes with a page of their own open it. */
@RunWith(RobolectricTestRunner::class)
class PopupScenesTest {

    @Test
    fun theStepPageRunsTheSceneOfItsLaunchModeUpToItsTaskList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // An entry that is not active skips the scene card (whose battery reading stops at the hidden service name).
        val page = StepFragment.newInstance(LaunchParams(17, false, ""))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(ViewModelProvider(activity).get(PopupScenesViewModel::class.java).scene is SmartTaskPopup)
        assertTrue(page.childFragmentManager.fragments.any { it is ContentListFragment })
    }

    @Test
    fun scenesWithTheirOwnPageOpenItAndItAnswersNoOutsideItsScene() {
        val answers = mutableListOf<Pair<String, Boolean>>()
        val callback = BiConsumer<Fragment, Boolean> { page, ok -> answers += page.javaClass.simpleName to ok }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val install = AppInstallPopupScenes().subscribe(callback)
        val useless = PopupScenesViewModel.sceneFor(18)!!.subscribe(callback)
        assertTrue(install is DetailFragment)
        assertTrue(useless is SummaryFragment)

        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, install).add(android.R.id.content, useless).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("DetailFragment" to false, "SummaryFragment" to false), answers)
    }
}
