/*
 * Starts fire-and-forget work on the IO dispatcher, printing any thrown error instead of
 * propagating it.
 */
package app.network2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeHelper {
    /**
     * The block's result is discarded, and the catch also swallows cancellation.
     */
    fun <T> launch(block: suspend () -> T): Job = GlobalScope.launch(
        context = Dispatchers.IO
    ) { try { block() } catch (e: Throwable) { e.printStackTrace() } }
}
