package ad.sdk.lib.util.display;

import android.content.Context;

/** Stand-in for the vimedia ad SDK's density helper (not served by Maven Central). */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** [dp] density-independent pixels in the context's pixels, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
