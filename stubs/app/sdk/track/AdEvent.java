// Stand-in for the vimedia tracking SDK's event bus (not served by Maven Central): channels
// subscribe to the SDK's ad and account events by type. No SDK runs here, so nothing is ever
// published; subscribers are kept as the SDK would keep them.
package app.sdk.track;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdEvent {

    /** Receives one event with its values. */
    public interface HistoryItem {
        void onEvent(String event, Map<String, String> map);
    }

    private static final AdEvent INSTANCE = new AdEvent();

    private final List<HistoryItem> subscribers = new CopyOnWriteArrayList<>();

    public static AdEvent instance() {
        return INSTANCE;
    }

    /** Subscribes [listener] to events of [type]. */
    public void subscribe(int type, HistoryItem listener) {
        subscribers.add(listener);
    }
}
