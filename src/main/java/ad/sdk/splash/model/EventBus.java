package ad.sdk.splash.model;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import app.nativead.NativeAdData;

/**
 * Stand-in for the vimedia ad SDK's ad manager (not served by Maven Central): it keeps the ads that
 * are ready per slot name and the show listener bound to each ad, and takes load requests. No ad
 * network is reached here, so a load request reports a failure and then its end to its listener,
 * and an ad that the SDK itself should open reports an error; no real ad is shown.
 */
public class EventBus {
    public static final EventBus instance = new EventBus();
    public static final Dispatcher dispatcher = new Dispatcher();

    /** What the SDK reports about a load or a show; every method has an empty default. */
    public interface Listener {
        default void onStart(AdCache ad) {}
        default void onSuccess(AdCache ad) {}
        default void onError(AdCache ad, AdTarget error) {}
        default void onFailed(AdTarget error) {}
        default void onClicked(AdCache ad) {}
        default void onFinish(AdCache ad) {}
        default void onShow(AdCache ad) {}
        default void onTick() {}
        default void onFinish() {}
        default void onReport(AdCache ad, AdTarget error) {}
        default void onReady(AdTarget error) {}
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, AdCache> ready = new HashMap<>();
    private final Map<Integer, Listener> callbacks = new HashMap<>();

    public static EventBus getInstance() {
        return instance;
    }

    private static AdTarget noAd() {
        return new AdTarget("-1", "", "", "");
    }

    /** Whether an ad of this slot has loaded and waits to be shown. */
    public synchronized boolean isADReady(String name) {
        return ready.containsKey(name);
    }

    /** The loaded ad of this slot, or null. */
    public synchronized AdCache getReadyParam(String name) {
        return ready.get(name);
    }

    /** The listener that hears this ad's show callbacks (null unbinds it). */
    public synchronized void bindCallback(AdCache ad, Listener listener) {
        if (listener == null) callbacks.remove(ad.getId());
        else callbacks.put(ad.getId(), listener);
    }

    /** The SDK opens the ad itself in the container: without an ad network it reports an error. */
    public void requestLoad(String position, AdCache ad, AdContainer container, Listener listener) {
        ad.setPositionName(position);
        if (listener != null) MAIN.post(() -> listener.onError(ad, noAd()));
    }

    /** The native data loaded for this ad, or null. */
    public NativeAdData getNativeAd(AdCache ad) {
        return AdAppContext.getInstance().getNativeData(ad);
    }

    /** The ad is no longer kept: it leaves the ready slots and its listener is dropped. */
    public synchronized void remove(AdCache ad) {
        if (ad == null) return;
        ready.values().remove(ad);
        callbacks.remove(ad.getId());
    }

    /** Closes the slot's ad: it is removed and the listener, if any, hears the end. */
    public void publish(String name, Listener listener) {
        AdCache ad;
        synchronized (this) {
            ad = ready.remove(name);
        }
        if (ad != null) remove(ad);
        if (listener != null) listener.onFinish();
    }

    /** Load requests per slot name. */
    public static class Dispatcher {
        public void load(String name, Listener listener) {
            loadDelayed(name, listener, 0, 0);
        }

        /** Without an ad network every load fails: the listener hears the failure, then the end. */
        public void loadDelayed(String name, Listener listener, int delay, int duration) {
            if (listener == null) return;
            MAIN.postDelayed(() -> {
                listener.onReport(null, noAd());
                listener.onFinish();
            }, Math.max(0, delay));
        }

        public void cancel(String name, Listener listener) {
            instance.publish(name, listener);
        }
    }
}
