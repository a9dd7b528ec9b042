package app.links.router.callback

import android.content.Context
import android.content.Intent

/**
 * Intent Resolving interface.
 */
interface IntentResolver {
    /**
     * Checks if it is possible to resolve the currently set Intent, or route
     *
     * @param context the context for resolving
     * @param intent  the intent to be resolved
     * @return the resolver's answer code
     */
    fun canResolve(context: Context, intent: Intent): Int

    /**
     * Attempts to resolve the currently set Intent, or route.
     *
     * @param context the context for resolving
     * @param intent  the intent to be resolved
     * @return the resolver's answer code
     */
    fun resolve(context: Context, intent: Intent): Int
}
