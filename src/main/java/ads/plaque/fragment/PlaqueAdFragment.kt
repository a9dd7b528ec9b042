package ads.plaque.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.ads.callback.AdLoader
import app.ads.config.LocaleBundle
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.NodeChangeObserver

/**
 * The interstitial ("plaque") ad screen of a scene session: shows the full-screen ad of its ad
 * position over the host activity and reports the ad's life to the [NodeChangeObserver]; the
 * host activity closes once the ad is closed or fails.
 */
class PlaqueAdFragment : Fragment() {

    private val position: String get() = arguments?.getString(POSITION).orEmpty()
    private var config: LocaleBundle? = null
    private var observer: NodeChangeObserver? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.loadAdAsync(position, childFragmentManager) { action -> onAdAction(action) }
    }

    override fun onPause() {
        super.onPause()
        observer?.onPaused()
    }

    override fun onResume() {
        super.onResume()
        observer?.onResumed()
    }

    private fun onAdAction(action: DialogAction) {
        observer?.onAction(action)
        when (action) {
            DialogAction.CLOSE, DialogAction.CLOSED, DialogAction.AD_CLOSED,
            DialogAction.FAILED, DialogAction.ERROR, DialogAction.AD_ERROR, DialogAction.ADS_FAILED -> activity?.finish()
            else -> {}
        }
    }

    companion object {
        private const val POSITION = "position"

        /** The page of [position]; a rotation keeps the page itself, so that it still reports to [observer]. */
        @Suppress("DEPRECATION")
        fun create(position: String, config: LocaleBundle, observer: NodeChangeObserver): PlaqueAdFragment =
            PlaqueAdFragment().apply {
                arguments = Bundle().apply { putString(POSITION, position) }
                this.config = config
                this.observer = observer
                retainInstance = true
            }
    }
}
