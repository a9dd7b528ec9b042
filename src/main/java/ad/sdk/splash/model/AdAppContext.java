package ad.sdk.splash.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import app.nativead.NativeAdData;
import app.platform.base.common.application.delegate.AppContextHolder;

/**
 * Stand-in for the vimedia ad SDK's app context (not served by Maven Central): it gives the SDK's
 * classes the application and keeps the native data of each loaded ad. The SDK's show control
 * (how often full-screen ads may show, banner refresh) is off here, so the show and close
 * callbacks only count; no real ad is loaded.
 */
public class AdAppContext {
    private static final AdAppContext INSTANCE = new AdAppContext();

    private final Map<Integer, NativeAdData> nativeData = new HashMap<>();
    private int shownCount;
    private int fullScreenShowing;

    public static AdAppContext getInstance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AppContextHolder.getInstance();
    }

    public Application getAppContext() {
        return getApplication();
    }

    /** The context the SDK's views are made with: the application. */
    public Context getContext() {
        return getApplication();
    }

    /** The native data loaded for this ad (as getNativeData). */
    public NativeAdData getAdData(AdCache ad) {
        return getNativeData(ad);
    }

    /**
     * Places an ad view that came without a container over the activity in front (its content
     * view); nothing is placed when no activity is in front. The type names the kind of ad.
     */
    public void addADView(View view, String type) {
        Activity activity = app.sdk.core.common.context.AppContextHolder.getInstance().getActivity();
        if (activity == null || view == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.addView(view);
        }
    }

    public boolean isShowControlEnabled() {
        return false;
    }

    public void onAdShow() {
        shownCount++;
    }

    public void onFullScreenAdShow() {
        fullScreenShowing++;
    }

    public void onFullScreenAdClose() {
        if (fullScreenShowing > 0) {
            fullScreenShowing--;
        }
    }

    public void refreshBanner() {
    }

    /** The native data loaded for this ad, or null when none was loaded. */
    public synchronized NativeAdData getNativeData(AdCache ad) {
        return nativeData.get(ad.getId());
    }

    /** The ad is done: its native data is dropped. */
    public synchronized void onAdFinished(AdCache ad) {
        nativeData.remove(ad.getId());
    }
}
