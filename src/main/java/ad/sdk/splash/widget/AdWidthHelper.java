/*
 * Keeps an ad width in dp in a static field backed by preferences: measureOnLayout records a
 * laid-out view's width, and getCachedWidth reloads it.
 */
package ad.sdk.splash.widget;

import android.view.View;
import android.view.ViewTreeObserver;

import common.util.display.DensityUtils;
import ad.sdk.common.base.util.PrefsHelper;
import ad.sdk.splash.model.AdAppContext;

public class AdWidthHelper {

    /**
     * Default of 320 dp, used until a nonzero width is stored.
     */
    public static int cachedWidth = 320;

    public static int getCachedWidth() {
        int w = PrefsHelper.getInt("yuans", "yuansWidth", 0);
        // 0 means nothing is stored, so the current value is kept.
        if (w!= 0) {
            cachedWidth = w;
        }
        return cachedWidth;
    }

    // Once laid out, stores the view's width in dp and caches it.
    public static void measureOnLayout(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first, so only the first layout pass is measured.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Converts px to dp, e.g. 1080 px at density 3 gives 360.
                cachedWidth = DensityUtils.px2dp(AdAppContext.getInstance().getAppContext(),view.getWidth());
                PrefsHelper.putInt("yuans", "yuansWidth", cachedWidth);
            }
        });
    }
}
