package app.core.sdk.lib.common.ads;

import java.util.concurrent.CopyOnWriteArrayList;

import app.db.function.Consumer;

/**
 * The common library's event bus: {@link #post} hands an event (such as the theme change) to
 * every listener added with {@link #addListener}.
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final CopyOnWriteArrayList<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void addListener(Consumer<Object> listener) {
        listeners.addIfAbsent(listener);
    }

    public void post(Object event) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }
}
