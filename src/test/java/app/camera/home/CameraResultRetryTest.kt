/*
 * Drives the magic camera result page under Robolectric. Each test opens the page by its route and
 * publishes a small photo through the shared AppTracker.coverResult. It then polls the page's view
 * model until its background work settles. The first test waits for an ErrorState and confirms the
 * popup that follows. The second picks an effect, waits for its requests to end, clears the state
 * and presses the third button to see a new state arrive.
 */
package app.camera.home

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.ad.binding.AppTracker
import app.ad.binding.CoverFormat
import app.base4.BaseFragment
import app.base4.ErrorState
import app.camera.dispatch.model.CoverImage
import app.camera.popup.dialog.CameraPopupDialog
import app.common.state.ObservableValue
import app.start.Launcher
import app.ui.binding2.MagicFragmentBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Magic camera result (/magic/camera/result): an effect request that fails (its address is hidden)
 * brings the "try another effect" popup; "retry" on an effect with no picture asks for it again.
 */
@RunWith(RobolectricTestRunner::class)
class CameraResultRetryTest {

    @After
    fun clearSession() {
        // coverResult is static and outlives each test, so it is cleared here to keep one test's
        // photo from reaching the next.
        AppTracker.coverResult.value = null
    }

    /**
     * Checks done every 20 ms and drains the main looper each time so posted results get
     * delivered. It gives up after 10 seconds without failing, which leaves the caller's next
     * assertion to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun openWithPhoto(): Triple<FragmentActivity, CameraResultFragment, MagicFragmentBinding> {
        val activity = Launcher.open("/magic/camera/result") as FragmentActivity
        val page = activity.supportFragmentManager.fragments.single { it is CameraResultFragment } as CameraResultFragment
        // The binding is read by reflection from the field declared on BaseFragment, with access
        // checks turned off.
        val binding = BaseFragment::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(page) as MagicFragmentBinding
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // The photo is published only after the page exists; the idle that follows lets the page's
        // observers react before the caller goes on.
        AppTracker.coverResult.value = ObservableValue.Success(CoverImage("a", photo, "image/jpeg", CoverFormat.GENDER))
        shadowOf(Looper.getMainLooper()).idle()
        return Triple(activity, page, binding)
    }

    /**
     * True once no child job of the view model's scope is active, which also holds when the scope
     * has no children at all.
     */
    private fun requestsDone(page: CameraResultFragment) = page.viewModel.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive }

    @Test
    fun aFailedRequestOffersAnotherEffect() {
        val (activity, page, _) = openWithPhoto()
        waitFor { page.viewModel.state.value is ErrorState }
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails the test if the popup is absent or shown more than once.
        val popup = activity.supportFragmentManager.fragments.filterIsInstance<CameraPopupDialog>().single()
        popup.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming must remove the popup yet leave the page itself open.
        assertFalse(activity.supportFragmentManager.fragments.contains(popup))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun retryOnAnEffectWithoutItsPictureAsksAgain() {
        val (activity, page, binding) = openWithPhoto()
        val adapter = binding.scrollPart.recyclerView.adapter as BaseQuickAdapter<*, *>
        // the user picks the first effect, which has no picture yet
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(activity), 1)
        // The first request must finish before state is cleared, so that only a value set by the
        // retry can end the next wait.
        waitFor { requestsDone(page) }
        page.viewModel.state.value = null

        binding.scrollPart.thirdButton.performClick()
        waitFor { page.viewModel.state.value != null }

        assertNotNull(page.viewModel.state.value)
    }
}
