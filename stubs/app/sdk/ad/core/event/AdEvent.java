// Stands in for the ad SDK's entry point (not served by Maven Central): setup keeps the
// application, init starts the parts the config names. No server is reached here, so each
// config sync that init starts reports FAIL to the AdEventManager listeners.
package app.sdk.ad.core.event;

import android.app.Application;
import android.content.Context;

public final class AdEvent {
    private static Application application;
    private static InitConfig config;

    private AdEvent() {}

    public static void setup(Application app) {
        application = app;
    }

    public static void attach(Application app, Context base) {
        application = app;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
        if (initConfig.config) {
            AdEventManager.getInstance().dispatch(AdType.CTYPE_AD, Status.FAIL);
            AdEventManager.getInstance().dispatch(AdType.CTYPE_MM, Status.FAIL);
        }
    }
}
