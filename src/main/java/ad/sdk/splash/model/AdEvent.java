package ad.sdk.splash.model;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the vimedia ad SDK's event hub (not served by Maven Central): each ad
 * (AdCache) reports its load, open, show, click, reward and failure here, and the hub passes
 * them on to the registered listeners.
 */
public class AdEvent {
    private static final AdEvent INSTANCE = new AdEvent();

    /** What the hub passes on; every method has an empty default. */
    public interface Listener {
        default void onStatusChanged(AdCache ad) {}
        default void onOpenFail(AdCache ad, AdTarget error) {}
        default void onOpenSuccess(AdCache ad) {}
        default void onShow(AdCache ad) {}
        default void onClicked(AdCache ad) {}
        default void onLoadFail(AdCache ad, AdTarget error) {}
        default void onNativeLoaded(AdCache ad) {}
        default void onReward(AdCache ad) {}
        default void onRemoveFloatView(String type) {}
    }

    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();

    public static AdEvent getInstance() {
        return INSTANCE;
    }

    public void changeStatus(AdCache ad) {
        for (Listener l : listeners) l.onStatusChanged(ad);
    }

    public void openFail(AdCache ad, AdTarget error) {
        for (Listener l : listeners) l.onOpenFail(ad, error);
    }

    public void openSuccess(AdCache ad) {
        for (Listener l : listeners) l.onOpenSuccess(ad);
    }

    public void onShow(AdCache ad) {
        for (Listener l : listeners) l.onShow(ad);
    }

    public void onClicked(AdCache ad) {
        for (Listener l : listeners) l.onClicked(ad);
    }

    public void onLoadFail(AdCache ad, AdTarget error) {
        for (Listener l : listeners) l.onLoadFail(ad, error);
    }

    public void onNativeLoaded(AdCache ad) {
        for (Listener l : listeners) l.onNativeLoaded(ad);
    }

    public void onADReward(AdCache ad) {
        for (Listener l : listeners) l.onReward(ad);
    }

    public void onRemoveFloatView(String type) {
        for (Listener l : listeners) l.onRemoveFloatView(type);
    }
}
