/*
 * Starts MainActivity from the given context, carrying over only the incoming intent's data URI,
 * and returns 0 from both resolve and canResolve.
 */
package app.binder.layouts

import android.content.Context
import android.content.Intent
import app.links.router.callback.IntentResolver
import app.main.MainActivity

class IntentRouter : IntentResolver {
    override fun resolve(context: Context, intent: Intent): Int {
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            intent?.data?.let { setData(it) }
        }
        context.startActivity(mainIntent)
        return 0
    }
    override fun canResolve(context: Context, intent: Intent) = 0
}
