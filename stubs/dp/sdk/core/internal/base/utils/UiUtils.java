// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Screen units.
package dp.sdk.core.internal.base.utils;

import android.content.Context;

public final class UiUtils {

    private UiUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int pxToDp(int px) {
        float density = android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
