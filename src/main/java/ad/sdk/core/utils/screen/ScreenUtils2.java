package ad.sdk.core.utils.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/** Stand-in for the vimedia core SDK's screen helper (not served by Maven Central). */
public final class ScreenUtils2 {
    private ScreenUtils2() {
    }

    /** The size of the screen the context shows on. */
    public static ScreenInfo getScreenInfo(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenInfo(metrics.widthPixels, metrics.heightPixels);
    }
}
