// Stands in for the ad SDK's ad-parameter hook (not served by Maven Central): the app registers
// the callback that the SDK asks for extra ad parameters; the SDK here asks nothing.
package app.sdk.param.manager;

public final class AdParamManager {
    private static final AdParamManager INSTANCE = new AdParamManager();

    /** What the app gives the SDK for an ad request. */
    public interface ADParamCallback {
    }

    private ADParamCallback callback;

    public static AdParamManager getInstance() {
        return INSTANCE;
    }

    public void setADParamCallback(ADParamCallback callback) {
        this.callback = callback;
    }
}
