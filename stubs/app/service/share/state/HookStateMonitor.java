// Stand-in for the keep-alive SDK's hook-state monitor (vendor code the app imports as
// app.service.share.state.HookStateMonitor). The vendor's low-level hooks are not there, so there
// is no hook state to report: listeners are kept and never called.
package app.service.share.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HookStateMonitor {

    /** What the app registers; the stand-in never calls it. */
    public interface Listener {
    }

    private static final HookStateMonitor INSTANCE = new HookStateMonitor();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public static HookStateMonitor getInstance() {
        return INSTANCE;
    }

    public void addListener(Listener listener) {
        if (listener != null) listeners.add(listener);
    }
}
