/*
 * Builds LoadingStateSwipeRefreshLayout in code with a null attribute set on a live activity and
 * checks its empty and error views in two ways. Tapping their roots calls the matching
 * OnReloadingListener method, and once inflation is finished they become children of the layout
 * beside the added content.
 */
package app.ui.loadingstate

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import widget.reload.listener.OnReloadingListener

/** The list's empty and error views are laid out in it, after its content, and ask their listener to reload. */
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
        // Clicking empty first and then error means the expected list also proves that each view
        // calls only its own listener method.
        layout.emptyView.rootView.performClick()
        layout.errorView.rootView.performClick()
        assertEquals(listOf("empty", "error"), calls)
    }

    @Test
    fun theStateViewsFollowTheInflatedContent() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val layout = LoadingStateSwipeRefreshLayout(activity, null)
        val content = View(activity)
        layout.addView(content, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // as the inflater does once it has added the layout's children from XML
        View::class.java.getDeclaredMethod("onFinishInflate").apply { isAccessible = true }.invoke(layout)
        // An exact 300 by 500 measure followed by a layout lets the content's width be checked;
        // the content asks for MATCH_PARENT, so it gets the full 300.
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 300, 500)
        // The state views' parent is checked only after the reflective onFinishInflate call, which
        // this test relies on to place them in the layout.
        assertSame(layout, layout.emptyView.rootView.parent)
        assertSame(layout, layout.errorView.rootView.parent)
        assertEquals(300, content.width)
    }
}
