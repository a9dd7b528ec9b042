package ad.sdk.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vimedia analytics SDK's reporter (not served by Maven Central): nothing is sent;
 * each event is kept, in order, with a copy of its parameters.
 */
public class AnalyticsReporter {
    private static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    private final List<Map.Entry<String, Map<String, String>>> events =
            Collections.synchronizedList(new ArrayList<>());

    public static AnalyticsReporter getInstance() {
        return INSTANCE;
    }

    public void event(String eventId, Map<String, String> params) {
        events.add(new java.util.AbstractMap.SimpleImmutableEntry<>(eventId,
                params == null ? new HashMap<>() : new HashMap<>(params)));
    }
}
