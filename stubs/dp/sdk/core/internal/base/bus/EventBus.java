// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. The SDK's event bus.
package dp.sdk.core.internal.base.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public void register(EventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }
}
