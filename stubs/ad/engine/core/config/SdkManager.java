// Stands in for the ad SDK's manager (ad.engine.core.config, not served by Maven Central). It would
// hold the configuration the SDK fetched; nothing is fetched here, so getConfig() answers null.
package ad.engine.core.config;

public final class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private SdkManager() {
    }

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public SdkConfig getConfig() {
        return null;
    }
}
