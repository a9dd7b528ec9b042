package app.ui.loadingstate

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import widget.reload.listener.OnReloadingListener

/** The list's empty and error views ask their listener to reload. */
@RunWith(RobolectricTestRunner::class)
class LoadingStateSwipeRefreshLayoutTest {

    @Test
    fun aTapOnTheEmptyOrErrorViewReloads() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = LoadingStateSwipeRefreshLayout(activity, null)
        val calls = mutableListOf<String>()
        layout.onReloadingListener = object : OnReloadingListener {
            override fun onEmptyReloading() {
                calls += "empty"
            }

            override fun onErrorReloading() {
                calls += "error"
            }
        }
        layout.emptyView.rootView.performClick()
        layout.errorView.rootView.performClick()
        assertEquals(listOf("empty", "error"), calls)
    }
}
