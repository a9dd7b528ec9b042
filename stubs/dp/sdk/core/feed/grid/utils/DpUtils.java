// Stand-in for a ByteDance DP SDK internal (grid feed unit helper; the SDK is not served by
// Maven Central), written from its caller feed.grid.ad.card.GridAdCardItem.
package dp.sdk.core.feed.grid.utils;

import android.content.res.Resources;

public final class DpUtils {

    private DpUtils() {
    }

    /** [dp] in pixels at the screen density. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
