package ad.sdk.splash.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vimedia ad SDK's show/click bookkeeping (not served by Maven Central): it counts
 * shows and clicks per ad type and keeps the last multi-click report.
 */
public class AdCacheManager {
    private static final AdCacheManager INSTANCE = new AdCacheManager();

    private final Map<String, Integer> shows = new HashMap<>();
    private final Map<String, Integer> clicks = new HashMap<>();
    private Map<String, String> lastMultiClick;

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void recordShow(String type) {
        Integer n = shows.get(type);
        shows.put(type, n == null ? 1 : n + 1);
    }

    public synchronized void recordClick(String type) {
        Integer n = clicks.get(type);
        clicks.put(type, n == null ? 1 : n + 1);
    }

    public synchronized void onMultiClick(Map<String, String> report) {
        lastMultiClick = new HashMap<>(report);
    }
}
