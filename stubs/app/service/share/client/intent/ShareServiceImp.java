// Stand-in for the keep-alive / background-start SDK's intent service (vendor code the app imports
// as app.service.share.*, not in the sources nor on Maven Central). Without the vendor's
// background-start means, both calls start the activity the plain way (a new task when the
// context is not an activity), as the app's own fallback does.
package app.service.share.client.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ShareServiceImp {

    public static void startShareIntent(Context context, Intent intent) {
        start(context, intent);
    }

    public static void dispatchIntent(Context context, Intent intent) {
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
