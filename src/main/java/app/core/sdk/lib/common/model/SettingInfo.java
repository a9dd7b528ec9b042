/*
 * Holds the settings the server sends, as parsed by HttpClient, whose Gson call fills SettingInfo
 * as part of SettingResponse by matching JSON names to these field names. Flags are ints rather
 * than booleans, so code reading them compares numbers. A field the JSON lacks keeps its Java
 * default: 0 for numbers and null for strings and lists.
 */
package app.core.sdk.lib.common.model;

import java.util.List;

/**
 * The app's settings as the server sends them: their version and one value per setting (flags
 * are numbers, read by the setting manager as on or off), and keyed lists of entries.
 */
public class SettingInfo {

    /**
     * Private and with no setter, so only deserialization gives it a value; it stays 0 when the
     * server omits it.
     */
    private int version;

    /**
     * String fields such as this one may be null when the JSON lacks them, so callers check before
     * use.
     */
    public String serverHost;
    public int autoPlay;
    public int muted;
    public int videoQuality;
    /**
     * Scale is the only fractional setting, so it is a double while the other numbers are ints.
     */
    public double scale;
    public String accountName;
    public int fontSize;
    public int pageSize;
    public int retryCount;
    public int notifyEnabled;
    public int timeout;
    public int darkMode;
    public int sortOrder;
    public int frameRate;
    public int autoSave;
    public int highQuality;
    public int bufferSize;
    public int loadDelay;
    public int threadCount;
    public int cacheTtl;
    public int rotation;
    public int colorDepth;
    public int gestureEnabled;
    public int layoutMode;
    public int zoomLevel;
    public int hasPassword;
    public String languageCode;
    public int wifiOnly;
    public int networkType;
    public int showTips;
    public String avatarUrl;
    public int splashDelay;
    public int preloadCount;
    public int cacheDisabled;
    public String region;
    public int fontWeight;
    public String backupHost;
    public int retryInterval;
    public int paidUser;
    public int volume;
    public int brightness;
    public String privacyUrl;
    public int updateChannel;
    public String deviceId;
    public int crashReportLevel;
    public int sessionTimeout;
    public int historySize;
    public int maxTabs;
    public int downloadLimit;
    public int uploadLimit;
    public int syncInterval;
    public String themeName;
    public int analyticsEnabled;
    public String lastSearch;
    public int minBitrate;
    public int maxBitrate;
    public int cacheMode;
    public String countryCode;
    public int autoRotate;
    public int windowWidth;
    public int windowHeight;
    public int loggedIn;
    public String sessionToken;
    public int refreshRate;
    public int adLevel;
    public int animationSpeed;
    public int scrollSpeed;
    public int decodeMode;
    public int logLevel;
    public int prefetchCount;
    public int tabIndex;
    public int priority;
    public int opacity;
    public String serverUrl;
    public int codecId;
    /**
     * A plain list that Gson fills from a JSON array of strings; it is null, not empty, when the
     * array is absent.
     */
    public List<String> blockedDomains;
    public int compressionEnabled;
    public int cacheSize;
    public String proxyHost;
    public int retryBackoff;
    public int maxConnections;
    public int debugMode;
    public int playbackSpeed;
    public int jpegQuality;
    public int subtitleOn;
    public int vipUser;
    public int networkPriority;
    public int recordingEnabled;
    public int autoPlayNext;
    public int lastPosition;
    public int hdrEnabled;
    public int statsEnabled;
    public int sampleRate;
    public String cdnHost;
    public int cacheLimit;
    public int themeId;
    public int retryLimit;
    public int frameSkip;

    /** Keyed lists of entries (SettingItem.key, SettingItem.entries). */
    public List<SettingItem> items;

    /**
     * Read-only access to the version, which nothing outside deserialization can change.
     */
    public int getVersion() {
        return version;
    }
}
