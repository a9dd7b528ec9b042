package ad.sdk.core.manager.event;

import java.util.Map;

import ad.sdk.analytics.AnalyticsReporter;

/** Stand-in for the vimedia ad SDK's event reporter (not served by Maven Central): passes each event to AnalyticsReporter. */
public class EventReporter {
    public static void onEvent(String eventName, Map<String, String> params) {
        AnalyticsReporter.getInstance().event(eventName, params);
    }
}
