// Stand-in for the keep-alive / background-start SDK's environment (vendor code the app imports
// as app.service.share.*, not in the sources nor on Maven Central). init starts the foreground
// tracking (AdTarget) on the application; the vendor's background-start means are not there, so
// isSupported answers false.
package app.service.share.support;

import android.app.Application;
import android.content.Context;

import app.service.share.state.AdTarget;

public class ShareEnvironment {

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (app instanceof Application) {
            AdTarget.getInstance().attach((Application) app);
        }
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}
