/*
 * Keeps one SettingInfo in memory and mirrors it, with its refresh time, to MMKV as JSON under
 * keys built from the class name. The constructor loads whatever was saved. saveSetting swaps in a
 * whole new SettingInfo, each setter changes one field and rewrites both keys, and clearAndRefresh
 * writes empty settings back. The plain getters each read one field of the current SettingInfo, so
 * they reflect a change as soon as it is made, whether or not it was persisted.
 */
package app.settings.manager;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.List;

import app.core.sdk.lib.common.model.SettingInfo;
import app.core.sdk.lib.common.model.SettingItem;

/**
 * The settings store behind {@link SettingManager}: the last settings the server sent (a
 * {@link SettingInfo}, with their version and refresh time) and the values set on this device,
 * kept as JSON in MMKV. Before any are saved every getter gives the type's default (0, null).
 */
public class SettingStore2 {

    /**
     * The class's full name keys the JSON, and TIME_KEY adds .time to it, so renaming or moving
     * the class means earlier saved settings are no longer found.
     */
    private static final String KEY = SettingStore2.class.getName();
    private static final String TIME_KEY = KEY + ".time";

    /**
     * One Gson instance is used for both reading and writing the JSON.
     */
    private final Gson gson = new Gson();
    /**
     * Never null: the constructor and clearAndRefresh always assign a SettingInfo, and saveSetting
     * ignores null.
     */
    private SettingInfo info;
    private long lastUpdateTime;

    public SettingStore2() {
        SettingInfo saved = null;
        // Nothing saved yet gives null here, and the fresh SettingInfo below is used.
        String json = kv().decodeString(KEY, null);
        if (json != null) {
            try {
                // Malformed JSON makes Gson throw a RuntimeException, which is caught so a damaged
                // record falls back to fresh settings. The stored text "null" parses to null and
                // takes the same fallback.
                saved = gson.fromJson(json, SettingInfo.class);
            } catch (RuntimeException e) {
                saved = null;
            }
        }
        info = saved != null ? saved : new SettingInfo();
        // The time is read on its own, so a missing time key gives 0 even when settings JSON
        // exists.
        lastUpdateTime = kv().decodeLong(TIME_KEY, 0L);
    }

    /**
     * The default MMKV instance is fetched on every call; MMKV must be initialized before the
     * first store is built, because the constructor reads through it.
     */
    private static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Writes both keys, JSON first, and always rewrites the whole settings object rather than one
     * field.
     */
    private synchronized void save() {
        kv().encode(KEY, gson.toJson(info));
        kv().encode(TIME_KEY, lastUpdateTime);
    }

    /** The version of the saved settings; 0 before any were saved. */
    public int getLocalVersion() {
        return info.getVersion();
    }

    /**
     * Makes {@code newInfo} the settings in force, made at {@code refreshTime}; they are kept
     * in MMKV when {@code persist} is true.
     */
    public synchronized void saveSetting(boolean persist, long refreshTime, SettingInfo newInfo) {
        // A null newInfo leaves both the current settings and their time untouched.
        if (newInfo == null) {
            return;
        }
        info = newInfo;
        lastUpdateTime = refreshTime;
        // With persist false the change lives only in memory. For example, saveSetting(false, t,
        // x) followed by setAccountName("a") writes x, with "a" in it, together with time t,
        // because save stores whatever is current.
        if (persist) {
            save();
        }
    }

    /** Forgets every setting, saved or set here. */
    public synchronized void clearAndRefresh() {
        // Writes empty settings and time 0 instead of deleting the keys, so the next construction
        // reads them back as defaults.
        info = new SettingInfo();
        lastUpdateTime = 0L;
        save();
    }

    public String getServerHost() {
        return info.serverHost;
    }

    /**
     * Like the other is- and has-prefixed getters, this returns the stored int as it is, not a
     * boolean.
     */
    public int isAutoPlay() {
        return info.autoPlay;
    }

    public int isMuted() {
        return info.muted;
    }

    public int getVideoQuality() {
        return info.videoQuality;
    }

    public double getScale() {
        return info.scale;
    }

    public String getAccountName() {
        return info.accountName;
    }

    public int getFontSize() {
        return info.fontSize;
    }

    public int getPageSize() {
        return info.pageSize;
    }

    public int getRetryCount() {
        return info.retryCount;
    }

    public int isNotifyEnabled() {
        return info.notifyEnabled;
    }

    public int getTimeout() {
        return info.timeout;
    }

    public int isDarkMode() {
        return info.darkMode;
    }

    public int getSortOrder() {
        return info.sortOrder;
    }

    public int getFrameRate() {
        return info.frameRate;
    }

    public int isAutoSave() {
        return info.autoSave;
    }

    public int isHighQuality() {
        return info.highQuality;
    }

    public int getBufferSize() {
        return info.bufferSize;
    }

    public int getLoadDelay() {
        return info.loadDelay;
    }

    public int getThreadCount() {
        return info.threadCount;
    }

    public int getCacheTtl() {
        return info.cacheTtl;
    }

    public int getRotation() {
        return info.rotation;
    }

    public int getColorDepth() {
        return info.colorDepth;
    }

    public int isGestureEnabled() {
        return info.gestureEnabled;
    }

    public int getLayoutMode() {
        return info.layoutMode;
    }

    public int getZoomLevel() {
        return info.zoomLevel;
    }

    public int hasPassword() {
        return info.hasPassword;
    }

    public String getLanguageCode() {
        return info.languageCode;
    }

    public int isWifiOnly() {
        return info.wifiOnly;
    }

    public int getNetworkType() {
        return info.networkType;
    }

    public int isShowTips() {
        return info.showTips;
    }

    public String getAvatarUrl() {
        return info.avatarUrl;
    }

    public int getSplashDelay() {
        return info.splashDelay;
    }

    public int getPreloadCount() {
        return info.preloadCount;
    }

    public int isCacheDisabled() {
        return info.cacheDisabled;
    }

    public String getRegion() {
        return info.region;
    }

    public int getFontWeight() {
        return info.fontWeight;
    }

    public String getBackupHost() {
        return info.backupHost;
    }

    public int getRetryInterval() {
        return info.retryInterval;
    }

    public int isPaidUser() {
        return info.paidUser;
    }

    public int getVolume() {
        return info.volume;
    }

    public int getBrightness() {
        return info.brightness;
    }

    public String getPrivacyUrl() {
        return info.privacyUrl;
    }

    public int getUpdateChannel() {
        return info.updateChannel;
    }

    public String getDeviceId() {
        return info.deviceId;
    }

    public int getCrashReportLevel() {
        return info.crashReportLevel;
    }

    public int getSessionTimeout() {
        return info.sessionTimeout;
    }

    public int getHistorySize() {
        return info.historySize;
    }

    public int getMaxTabs() {
        return info.maxTabs;
    }

    public int getDownloadLimit() {
        return info.downloadLimit;
    }

    public int getUploadLimit() {
        return info.uploadLimit;
    }

    public int getSyncInterval() {
        return info.syncInterval;
    }

    public String getThemeName() {
        return info.themeName;
    }

    public int isAnalyticsEnabled() {
        return info.analyticsEnabled;
    }

    public String getLastSearch() {
        return info.lastSearch;
    }

    public int getMinBitrate() {
        return info.minBitrate;
    }

    public int getMaxBitrate() {
        return info.maxBitrate;
    }

    public int getCacheMode() {
        return info.cacheMode;
    }

    public String getCountryCode() {
        return info.countryCode;
    }

    public int isAutoRotate() {
        return info.autoRotate;
    }

    public int getWindowWidth() {
        return info.windowWidth;
    }

    public int getWindowHeight() {
        return info.windowHeight;
    }

    public int isLoggedIn() {
        return info.loggedIn;
    }

    public String getSessionToken() {
        return info.sessionToken;
    }

    public int getRefreshRate() {
        return info.refreshRate;
    }

    public int getAdLevel() {
        return info.adLevel;
    }

    /** When the saved settings were made (the refresh time of the response that brought them). */
    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getAnimationSpeed() {
        return info.animationSpeed;
    }

    public int getScrollSpeed() {
        return info.scrollSpeed;
    }

    public int getDecodeMode() {
        return info.decodeMode;
    }

    public int getLogLevel() {
        return info.logLevel;
    }

    public int getPrefetchCount() {
        return info.prefetchCount;
    }

    public int getTabIndex() {
        return info.tabIndex;
    }

    public int getPriority() {
        return info.priority;
    }

    public int getOpacity() {
        return info.opacity;
    }

    public String getServerUrl() {
        return info.serverUrl;
    }

    public int getCodecId() {
        return info.codecId;
    }

    /**
     * Returns the list held by the current SettingInfo itself, so it can be null when none was
     * set.
     */
    public List<String> getBlockedDomains() {
        return info.blockedDomains;
    }

    public int isCompressionEnabled() {
        return info.compressionEnabled;
    }

    public int getCacheSize() {
        return info.cacheSize;
    }

    public String getProxyHost() {
        return info.proxyHost;
    }

    /** The entries of the list under {@code key}; empty when there is none. */
    public List<SettingItem.Entry> getItemsByKey(String key) {
        // Scans in order and returns the first item with a matching key and non-null entries.
        // Example: items [{key "a", entries null}, {key "a", entries [x]}] give [x] for "a". A
        // null key matches nothing.
        List<SettingItem> items = info.items;
        if (items != null) {
            for (SettingItem item : items) {
                if (item != null && item.entries != null && key != null && key.equals(item.key)) {
                    return item.entries;
                }
            }
        }
        // The empty list cannot be modified; adding to it throws UnsupportedOperationException.
        return Collections.emptyList();
    }

    public int getRetryBackoff() {
        return info.retryBackoff;
    }

    public int getMaxConnections() {
        return info.maxConnections;
    }

    public int isDebugMode() {
        return info.debugMode;
    }

    public int getPlaybackSpeed() {
        return info.playbackSpeed;
    }

    public int getJpegQuality() {
        return info.jpegQuality;
    }

    public int isSubtitleOn() {
        return info.subtitleOn;
    }

    public int isVipUser() {
        return info.vipUser;
    }

    public int getNetworkPriority() {
        return info.networkPriority;
    }

    public int isRecordingEnabled() {
        return info.recordingEnabled;
    }

    public int isAutoPlayNext() {
        return info.autoPlayNext;
    }

    public int getLastPosition() {
        return info.lastPosition;
    }

    public int isHdrEnabled() {
        return info.hdrEnabled;
    }

    public int isStatsEnabled() {
        return info.statsEnabled;
    }

    public int getSampleRate() {
        return info.sampleRate;
    }

    public String getCdnHost() {
        return info.cdnHost;
    }

    /**
     * Each setter changes the in-memory settings and saves at once. A later saveSetting replaces
     * the whole SettingInfo, so values set here are lost unless the new info carries them.
     */
    public synchronized void setAccountName(String accountName) {
        info.accountName = accountName;
        save();
    }

    public synchronized void setCacheLimit(int cacheLimit) {
        info.cacheLimit = cacheLimit;
        save();
    }

    public synchronized void setThemeId(int themeId) {
        info.themeId = themeId;
        save();
    }

    public synchronized void setRetryLimit(int retryLimit) {
        info.retryLimit = retryLimit;
        save();
    }

    public synchronized void setFrameSkip(int frameSkip) {
        info.frameSkip = frameSkip;
        save();
    }
}
