package app.livecard.presenter

import com.bytedance.sdk.dp.DPWidgetLiveCardParams
import com.bytedance.sdk.dp.IDPLiveCardListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live card's news loader (LiveCardPresenter, as the DP SDK's live card drives it): a failed request reaches the view, the listener and the report, and is still an "open" until one succeeds. */
@RunWith(RobolectricTestRunner::class)
class LiveCardPresenterTest {

    @Test
    fun aFailedRequestReachesViewListenerAndReportAndTheRetryIsStillAnOpen() {
        val loaded = ArrayList<Pair<Boolean, List<Any>?>>()
        val fails = ArrayList<Int>()
        val reports = ArrayList<Triple<Int, Int, String>>()
        val params = DPWidgetLiveCardParams().apply {
            mScene = "scene"
            mListener = object : IDPLiveCardListener() {
                override fun onDPRequestFail(code: Int, msg: String?, map: MutableMap<String, Any>?) {
                    fails.add(code)
                }
            }
        }
        val presenter = LiveCardPresenter()
        presenter.init(params) { _, requestCode, resultCode, scene -> reports.add(Triple(requestCode, resultCode, scene)) }
        presenter.attach { isRefresh, list -> loaded.add(isRefresh to list) }
        presenter.setAdRequest(null)

        presenter.requestNews(true)
        presenter.requestNews(true)
        // the stand-in DP news server answers -1 to each request
        assertEquals(listOf<Pair<Boolean, List<Any>?>>(true to null, true to null), loaded)
        assertEquals(listOf(-1, -1), fails)
        assertEquals(listOf(Triple(0, -1, "scene"), Triple(0, -1, "scene")), reports)
        assertTrue(presenter.timers.isEmpty())
        assertFalse(presenter.isLoading)
    }
}
