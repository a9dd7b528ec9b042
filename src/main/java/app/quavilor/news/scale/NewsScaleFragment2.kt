package app.quavilor.news.scale

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.crypto.strings.StringDecoder
import app.db.function.Resource
import app.lifecycle.observer.LifecycleEventListener
import app.network.gateway.ServiceGateway
import app.remote.config.EventConfig
import app.ui.base.vm.BaseViewModel
import app.ui.widget.popup.Popup
import guide.dialog.GuideDialogs

/**
 * The model of the news tab host ([NewsScaleFragment]): it asks the news module for the page of a
 * channel ([loadScale], as [app.quavilor.cutout.loader.CutoutDataLoader] does for the video page),
 * tells whether the text-size icon is offered ([hasActiveScale], the video page's condition) and
 * points the guide popups at that icon ([showScale], [showScaleAlt]); they close with the page
 * ([getLifecycleObserver]).
 */
class NewsScaleFragment2 : BaseViewModel() {

    private val popups = ArrayList<Popup>()

    /** Gives [callback] the news page of [channel], or an error when the news module is not there. */
    fun loadScale(activity: FragmentActivity, channel: String, callback: (Resource<Fragment>) -> Unit) {
        val session = ServiceGateway.getInstance().openSession(0, channel)
        if (session != null) {
            callback(Resource.loading(session))
        } else {
            callback(Resource.error(message = StringDecoder.decryptString(byteArrayOf(), 70)))
        }
    }

    /** Whether the text-size icon is shown: the ad config's SDK type is not "other". */
    fun hasActiveScale(): Boolean = EventConfig.session?.msgConfig?.isSdkTypeOther() == false

    /** Shows the one-button guide at [anchor] once it is laid out; tapping it acts as a tap on [anchor]. */
    fun showScale(activity: FragmentActivity, anchor: View) {
        anchor.post {
            popups.add(GuideDialogs.showGuide(activity, anchor, View.OnClickListener { anchor.performClick() }, null, null))
        }
    }

    /** Shows the two-button guide at [anchor] once it is laid out: either side taps [anchor], its cancel button closes it. */
    fun showScaleAlt(activity: FragmentActivity, anchor: View) {
        anchor.post {
            var popup: Popup? = null
            val tap = View.OnClickListener { anchor.performClick() }
            popup = GuideDialogs.showTwoButtonGuide(activity, anchor, tap, tap, View.OnClickListener { popup?.dismiss() }, null, null)
            popups.add(popup)
        }
    }

    /** Closes the guide popups when the page's view is destroyed. */
    fun getLifecycleObserver(): LifecycleEventListener = object : LifecycleEventListener {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                popups.forEach { it.dismiss() }
                popups.clear()
            }
        }
    }
}
