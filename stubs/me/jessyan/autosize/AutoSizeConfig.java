// Stand-in for AndroidAutoSize's AutoSizeConfig (me.jessyan:autosize, not served by Maven
// Central). Density adaptation: once init(Application) has run (InitProvider calls it, as the
// library does through its manifest provider), every created activity that is not cancelled in
// the ExternalAdaptManager gets density = screen width / design width in dp (height in landscape),
// written into its own and the application's DisplayMetrics; the listener is told before and after.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.utils.ScreenUtils;

/**
 * Keeps one shared instance whose init registers lifecycle callbacks, so that each created
 * activity that is not cancelled gets density = screen side along the current horizontal / design
 * width in dp, written into both the activity's and the application's DisplayMetrics, with the
 * listener told before and after.
 */
public class AutoSizeConfig {

    private static volatile AutoSizeConfig instance;

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener onAdaptListener;
    private Application application;
    private int screenWidth;
    private int screenHeight;
    private int designWidthInDp = 360;
    /**
     * Stored but never read in this stub, which always adapts by width; the library can adapt by
     * design height when it is told not to base sizes on width.
     */
    private int designHeightInDp = 640;
    private float initDensity;
    private float initScaledDensity;

    public static AutoSizeConfig getInstance() {
        if (instance == null) {
            synchronized (AutoSizeConfig.class) {
                if (instance == null) instance = new AutoSizeConfig();
            }
        }
        return instance;
    }

    private AutoSizeConfig() {
    }

    /** Starts adapting the activities of this application (called by InitProvider at start). */
    public AutoSizeConfig init(Application application) {
        if (this.application == application) return this;
        this.application = application;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        initDensity = system.density;
        initScaledDensity = system.scaledDensity;
        int[] size = ScreenUtils.getScreenSize(application);
        if (screenWidth == 0) screenWidth = size[0];
        if (screenHeight == 0) screenHeight = size[1];
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    void adapt(Activity activity) {
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) return;
        onAdaptListener listener = onAdaptListener;
        if (listener != null) listener.onAdaptBefore(activity, activity);
        boolean landscape = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        // the design width is laid along the screen's current horizontal side
        int side = landscape ? Math.max(screenWidth, screenHeight) : Math.min(screenWidth, screenHeight);
        if (side > 0 && designWidthInDp > 0) {
            float density = side / (float) designWidthInDp;
            float scaledDensity = initDensity > 0 ? density * (initScaledDensity / initDensity) : density;
            apply(activity.getResources().getDisplayMetrics(), density, scaledDensity);
            if (application != null) {
                apply(application.getResources().getDisplayMetrics(), density, scaledDensity);
            }
        }
        if (listener != null) listener.onAdaptAfter(activity, activity);
    }

    private static void apply(DisplayMetrics metrics, float density, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = scaledDensity;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener onAdaptListener) {
        this.onAdaptListener = onAdaptListener;
        return this;
    }

    public AutoSizeConfig setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
        return this;
    }

    public AutoSizeConfig setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }
}
