// Stand-in for the ad SDK that app.startup.init.AppStartupInitializer starts (vendor code the app
// imports as app.ads.sdk.AdSdk; it is served nowhere). It loads and shows no ad: start keeps the
// options it is given, prepare keeps the application, reset drops both.
package app.ads.sdk;

import android.app.Application;
import app.security.rootcheck.RootChecker;

public final class AdSdk {

    private static final AdSdk INSTANCE = new AdSdk();

    private volatile AdTarget target;
    private volatile Application application;

    private AdSdk() {
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void start(Application app, AdTarget target, RootChecker checker, String value) {
        this.application = app;
        this.target = target;
    }

    public void prepare(Application app) {
        this.application = app;
    }

    public void reset() {
        target = null;
        application = null;
    }
}
