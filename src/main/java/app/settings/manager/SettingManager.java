/*
 * Lazily created singleton front for app settings, holding one SettingStore2 and a
 * SettingPresenter built on that same store, so values the presenter saves after a server fetch
 * are what these getters read. Most getters pass the store's value straight through. Flag getters
 * turn the store's int codes into booleans, mostly by comparing with 1, though a few compare with
 * 0 or 2 or accept any nonzero value. Setters write into the store; setThemeId also posts an
 * event, and the refresh methods hand work to the presenter.
 */
package app.settings.manager;

import java.util.List;

import app.core.sdk.lib.common.refresh.GalleryBinding;
import app.core.sdk.lib.common.model.SettingItem;
import app.core.sdk.lib.common.ads.AdManager;

public class SettingManager {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so that a thread skipping
     * the lock still sees a fully constructed manager; the field is public, so code can also
     * assign it directly without going through getInstance.
     */
    public static volatile SettingManager instance;

    public SettingStore2 store;
    public SettingPresenter presenter;

    /**
     * The constructor is public, so any instance made here besides the singleton gets its own
     * separate store and presenter.
     */
    public SettingManager() {
        store = new SettingStore2();
        presenter = new SettingPresenter(store);
    }

    /**
     * The first null check avoids locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating a manager.
     */
    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    public String getServerHost() { return store.getServerHost(); }
    /**
     * Only a stored 1 counts as true here; 0, 2 or any other code reads as false.
     */
    public boolean isAutoPlay() { return store.isAutoPlay() == 1; }
    public boolean isMuted() { return store.isMuted() == 1; }
    public int getVideoQuality() { return store.getVideoQuality(); }
    public double getScale() { return store.getScale(); }
    public String getAccountName() { return store.getAccountName(); }
    public void setAccountName(String accountName) { store.setAccountName(accountName); }
    public int getFontSize() { return store.getFontSize(); }
    /**
     * The store is cleared before the refresh request starts; the presenter may still skip the
     * request if one is already loading or the last one was too recent, so clearing does not
     * guarantee a reload.
     */
    public void clearAndRefresh() {
        store.clearAndRefresh();
        presenter.refresh();
    }
    public int getPageSize() { return store.getPageSize(); }
    /**
     * Negative limits are dropped silently and leave the stored value as it was; 0 is accepted.
     */
    public void setCacheLimit(int limit) {
        if (limit > -1) {
            store.setCacheLimit(limit);
        }
    }
    public int getRetryCount() { return store.getRetryCount(); }
    public boolean isNotifyEnabled() { return store.isNotifyEnabled() == 1; }
    public int getTimeout() { return store.getTimeout(); }
    public boolean isDarkMode() { return store.isDarkMode() == 1; }
    public int getSortOrder() { return store.getSortOrder(); }
    public int getFrameRate() { return store.getFrameRate(); }
    public boolean isAutoSave() { return store.isAutoSave() == 1; }
    public boolean isHighQuality() { return store.isHighQuality() == 1; }
    public int getBufferSize() { return store.getBufferSize(); }
    public int getLoadDelay() { return store.getLoadDelay(); }
    public int getThreadCount() { return store.getThreadCount(); }
    public int getCacheTtl() { return store.getCacheTtl(); }
    public int getRotation() { return store.getRotation(); }
    public int getColorDepth() { return store.getColorDepth(); }
    public boolean isGestureEnabled() { return store.isGestureEnabled() == 1; }
    public int getLayoutMode() { return store.getLayoutMode(); }
    public int getZoomLevel() { return store.getZoomLevel(); }
    /**
     * Unlike the other flags, any nonzero code counts as true, for example 2 or -1.
     */
    public boolean hasPassword() { return store.hasPassword() != 0; }
    public String getLanguageCode() { return store.getLanguageCode(); }
    /**
     * The store is written before the GalleryBinding event is posted, so anything handling the
     * event that reads the store already sees the new theme id.
     */
    public void setThemeId(int themeId) {
        store.setThemeId(themeId);
        AdManager.getInstance().post(new GalleryBinding(themeId));
    }
    public boolean isWifiOnly() { return store.isWifiOnly() == 1; }
    public int getNetworkType() { return store.getNetworkType(); }
    public boolean isShowTips() { return store.isShowTips() == 1; }
    public String getAvatarUrl() { return store.getAvatarUrl(); }
    public int getSplashDelay() { return store.getSplashDelay(); }
    public int getPreloadCount() { return store.getPreloadCount(); }
    /**
     * Inverted compared with the other flags: a stored 0 gives true and any other code gives
     * false.
     */
    public boolean isCacheDisabled() { return store.isCacheDisabled() == 0; }
    public String getRegion() { return store.getRegion(); }
    public int getFontWeight() { return store.getFontWeight(); }
    public String getBackupHost() { return store.getBackupHost(); }
    public int getRetryInterval() { return store.getRetryInterval(); }
    /**
     * Only the code 2 means true; a stored 1 reads as false.
     */
    public boolean isPaidUser() { return store.isPaidUser() == 2; }
    public int getVolume() { return store.getVolume(); }
    public int getBrightness() { return store.getBrightness(); }
    public String getPrivacyUrl() { return store.getPrivacyUrl(); }
    public int getUpdateChannel() { return store.getUpdateChannel(); }
    public String getDeviceId() { return store.getDeviceId(); }
    public int getCrashReportLevel() { return store.getCrashReportLevel(); }
    /**
     * Converts the stored seconds to milliseconds, for example 30 becomes 30000; the
     * multiplication is done in int, so stored values above 2147483 wrap around.
     */
    public int getSessionTimeoutMs() { return store.getSessionTimeout() * 1000; }
    public int getHistorySize() { return store.getHistorySize(); }

    public int getMaxTabs() {
        return store.getMaxTabs();
    }

    public int getDownloadLimit() {
        return store.getDownloadLimit();
    }

    public int getUploadLimit() {
        return store.getUploadLimit();
    }

    public int getSyncInterval() {
        return store.getSyncInterval();
    }

    public String getThemeName() {
        return store.getThemeName();
    }

    public boolean isAnalyticsEnabled() {
        return store.isAnalyticsEnabled() == 1;
    }

    public String getLastSearch() {
        return store.getLastSearch();
    }

    public int getMinBitrate() {
        return store.getMinBitrate();
    }

    public int getMaxBitrate() {
        return store.getMaxBitrate();
    }

    public int getCacheMode() {
        return store.getCacheMode();
    }

    public String getCountryCode() {
        return store.getCountryCode();
    }

    public boolean isAutoRotate() {
        return store.isAutoRotate() == 1;
    }

    public int getWindowWidth() {
        return store.getWindowWidth();
    }

    public int getWindowHeight() {
        return store.getWindowHeight();
    }

    public boolean isLoggedIn() {
        return store.isLoggedIn() == 1;
    }

    public String getSessionToken() {
        return store.getSessionToken();
    }

    public int getRefreshRate() {
        return store.getRefreshRate();
    }

    public int getAdLevel() {
        return store.getAdLevel();
    }

    public long getLastUpdateTime() {
        return store.getLastUpdateTime();
    }

    public int getAnimationSpeed() {
        return store.getAnimationSpeed();
    }

    public int getScrollSpeed() {
        return store.getScrollSpeed();
    }

    public int getDecodeMode() {
        return store.getDecodeMode();
    }

    public int getLogLevel() {
        return store.getLogLevel();
    }

    public int getPrefetchCount() {
        return store.getPrefetchCount();
    }

    public int getTabIndex() {
        return store.getTabIndex();
    }

    public int getPriority() {
        return store.getPriority();
    }

    public int getOpacity() {
        return store.getOpacity();
    }

    public String getServerUrl() {
        return store.getServerUrl();
    }

    public int getCodecId() {
        return store.getCodecId();
    }

    public List<String> getBlockedDomains() {
        return store.getBlockedDomains();
    }

    public boolean isCompressionEnabled() {
        return store.isCompressionEnabled() == 1;
    }

    public int getCacheSize() {
        return store.getCacheSize();
    }

    /**
     * Unlike clearAndRefresh, the store is not cleared first; the null check covers the public
     * presenter field having been set to null.
     */
    public void refreshFromServer() {
        if (presenter != null) {
            presenter.refresh();
        }
    }

    public String getProxyHost() {
        return store.getProxyHost();
    }

    public List<SettingItem.Entry> getItemsByKey(String key) {
        return store.getItemsByKey(key);
    }

    public int getRetryBackoff() {
        return store.getRetryBackoff();
    }

    public int getMaxConnections() {
        return store.getMaxConnections();
    }

    public boolean isDebugMode() {
        return store.isDebugMode() == 1;
    }

    /**
     * Same rule as setCacheLimit: negative values are ignored and 0 is stored.
     */
    public void setRetryLimit(int limit) {
        if (limit > -1) {
            store.setRetryLimit(limit);
        }
    }

    public int getPlaybackSpeed() {
        return store.getPlaybackSpeed();
    }

    public int getJpegQuality() {
        return store.getJpegQuality();
    }

    public boolean isSubtitleOn() {
        return store.isSubtitleOn() == 1;
    }

    /**
     * As with isPaidUser, only the code 2 counts as true.
     */
    public boolean isVipUser() {
        return store.isVipUser() == 2;
    }

    public int getNetworkPriority() {
        return store.getNetworkPriority();
    }

    public boolean isRecordingEnabled() {
        return store.isRecordingEnabled() == 1;
    }

    public boolean isAutoPlayNext() {
        return store.isAutoPlayNext() == 1;
    }

    public int getLastPosition() {
        return store.getLastPosition();
    }

    /**
     * No range check here, unlike setCacheLimit and setRetryLimit, so negative values reach the
     * store.
     */
    public void setFrameSkip(int skip) {
        store.setFrameSkip(skip);
    }

    public boolean isHdrEnabled() {
        return store.isHdrEnabled() == 1;
    }

    public boolean isStatsEnabled() {
        return store.isStatsEnabled() == 1;
    }

    public int getSampleRate() {
        return store.getSampleRate();
    }

    public String getCdnHost() {
        return store.getCdnHost();
    }

}
