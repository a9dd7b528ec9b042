package app.mode.switchmap.second;

import api.EventDispatcher;
import app.common.log.Logger;

/**
 * The scene log: the scene handlers and screens write their steps here ({@link #log},
 * {@link #write}) and record their events ({@link #record}, {@link #recordDisplay}), which go to
 * the app's analytics ({@link EventDispatcher}) as well as to the log.
 */
public final class StorageProvider {

    public static final StorageProvider instance = new StorageProvider();

    private final Logger.DownloadLogger logger = Logger.INSTANCE.create("");

    private StorageProvider() {
    }

    public static StorageProvider getInstance() {
        return instance;
    }

    /** The same log, under the name the screens use. */
    public static StorageProvider obtainStore() {
        return instance;
    }

    public void log(String message) {
        logger.log(message);
    }

    public void write(String message) {
        logger.log(message);
    }

    /** Records the event {@code name}. */
    public void record(String name) {
        logger.log(name);
        EventDispatcher.INSTANCE.markEvent(name);
    }

    /** Records the showing of a screen, as the event {@code name}. */
    public void recordDisplay(String name) {
        logger.log(name);
        EventDispatcher.INSTANCE.markEvent(name);
    }
}
