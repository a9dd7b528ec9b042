// Stand-in for the vimedia core SDK's context holder (not served by Maven Central): the
// application and the activity in front, followed through the activity lifecycle.
package app.sdk.core.common.context;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class AppContextHolder {

    private static volatile AppContextHolder instance;

    private final Application application;
    private WeakReference<Activity> current = new WeakReference<>(null);

    private AppContextHolder(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                current = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (current.get() == activity) {
                    current = new WeakReference<>(null);
                }
            }
        });
    }

    /** The holder of the running application (app.core.util.AppContext must be set first). */
    public static AppContextHolder getInstance() {
        if (instance == null) {
            synchronized (AppContextHolder.class) {
                if (instance == null) {
                    instance = new AppContextHolder(app.core.util.AppContext.INSTANCE.getApplication());
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return application;
    }

    /** The activity in front, or null. */
    public Activity getActivity() {
        return current.get();
    }
}
