package app.network.gateway

import androidx.fragment.app.Fragment
import app.db.function.Consumer

/**
 * What the news module offers the rest of the app: whether its feeds are ready, and its pages.
 */
interface GatewayContract {
    fun checkReady(onResult: Consumer<Boolean>)

    /** The news page of [type] under [tag]. */
    fun openSession(type: Int, tag: String): Fragment
}
