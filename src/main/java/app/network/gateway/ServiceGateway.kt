package app.network.gateway

import androidx.fragment.app.Fragment
import app.activity.tracker.manager.ValueHolder

/**
 * Where the app reaches the news module: the module puts its [GatewayContract] in [valueHolder]
 * at start; until then it opens no page.
 */
object ServiceGateway {

    val valueHolder: ValueHolder<GatewayContract> = ValueHolder()

    fun instance(): ServiceGateway = this

    fun getInstance(): ServiceGateway = this

    /** The news page of [type] under [tag], or null when the news module is not there. */
    fun openSession(type: Int, tag: String): Fragment? = valueHolder.value?.openSession(type, tag)
}
