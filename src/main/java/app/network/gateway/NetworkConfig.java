package app.network.gateway;

import androidx.lifecycle.MutableLiveData;
import app.config.model.Presenter;
import app.config.model.RequestConfig;
import app.db.function.Resource;
import java.util.HashMap;
import java.util.Map;

/**
 * Settings of the news feeds: the feed account in use ([getCurrentListener]), what handles the
 * items of each slot ([getListener]), the channel whose tabs are kept ahead, the retry limit, the
 * font size of the detail pages ([defaultLimit]: 0 regular, 1 large, 2 extra large) and whether
 * feeds are on and cached.
 */
public class NetworkConfig {

    public static final NetworkConfig instance = new NetworkConfig();

    public static NetworkConfig getInstance() {
        return instance;
    }

    public static NetworkConfig get() {
        return instance;
    }

    public static NetworkConfig instance() {
        return instance;
    }

    /** The feed account in use, as it loads. */
    public final MutableLiveData<Resource<RequestConfig>> configState = new MutableLiveData<>();
    /** The settings of the detail pages, as they load. */
    public final MutableLiveData<Resource<RequestConfig>> jsonSettingData = new MutableLiveData<>();

    private final Map<String, Presenter> listeners = new HashMap<>();
    private RequestConfig currentListener;
    private boolean enabled = true;
    private boolean cacheEnabled = true;
    private int threadCount = 1;
    private int retryLimit = 3;
    private int defaultLimit = 0;
    private int channelId = 0;
    private long timeoutMillis = 0L;

    public RequestConfig getCurrentListener() {
        return currentListener;
    }

    public void setCurrentListener(RequestConfig config) {
        currentListener = config;
    }

    /** What handles the items of [unitId]'s list, or null. */
    public Presenter getListener(String unitId) {
        return listeners.get(unitId);
    }

    public void setListener(String unitId, Presenter presenter) {
        listeners.put(unitId, presenter);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    /** Items asked for on a first load. */
    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    /** Items asked for on each later load. */
    public int getRetryLimit() {
        return retryLimit;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public int getDefaultLimit() {
        return defaultLimit;
    }

    public void setDefaultLimit(int defaultLimit) {
        this.defaultLimit = defaultLimit;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /** How long cached lists stay fresh, in milliseconds. */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
