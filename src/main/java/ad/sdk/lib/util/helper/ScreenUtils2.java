package ad.sdk.lib.util.helper;

import android.content.Context;

/** Stand-in for the vimedia ad SDK's screen helper (not served by Maven Central): the screen size of a context. */
public final class ScreenUtils2 {
    private final Context context;

    private ScreenUtils2(Context context) {
        this.context = context;
    }

    public static ScreenUtils2 getInstance(Context context) {
        return new ScreenUtils2(context);
    }

    /** The width of the screen in pixels. */
    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
