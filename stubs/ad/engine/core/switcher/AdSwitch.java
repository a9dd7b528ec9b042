// Stands in for the ad SDK's user switch (ad.engine.core.switcher, not served by Maven Central):
// whether the user turned the SDK off. The SDK's settings page is not rebuilt, so it never is.
package ad.engine.core.switcher;

import android.content.Context;

public final class AdSwitch {

    private AdSwitch() {
    }

    public static boolean isClosedByUser(Context context) {
        return false;
    }
}
