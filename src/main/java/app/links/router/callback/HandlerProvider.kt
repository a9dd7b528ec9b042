/*
 * Exposes the IntentResolver used to check and resolve intents.
 */
package app.links.router.callback

interface HandlerProvider {
    fun getResolver(): IntentResolver
}
