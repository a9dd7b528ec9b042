package app.share.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.navigation.RouteNavigator
import app.crypto.strings.StringDecoder

public object ActivityNavigator : ShareClient {
    
    override fun launch(context: Context, intent: Intent) {
        getDelegate()?.launch(context, intent) ?: run {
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
    
    override fun getName(): String = getDelegate()?.getName() ?: ""
    
    override fun Initialize(context: Context) {
        getDelegate()?.Initialize(context)
    }
    
    override fun Reset() {
        getDelegate()?.Reset()
    }
    
    override fun Release() {
        getDelegate()?.Release()
    }
    
    override fun Dispose() {
        getDelegate()?.Dispose()
    }
    
    override fun
            unregisterCallback(callback: ConfigMap) {
        getDelegate()?.unregisterCallback(callback)
    }
    
    override fun IsSupported(): Boolean = getDelegate()?.IsSupported() ?: false
    
    override fun Service(context: Context, intent: Intent) {
        getDelegate()?.Service(context, intent) ?: run {
            if (context !is Activity) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
    
    override fun isShareFrom(activity: Activity): Boolean = getDelegate()?.isShareFrom(activity) ?: false
    
    override fun getIntent(): ServiceProvider = getDelegate()?.getIntent() ?: ServiceProvider.getDefault()
    
    // Registered implementation looked up by route; null when none is registered
    fun getDelegate(): ShareClient? {
        return RouteNavigator.navigate(
            StringDecoder.decode(byteArrayOf(), 206)
        ) as ShareClient?
    }
}
