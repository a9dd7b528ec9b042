package ad.sdk.splash.model;

import android.app.Application;

import ad.sdk.core.manager.cache.AdCacheBase;

/**
 * Stand-in for the vimedia ad SDK's manager registry (not served by Maven Central): it hands out
 * the SDK's ad-config cache, made once for the application.
 */
public class AdManagerProvider {
    private static final AdManagerProvider INSTANCE = new AdManagerProvider();

    private AdCacheBase adCacheBase;

    public static AdManagerProvider getInstance() {
        return INSTANCE;
    }

    public synchronized AdCacheBase getAdCacheBase(Application application) {
        if (adCacheBase == null && application != null) {
            adCacheBase = new AdCacheBase();
        }
        return adCacheBase;
    }
}
