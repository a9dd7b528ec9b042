// Stand-in for the vimedia tracking SDK's channel base class (not served by Maven Central):
// a tracking channel that the SDK initialises, forwards activity lifecycle to and reports
// custom events and payments to. Written from its subclass app.headline.HeadlineChannel.
package app.sdk.track;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public abstract class AdCacheBase {

    /** Sets the channel up; true when it is usable. */
    public abstract boolean init(Context context);

    public abstract void onCreate(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void event(Context context, String event);

    public abstract void event(Context context, String event, String value);

    public abstract void event(Context context, String event, HashMap<String, String> values);

    public abstract void pay(double amount, double count, int platformPayType);

    public abstract void pay(double amount, String productId, int newUser, double count, int quantity);
}
