// Stand-in for the keep-alive / background-start SDK's client factory (vendor code the app imports
// as app.service.share.*, not in the sources nor on Maven Central). No vendor service is there:
// the provider has no name and version "", release/dispose have nothing to free, and no activity
// was opened by the SDK.
package app.service.share.client;

import android.app.Activity;

public class ShareClientFactory {

    private static final Provider PROVIDER = new Provider();

    public static Provider getProvider() {
        return PROVIDER;
    }

    public static boolean canShareFrom(Activity activity) {
        return false;
    }

    public static class Provider {
        public String getVersion() {
            return "";
        }

        public String getProviderName() {
            return "";
        }

        public void release() {
        }

        public void dispose() {
        }
    }
}
