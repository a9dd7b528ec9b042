// Stand-in for the keep-alive SDK's app-state (foreground) monitor (vendor code the app imports as
// app.service.share.state.AdTarget, and as app.lifecycle.state.monitor.ForegroundMonitor in
// AppStateListener). It counts started activities of the application it is attached to and tells
// the listeners when the app goes to the foreground or the background. The SDK's own background
// work (onBackground) is not rebuilt.
package app.service.share.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdTarget {

    public interface Listener {
        void onForegroundChanged(boolean isForeground);
    }

    private static final AdTarget INSTANCE = new AdTarget();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private int started;

    public static AdTarget getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Told by the app that it went to the background; the vendor's keep-alive work is not here. */
    public void onBackground() {
    }

    public synchronized void attach(Application app) {
        if (application == app) return;
        application = app;
        started = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0) notifyListeners(true);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (started > 0 && --started == 0) notifyListeners(false);
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void notifyListeners(boolean foreground) {
        for (Listener listener : listeners) {
            listener.onForegroundChanged(foreground);
        }
    }
}
