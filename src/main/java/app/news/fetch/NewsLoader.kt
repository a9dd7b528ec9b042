package app.news.fetch

import androidx.fragment.app.Fragment
import app.ads.config.AdConfig

/**
 * Builds news page fragments when the news SDK is not used: a [FragmentCreator] set here is asked
 * for the page of a tab; while none is set there is no page.
 */
object NewsLoader {

    var creator: FragmentCreator? = null

    fun getFragmentCreator(): FragmentCreator? = creator

    interface FragmentCreator {
        fun create(type: Int, args: FetchArgs): Fragment?
    }

    /** What a page is built from: the news config, whether to wrap it for insets, whether to refresh. */
    class FetchArgs(val config: AdConfig, val wrapInsets: Boolean, val forceRefresh: Boolean) {
        var skip: Boolean = false
    }
}
