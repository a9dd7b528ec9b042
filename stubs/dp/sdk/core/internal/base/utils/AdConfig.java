// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Ad switch; ads are on.
package dp.sdk.core.internal.base.utils;

public final class AdConfig {

    private AdConfig() {
    }

    public static boolean isAdDisabled() {
        return false;
    }
}
