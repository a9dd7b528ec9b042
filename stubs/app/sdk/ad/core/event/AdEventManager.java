// Stands in for the ad SDK's config-sync listeners (not served by Maven Central): each listener
// hears the result of each config type the SDK syncs.
package app.sdk.ad.core.event;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdEventManager {
    private static final AdEventManager INSTANCE = new AdEventManager();

    public interface Listener {
        void onAdEvent(AdType type, Status status);
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static AdEventManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        listeners.addIfAbsent(listener);
    }

    void dispatch(AdType type, Status status) {
        for (Listener l : listeners) l.onAdEvent(type, status);
    }
}
