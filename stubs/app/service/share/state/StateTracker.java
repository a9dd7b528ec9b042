// Stand-in for the keep-alive SDK's state tracker (vendor code the app imports as
// app.service.share.state.StateTracker, and as app.lifecycle.state.monitor.StateReporter in
// TrackingReporter). The vendor's keep-alive states come from its own services, which are not
// there: start() begins no tracking and the reporters are never called.
package app.service.share.state;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StateTracker {

    public interface Reporter {
        void reportState(boolean active, int state);
    }

    private static final StateTracker INSTANCE = new StateTracker();

    private final List<Reporter> reporters = new CopyOnWriteArrayList<>();

    public static StateTracker getInstance() {
        return INSTANCE;
    }

    public void addCallback(Reporter reporter) {
        if (reporter != null) reporters.add(reporter);
    }

    public void start() {
    }
}
