/*
 * Connects the gateway contract to the news module: readiness checks go to the shared
 * NewsCacheManager instance, and openSession returns a new NewsFragment built from the given type
 * and tag.
 */
package app.news.nav

import androidx.fragment.app.Fragment
import app.db.function.Consumer
import app.network.gateway.GatewayContract
import app.news.manager.NewsCacheManager
import app.news.nav.fragment.NewsFragment

class NewsNavigator : GatewayContract {
    override fun checkReady(onResult: Consumer<Boolean>) {
        NewsCacheManager.getInstance().checkReady(onResult)
    }

    override fun openSession(type: Int, tag: String): Fragment {
        return NewsFragment.newInstance(type, tag)
    }
}
