package ad.sdk.core.manager.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vimedia ad SDK's ad-config cache (not served by Maven Central): the configured
 * ad items, looked up by open type and ad source type. No config is downloaded here, so it holds
 * only the items put into it.
 */
public class AdCacheBase {

    /** One configured ad source: its sid, network (agent), code and price (ecpm). */
    public static class AdItem {
        private final String sid;
        private final String agent;
        private final String code;
        private final int ecpm;

        public AdItem(String sid, String agent, String code, int ecpm) {
            this.sid = sid;
            this.agent = agent;
            this.code = code;
            this.ecpm = ecpm;
        }

        public String getSid() {
            return sid;
        }

        public String getAgent() {
            return agent;
        }

        public String getCode() {
            return code;
        }

        public int getEcpm() {
            return ecpm;
        }
    }

    private final Map<String, AdItem> items = new HashMap<>();

    public synchronized AdItem getItem(String openType, String adSourceType) {
        return items.get(openType + "\n" + adSourceType);
    }
}
