package app.core.sdk.lib.common.refresh;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the parts of the app that read the settings that new ones were saved: {@link #refresh}
 * runs every task added with {@link #addTask}.
 */
public final class AppRefresher {

    private static final AppRefresher INSTANCE = new AppRefresher();

    private final CopyOnWriteArrayList<Runnable> tasks = new CopyOnWriteArrayList<>();

    private AppRefresher() {
    }

    public static AppRefresher getInstance() {
        return INSTANCE;
    }

    public void addTask(Runnable task) {
        tasks.addIfAbsent(task);
    }

    public void refresh() {
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
