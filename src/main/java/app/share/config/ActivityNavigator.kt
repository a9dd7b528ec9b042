/*
 * Forwards every share-client call to an implementation looked up through RouteNavigator on each
 * call, so nothing is cached here. When no implementation resolves, value-returning calls yield
 * neutral defaults (empty string, false, ServiceProvider.NO_OP), lifecycle and callback calls do
 * nothing, and the two intent methods start the activity themselves.
 */
package app.share.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.navigation.RouteNavigator
import app.crypto.strings.StringDecoder

public object ActivityNavigator : ShareClient {
    
    override fun startShareIntent(context: Context, intent: Intent) {
        // The run block only executes when no delegate resolves, launching straight from the given
        // context.
        getDelegate()?.startShareIntent(context, intent) ?: run {
            // A non-Activity context has no task to join, so FLAG_ACTIVITY_NEW_TASK is required;
            // setFlags replaces any flags the intent already had.
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    
    override fun
            registerCallback(callback: ConfigMap) {
        getDelegate()?.registerCallback(callback)
    }
    
    override fun
            getVersion(): String = getDelegate()?.getVersion() ?: ""
    
    override fun getProviderName(): String = getDelegate()?.getProviderName() ?: ""
    
    override fun initialize(context: Context) {
        getDelegate()?.initialize(context)
    }
    
    override fun reset() {
        getDelegate()?.reset()
    }
    
    override fun release() {
        getDelegate()?.release()
    }
    
    override fun dispose() {
        getDelegate()?.dispose()
    }
    
    override fun
            unregisterCallback(callback: ConfigMap) {
        getDelegate()?.unregisterCallback(callback)
    }
    
    override fun isSupported(): Boolean = getDelegate()?.isSupported() ?: false
    
    override fun dispatchIntent(context: Context, intent: Intent) {
        // Same fallback as startShareIntent, including the flag overwrite for non-Activity
        // contexts.
        getDelegate()?.dispatchIntent(context, intent) ?: run {
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    
    override fun canShareFrom(activity: Activity): Boolean = getDelegate()?.canShareFrom(activity) ?: false
    
    override fun getProvider(): ServiceProvider = getDelegate()?.getProvider() ?: ServiceProvider.NO_OP
    
    // Registered implementation looked up by route; null when none is registered
    fun getDelegate(): ShareClient? {
        // A null route result gives null, but a non-null result that is not a ShareClient makes
        // the cast throw.
        return RouteNavigator.navigate(
            StringDecoder.decode(byteArrayOf(), 206)
        ) as ShareClient?
    }
}
