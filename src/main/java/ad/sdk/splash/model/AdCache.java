/*
 * Tracks one ad source slot. Its settings live in a string map keyed by names such as id, sid,
 * type, agent and status, and the getters read them on each call. Two status systems run side by
 * side: a numeric status pushed to the native layer through setStatus or changeStatus2, and an
 * AdStatus enum that changeStatusTo moves only forward and reports as JSON built by
 * buildReportMap. Load, open, show, click, bidding and close callbacks drive both systems and
 * notify AdEvent and the listeners. The flags loadStarted, finished, opened and hasClosed stop the
 * guarded steps from running twice. release marks the object destroyed and drops its listeners.
 */
package ad.sdk.splash.model;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appcompat.app.nat.vmn.Utils;

import com.vimedia.core.kinetic.jni.ADNative;

import java.io.Serializable;
import java.util.HashMap;

import app.nativead.NativeAdData;

import ad.sdk.analytics.AnalyticsReporter;
import ad.sdk.core.manager.cache.AdCacheBase;
import ad.sdk.core.manager.event.EventReporter;
import ad.sdk.core.util.thread.ThreadHelper;
import ad.sdk.core.util.tools.BackgroundExecutor;
import ad.sdk.common.base.util.WxLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdCache implements Serializable {
    /**
     * Numeric status codes sent to native by setStatus; their values do not follow lifecycle
     * order, e.g. PREPARED is 3 while LOADED is 1.
     */
    public static int STATUS_PREPARED = 3;
    public static int STATUS_CLOSED = 8;
    public static int STATUS_REQUESTED = 2;
    public static int STATUS_SHOWING = 7;
    public static int STATUS_LOADED = 1;
    public static int STATUS_FAILED = 4;
    /**
     * Static, so every instance shares it. reportTrack sets it on LOADING and measures the next
     * LOADSUCC or LOADFAIL from it; zero means no duration is reported.
     */
    public static long reportStartTime = 0;
    public static int STATUS_CLICKED = 6;
    public static int STATUS_LOADING_DONE = 5;
    /**
     * Enum stage of this ad. changeStatusTo only moves it to a later ordinal, and failWithReason
     * can jump it straight to LOADFAIL.
     */
    public AdStatus adStatus = AdStatus.LOADING;
    public HashMap<String, String> params = null;
    public LoadListener loadListener;
    public boolean loadStarted = false;   // 是否已经开始加载,为了防止多次上报
    public boolean readyToShow = false;
    public BiddingListener biddingListener = null;//竞价竞败通知
    /**
     * Set by reportOpenSuccess; after that, open failures, timeouts and rewards are ignored.
     */
    public boolean finished = false;
    /**
     * failOpen sets this whether or not it reported, so later failWithCode and failSelf calls
     * return at once.
     */
    public boolean opened = false;
    /**
     * Set by the first onShow2. It blocks later onShow2 calls, keeps scheduleTimeout from arming a
     * timer and makes checkOpenTimeout return.
     */
    public boolean hasClosed = false;
    /**
     * setStatus mirrors this into params under "status" and then copies it to lastStatus, so
     * changeStatus2 can tell when status was changed some other way.
     */
    public int status;
    /**
     * Read by reportOpenSuccess: 1 selects the plaque-to-video event, and 2 to 4 select the award
     * phase event.
     */
    public int phase = 0;
    public AdTarget loadError = null;
    public ArrayMap<String, String> extraParams = null;
    /**
     * Set at construction and reset by updateDuration; buildReportMap uses it when loadStartTime
     * is zero.
     */
    public long startTime = 0;
    public long loadStartTime = 0;
    public int lastStatus = 0;
    public int clickCount = 0;
    public boolean firstClick = true;
    public CloseListener closeListener;
    /**
     * Written by failWithReason and cleared by each applied changeStatusTo; reported as err when
     * non-empty.
     */
    public String errorMsg = "";
    public String errorMsg2 = "";
    /**
     * updateDuration adds the time between its successive calls to this.
     */
    public int pauseTime = 0;
    public EcpmListener ecpmListener;
    public boolean biddingWon = false;
    public boolean destroyed = false;


    /**
     * params stays null, so getters return empty strings or -1 until updateParams, parseAndUpdate
     * or adoptParams supplies a map.
     */
    public AdCache() {
        startTime = Utils.getElapsedRealtime();
    }

    /**
     * Keeps the caller's map itself, not a copy. status and lastStatus both start from its
     * "status" entry, or -1 when it has none, so changeStatus2 starts on its direct path.
     */
    public AdCache(HashMap<String, String> params) {
        this.params = params;
        status = getIntParam("status");
        lastStatus = status;
        startTime = Utils.getElapsedRealtime();
    }

    /**
     * Drops the listeners and nulls both error strings. TextUtils.isEmpty treats null as empty, so
     * buildReportMap then leaves out err and err2.
     */
    public void clearRefs() {
        loadListener = null;
        closeListener = null;
        ecpmListener = null;
        errorMsg = null;
        errorMsg2 = null;
    }

    /**
     * Static splash analytics hook. It maps an AdStatus to an event id and name and times LOADSUCC
     * and LOADFAIL from the last LOADING call. It then finds the AdCacheBase item for openType and
     * adSourceType and reports only if that item has a sid. A status with no branch here leaves
     * the name empty, and nothing is sent.
     */
    public static void reportTrack(String openType, AdStatus status, String adSourceType) {
        String eventId = "";
        String eventName = "";
        long duration = 0;
        if (status == AdStatus.LOADSUCC) {
            eventId = "dnwx_loaded_ad";
            eventName = "reportSuccess";
            if (reportStartTime <= 0) {
                duration = 0;
            } else {
                duration = Utils.getElapsedRealtime() - reportStartTime;
            }
        } else if (status == AdStatus.LOADFAIL) {
            eventId = "dnwx_load_fail";
            eventName = "reportFail";
            if (reportStartTime <= 0) {
                duration = 0;
            } else {
                duration = Utils.getElapsedRealtime() - reportStartTime;
            }
        } else if (status == AdStatus.SHOW) {
            // SHOW first sends a SELFSHOW event through a recursive call, so one show produces
            // both the self-show and show events.
            reportTrack(openType, AdStatus.SELFSHOW, adSourceType);
            eventName = "show";
            eventId = "dnwx_ad";
        } else if (status == AdStatus.SELFSHOW) {
            eventName = "selfShow";
            eventId = "dnwx_self_ad";
        } else if (status == AdStatus.CLICKED) {
            eventName = "clicked";
            eventId = "dnwx_clicked_ad";
        } else if (status == AdStatus.LOADING) {
            // LOADING restarts the shared timer that later success and failure events read.
            reportStartTime = Utils.getElapsedRealtime();
            eventName = "report";
            eventId = "dnwx_load_ad";
        }

        WxLog.d("splashTrack","eventId : " + eventId + "，eventId2 : " + eventName);
        if (eventName.length() > 0) {
            AdCacheBase base = AdManagerProvider.getInstance().getAdCacheBase(AdAppContext.getInstance().getApplication());
            if (base != null) {
                AdCacheBase.AdItem ad = base.getItem(openType, adSourceType);
                if (ad != null && !TextUtils.isEmpty(ad.getSid())) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ad_type", "splash");
                    map.put("ad_sid", "" + ad.getSid());
                    map.put("open_type", "splash");
                    map.put("ad_pos", "splash");
                    map.put("ecpm", ad.getEcpm() + "");

                    // A negative duration is raised to 1 and still reported. Exactly 0, when no
                    // LOADING was seen, adds no duration key.
                    if (duration < 0) {
                        duration = 1;
                    }

                    if (duration > 0) {
                        // The key joins agent and code, e.g. agent a and code 12 give
                        // a_12_duration. Values above 100000 ms are capped at 100000.
                        String key = ad.getAgent() + "_" + ad.getCode() + "_duration";
                        if (duration > 100000) {
                            duration = 100000;
                        }

                        map.put(key, String.valueOf(duration));
                    }
                    // Errors from the reporter are swallowed, so tracking does not break the
                    // caller.
                    try {
                        AnalyticsReporter.getInstance().event(eventId, map);
                    } catch (Throwable e) {
                    }
                }
            }
        }
    }

    /**
     * Writes the numeric status to the field, params, the native source item, AdEvent and the ecpm
     * listener, which gets the status value. It then syncs lastStatus, so the next changeStatus2
     * runs directly.
     */
    public void setStatus(int status) {
        this.status = status;
        putParam("status", status + "");
        ADNative.nativeSetSourceItemStatus(getId(), status);
        AdEvent.getInstance().changeStatus(this);
        if (ecpmListener != null) {
            ecpmListener.onEcpmChanged(status);
        }
        lastStatus = status;
    }

    /**
     * Runs once per instance. Banners enter LOADING; every other source type goes straight to
     * SELFSHOW, which changeStatusTo accepts because it is later than the initial LOADING.
     */
    public void startLoad() {
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        if (getAdSourceType().equals("banner")) {
            changeStatusTo(AdStatus.LOADING);
        } else {
            changeStatusTo(AdStatus.SELFSHOW);
        }

    }

    public void setPhase(int phase) {
        this.phase = phase;
    }

    /**
     * checkDestroyed only logs, so the write still happens on a released instance; params must be
     * non-null here.
     */
    public void putParam(String key, String value) {
        checkDestroyed();
        params.put(key, value);
    }

    /**
     * A null or empty map is ignored and the existing params are kept. Otherwise the map replaces
     * params by reference and status is read from it again.
     */
    public void updateParams(HashMap<String, String> params) {
        if (params == null || params.size() <= 0) {
            return;
        }
        this.params = params;
        status = getIntParam("status");
        lastStatus = status;
    }

    /**
     * Fails with agent code -7 only when the ad has not been shown (hasClosed), has not finished
     * and has not already failed.
     */
    public void checkOpenTimeout() {
        if (hasClosed || finished || opened) {
            return;
        }
        failWithCode("-7", "open ad timeout", "", "");
    }

    public void setEcpmListener(EcpmListener ecpmListener) {
        this.ecpmListener = ecpmListener;
    }

    /**
     * Reports an open failure at most once. Banners also move to LOADFAIL, the error is stamped
     * with sid, agent, type and id, and AdEvent is told. opened is set even when the guard skips
     * reporting. The argument shadows the loadError field, which is left as it was.
     */
    public void failOpen(AdTarget loadError) {
        checkDestroyed();
        if (!finished && !opened) {
            if (getAdSourceType().toLowerCase().equals("banner")) {
                changeStatusTo(AdStatus.LOADFAIL);
            }
            loadError.setSource(getSid(), getAgent(), getType(), getId());

            WxLog.d("ad-" + getAgent(), "openFail -- " + loadError.getMessage());

            AdEvent.getInstance().openFail(this, loadError);
        }
        opened = true;
    }

    /**
     * Matches type by substring: "plaque", "splash" or "video" count, but "minivideo" does not,
     * because the video test excludes it.
     */
    public boolean isFullScreenType() {
        String type = getType().toLowerCase();
        boolean full = type.contains("plaque")  // 插屏
                || (type.contains("video") && !type.contains("minivideo")) // 激励视频
                || type.contains("splash");
        return full;
    }

    /**
     * Copies the JSON object's top-level keys into a string map. On a JSONException it prints the
     * stack trace and returns whatever was collected, which may be an empty map.
     */
    public HashMap<String, String> parseParams(String str) {
        HashMap<String, String> map = new HashMap<>();
        try {
            JSONObject obj = new JSONObject(str);
            JSONArray names = obj.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                map.put(names.getString(i), obj.getString(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Acts only from PREPARED (3): it arms the open timeout for full-screen types and moves to
     * LOADING_DONE (5).
     */
    public void checkAndRetry() {
        int status = getStatus();
        if (status == STATUS_PREPARED) {
            scheduleTimeout();
            changeStatus2(STATUS_LOADING_DONE);
        }
    }

    public AdTarget getLoadError() {
        return loadError;
    }

    public String getType() {
        return getParam("type");
    }

    /**
     * Non-banner types move the enum to LOADSUCC. The numeric status goes from LOADED (1) to
     * PREPARED (3) only when it is currently LOADED; any other value is left as it is.
     */
    public void onLoaded() {
        int status = getStatus();
        if (!getType().toLowerCase().equals("banner")) {
            onLoadSuccess();
        }
        if (status == STATUS_LOADED) {
            changeStatus2(STATUS_PREPARED);
        }
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    public String getOpenType() {
        return getParam("openType");
    }

    /**
     * Creates extraParams on first use. An "ecpm" entry here overrides the params value in
     * getEcpm, and every entry is merged last into each report map, replacing keys of the same
     * name.
     */
    public void putEcpmExtra(String key, String value) {
        if (extraParams == null) {
            extraParams = new ArrayMap<>();
        }
        extraParams.put(key, value);
    }

    /**
     * Arms a 6000 ms open timeout unless the ad has been shown. && binds tighter than ||, so the
     * test reads: plaque, or splash, or (video and not exactly "minivideo").
     */
    public void scheduleTimeout() {
        String type = getType().toLowerCase();
        if (type.contains("plaque")
                || type.contains("splash")
                || type.contains("video") && !type.equals("minivideo")) {
            if (!hasClosed) {
                scheduleOpenTimeout(1000 * 6);
            }
        }
    }


    /**
     * Forward-only transition. It applies when the new ordinal is later, or when both are LOADING,
     * so a repeated LOADING is reported again. For example, from SHOW (7) a CLICKED (8) is sent,
     * but a later SELFSHOW (6) is dropped. Each applied change clears errorMsg and sends the full
     * report map to native.
     */
    public void changeStatusTo(AdStatus status) {
        if (adStatus.ordinal() < status.ordinal()
                || (AdStatus.LOADING == adStatus && adStatus.ordinal() == status.ordinal())) {
            adStatus = status;
            errorMsg = "";
            ADNative.nativeEventChanged(toJsonString(status));
        }
    }

    /**
     * Returns the live map, so a caller's edits change this ad's parameters.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public void setPositionName(String pos) {
        params.put("positionName", pos);
    }

    public int getId() {
        return getIntParam("id");
    }

    /**
     * Runs once, guarded by finished. Phase 1 reports the plaque-to-video switch, and phases 2 to
     * 4 report the award as phase minus one, e.g. phase 3 sends "2"; other phases send no event.
     * It then advances the numeric status through notifyLoadedIfNeeded and tells AdEvent.
     */
    public void reportOpenSuccess() {
        if (finished) {
            return;
        }
        finished = true;
        String eventName = "";
        String award = "";
        if (phase == 1) {
            eventName = "ad_plaque_swich_video";
        } else if (phase >= 2 && phase <= 4) {
            eventName = "ad_video_award_phase";
            award = (phase - 1) + "";
        }
        if (!TextUtils.isEmpty(eventName)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appid", Utils.get_appid());
            map.put("buy_act", Utils.getBuyChannel2());
            map.put("buy_id", Utils.getBuyChannel());
            map.put("lsn", Utils.get_lsn() + "");
            map.put("pid", Utils.get_prjid());
            map.put("ecpm", getEcpm() + "");
            map.put("ad_type", getType());
            map.put("open_type", getOpenType());
            map.put("adsource_type", getType());
            map.put("ad_pos", getPositionName());
            map.put("ad_sid", getSid());
            // Sends the numeric status field here, not the enum ordinal that buildReportMap uses.
            map.put("ad_status", "" + status);
            if (!TextUtils.isEmpty(award)) {
                map.put("phase", award);
            }
            map.put("strategyType", getParam("strategyType"));
            EventReporter.onEvent(eventName, map);
        }
        notifyLoadedIfNeeded();
        AdEvent.getInstance().openSuccess(this);
    }

    /**
     * The "bidding" entry must be exactly 1; a missing entry reads as -1 and gives false.
     */
    public boolean isBidding() {
        return getIntParam("bidding") == 1;
    }

    /**
     * Compares only the "id" params, so two instances that both lack an id read -1 and count as
     * the same ad.
     */
    public boolean isSameAd(AdCache adCache) {
        if (adCache == null) {
            return false;
        }
        return getId() == adCache.getId();
    }

    /**
     * On a loss the reason is "2" if this ad had won earlier, otherwise "1" when its ecpm is
     * positive and "3" when it is zero or missing.
     */
    public final void reportBiddingResult(boolean succ) {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("ad_sid", getSid());
        eventMap.put("ad_type", getType());
        eventMap.put("adsource_type", getType());
        eventMap.put("strategyType", getParam("strategyType"));
        eventMap.put("ecpm", getEcpm() + "");

        String eventName = "";
        if (succ) {
            eventName = "ad_bidding_succ";
        } else {
            String lostReason = biddingWon ? "2" : (getEcpm() > 0 ? "1" : "3");
            eventMap.put("fail_reason", lostReason);
            eventName = "ad_bidding_fail";
        }
        EventReporter.onEvent(eventName, eventMap);
    }

    /**
     * The listener is called before biddingWon is set; a success event is then reported.
     */
    public void onWin2() {
        if (biddingListener != null) {
            biddingListener.onWin();
        }
        biddingWon = true;
        reportBiddingResult(true);
    }

    /**
     * Passes the codes in the agent slots and leaves the self codes empty, so failWithReason
     * builds agent-based error strings whenever eCode is non-empty.
     */
    public void loadFailWithError(String eCode, String eMsg) {
        failLoad("", "", eCode, eMsg);
    }

    /**
     * Uses the same finished and opened guard as failOpen, so an ad that finished or already
     * failed is ignored.
     */
    public void failWithCode(String agentCode, String agentMsg, String eCode, String eMsg) {
        if (finished || opened) {
            return;
        }
        failOpen(new AdTarget(agentCode, agentMsg, eCode, eMsg));
    }

    /**
     * Stored as an extra, so getEcpm and every later report use the bid value; it is also sent to
     * native with this ad's id.
     */
    public void setBiddingEcpm(int ecpm) {
        putEcpmExtra("ecpm", ecpm + "");
        ADNative.biddingEcpm(getId(), ecpm);
    }

    public int getPauseTime() {
        WxLog.d("onAdCacheStatusChanged"," pauseTime = " + pauseTime);
        return pauseTime;
    }

    /**
     * Acts on the first call only. Banners pass through LOADSUCC and SELFSHOW first, so the
     * forward-only enum still emits those events before SHOW. The show is then recorded by type,
     * AdEvent is notified and the show-control counters are updated.
     */
    public void onShow2() {
        if (!hasClosed) {
            hasClosed = true;
            if (getAdSourceType().equals("banner")) {
                changeStatusTo(AdStatus.LOADSUCC);
                changeStatusTo(AdStatus.SELFSHOW);
            }
            AdCacheManager.getInstance().recordShow(getType());
            changeStatusTo(AdStatus.SHOW);
            AdEvent.getInstance().onShow(this);
            trackShow();
        }
    }

    public void setCloseListener(CloseListener listener) {
        WxLog.d("ad-manager", "setmNativeDataColseListener  id : " + getId() + " " + this);
        this.closeListener = listener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setOpenType(String openType) {
        params.put("openType", openType);
    }

    /**
     * A missing key or a null map both give an empty string.
     */
    public String getParam(String key) {
        if (params == null || !params.containsKey(key)) {
            return "";
        }
        return params.get(key);
    }

    /**
     * Every click goes to AdEvent. The third click sends a multi-click report, which happens once
     * because the count only grows. The first click alone records the click and moves the enum to
     * CLICKED.
     */
    public void onClick() {
        clickCount += 1;
        if (clickCount == 3) {
            HashMap<String, String> map = new HashMap<>();
            map.put("sid", getSid());
            map.put("pos", getPositionName());
            map.put("clickNum", clickCount + "");
            map.put("type", getType());
            AdCacheManager.getInstance().onMultiClick(map);
        }
        AdEvent.getInstance().onClicked(this);
        if (firstClick) {
            firstClick = false;
            AdCacheManager.getInstance().recordClick(getType());
            changeStatusTo(AdStatus.CLICKED);
        }
    }

    /**
     * Bypasses changeStatusTo, so a repeat click is still reported after the enum has passed
     * CLICKED, tagged with extra "again".
     */
    public void onClickAgain() {
        ADNative.nativeEventChanged(toEventJson(AdStatus.CLICKED, "again"));
    }

    /**
     * Uses openType, not type. video, plaque and splash count as a full-screen show plus a general
     * show, msg counts only as a general show, and any other value is ignored.
     */
    public void trackShow() {
        if (AdAppContext.getInstance().isShowControlEnabled()) {
            String type = getOpenType();
            if (TextUtils.equals("video", type) || TextUtils.equals("plaque", type) || TextUtils.equals("splash", type)) {
                AdAppContext.getInstance().onFullScreenAdShow();
                AdAppContext.getInstance().onAdShow();
            } else if (TextUtils.equals("msg", type)) {
                AdAppContext.getInstance().onAdShow();
            }
        }
    }

    /**
     * Builds the report payload shared by native events. For LOADFAIL and LOADSUCC it adds the
     * load duration under both an agent_code key and ad_load_duration. The duration is measured
     * from loadStartTime, or from startTime when that is zero, and clamped to 0 to 300000 ms, so
     * 450000 ms elapsed reports 300000.
     */
    public HashMap<String, String> buildReportMap(AdStatus status) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_sid", getSid());
        map.put("ad_pos", getPositionName());

        if (status == AdStatus.LOADFAIL || status == AdStatus.LOADSUCC) {

            long duration = Utils.getElapsedRealtime() - (loadStartTime == 0 ? startTime : loadStartTime);
            if (duration < 0) {
                duration = 0;
            }

            if (duration > 300000) {
                duration = 300000;
            }
            map.put(getAgent() + "_" + getCode() + "_duration", "" + duration);

            //加一条埋点
            map.put("ad_load_duration", "" + duration);
        }
        // The enum ordinal, e.g. SHOW gives 7.
        map.put("ad_status", "" + status.ordinal());
        map.put("ad_type", getType());
        map.put("open_type", getOpenType());
        map.put("adsource_type", getType());
        map.put("strategyType", getParam("strategyType"));

        map.put("ecpm", getEcpm() + "");

        // subStyle is added for msg, yuans and banner only from SELFSHOW onward.
        if (getType().equals("msg") || getType().equals("yuans") || getType().equals("banner")) {
            if (status.ordinal() >= AdStatus.SELFSHOW.ordinal()) {
                map.put("subStyle", getSubStyle() + "");
            }
        }
        NativeAdData data = AdAppContext.getInstance().getNativeData(this);
        if (data != null) {
            map.put("stitle", data.getTitle());
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            map.put("err", errorMsg);
        }
        if (!TextUtils.isEmpty(errorMsg2)) {
            map.put("err2", errorMsg2);
        }
        // Merged last, so extras replace any key of the same name above.
        if (extraParams != null) {
            map.putAll(extraParams);
        }
        return map;
    }

    public void onFlagChanged(boolean flag) {
    }

    public final String toJsonString(AdStatus status) {
        return new JSONObject(buildReportMap(status)).toString();
    }

    /**
     * Non-banners record the enum failure and its error strings. A load error is built, the status
     * set to FAILED and AdEvent told only when the numeric status is LOADED or PREPARED. The
     * listener and the app context are told on every call, so repeated calls repeat those notices.
     */
    public void failLoad(String eCode, String eMsg, String agentCode, String agentMsg) {
        checkDestroyed();
        int status = getStatus();
        if (!getType().toLowerCase().equals("banner")) {
            failWithReason(eCode, agentCode);
        }
        if (status == STATUS_LOADED || status == STATUS_PREPARED) {
            loadError = new AdTarget(eCode, eMsg, agentCode, agentMsg);
            loadError.setSource(getSid(), getAgent(), getType(), getId());
            changeStatus2(STATUS_FAILED);
            WxLog.d("ad-" + getAgent(), "loadFail -- " + loadError.getMessage());
            AdEvent.getInstance().onLoadFail(this, loadError);
        }
        if (loadListener != null) {
            loadListener.onLoadFailed(agentCode, agentMsg);
        }
        AdAppContext.getInstance().onAdFinished(this);
    }

    /**
     * Marks the instance destroyed, so later putParam, failOpen, failLoad and setLockStatus print
     * a stack trace. It also drops the extras and listeners; params are kept.
     */
    public void release() {
        destroyed = true;
        if (extraParams != null) {
            extraParams.clear();
            extraParams = null;
        }
        clearRefs();
    }

    /**
     * Shares the other instance's map rather than copying it; a null or empty source leaves this
     * one unchanged.
     */
    public void copyFrom(AdCache backupAdCache) {
        updateParams(backupAdCache.params);
    }

    /**
     * Shares the other map and writes this instance's status into it, so the other instance's map
     * also shows this status while its status field stays unchanged.
     */
    public void adoptParams(AdCache adCache) {
        params = adCache.params;
        putParam("status", status + "");
    }

    /**
     * Tells the listener first, then AdEvent, and then onLoaded advances both status systems.
     */
    public void onNativeReady(NativeAdData ad) {
        if (loadListener != null) {
            loadListener.onNativeLoaded2(ad);
        }
        AdEvent.getInstance().onNativeLoaded(this);
        onLoaded();
    }

    public String getPositionName() {
        String pos = getParam("positionName");
        WxLog.d("ad_skay", "getPositionName pos = " + pos);
        return pos;
    }

    public void setLockStatus(int statusCode) {
        checkDestroyed();
        params.put("lockStatus", "" + (statusCode));
        ADNative.nativeLockStatusChange(getId(), statusCode);
    }

    public String getStrategyName() {
        return getParam("strategyName");
    }

    public boolean isExposed() {
        return readyToShow;
    }

    /**
     * Sends SELFSHOW then SHOW directly, tagged "again", so a reshow is reported even though the
     * enum has already passed both stages.
     */
    public void onReshowAgain() {
        ADNative.nativeEventChanged(toEventJson(AdStatus.SELFSHOW, "again"));
        ADNative.nativeEventChanged(toEventJson(AdStatus.SHOW, "again"));
    }

    public int getLockStatus() {
        return getIntParam("lockStatus");
    }

    public void reloadBanner() {
        if (getAdSourceType().equals("banner")) {
            onLoadSuccess();
        }
    }

    public String getAgent() {
        return getParam("agent");
    }

    /**
     * When lastStatus equals status, no change is pending and setStatus runs on the calling
     * thread. Otherwise, e.g. after scheduleOpenTimeout wrote status directly, the update is
     * posted through ThreadHelper and applied later.
     */
    public void changeStatus2(final int status) {
        if (lastStatus == this.status) {
            setStatus(status);
            return;
        }
        ThreadHelper.getInstance().post(new Runnable() {
            public void run() {
                setStatus(status);
            }
        });
    }

    public String getSid() {
        return getParam("sid");
    }

    public final String toEventJson(AdStatus status, String extra) {
        HashMap<String, String> params = buildReportMap(status);
        params.put("extra", extra);
        return new JSONObject(params).toString();
    }

    public String getTradeId() {
        return getParam("trade_id");
    }

    /**
     * Rewards count only before the open has been reported as a success.
     */
    public void onReward() {
        if (!finished) {
            AdEvent.getInstance().onADReward(this);
        }
    }

    public void onLoadSuccess() {
        changeStatusTo(AdStatus.LOADSUCC);
    }

    public int getStatus() {
        return this.status;
    }

    /**
     * Calls the close listener once, by nulling it afterwards, restores banner and show-control
     * state, and sets CLOSED unless the status is already CLOSED. AdEvent and the app context are
     * told on each call, so a second close repeats those two notices.
     */
    public void close() {
        WxLog.d("ad-manager", "setStatusClosed  id : " + getId() + " " + this);
        if (closeListener != null) {
            closeListener.nativeClose();
            closeListener = null;
        }
        dismissFloat();
        if (getStatus() != STATUS_CLOSED) {
            changeStatus2(STATUS_CLOSED);
        }
        AdEvent.getInstance().onRemoveFloatView(getType());
        AdAppContext.getInstance().onAdFinished(this);
    }

    public interface LoadListener {
        void onNativeLoaded2(NativeAdData ad);

        void onLoadFailed(String eCode, String eMsg);
    }

    /**
     * Accepts the JSON only when it has an "id" key. The parsed map then replaces params entirely,
     * so keys missing from the JSON are lost, and status is read again.
     */
    public boolean parseAndUpdate(String params) {
        HashMap<String, String> map = parseParams(params);
        if (map.containsKey("id")) {
            this.params = map;
            status = getIntParam("status");
            this.lastStatus = status;
            return true;
        }
        return false;
    }

    /**
     * Falls back to type when adsource_type is missing or empty.
     */
    public String getAdSourceType() {
        String type = getParam("adsource_type");
        return TextUtils.isEmpty(type) ? getType() : type;
    }

    /**
     * Adds the time since the last mark to pauseTime and starts a new mark. The LOADING branch
     * runs only when startTime is zero.
     */
    public void updateDuration() {
        if (startTime != 0) {
            pauseTime += Utils.getElapsedRealtime() - startTime;
        } else {
            if (!getAdSourceType().equals("banner")) {
                changeStatusTo(AdStatus.LOADING);
            }
        }
        startTime = Utils.getElapsedRealtime();
    }

    public void destroy() {
        close();
    }

    public void setBiddingListener(BiddingListener biddingListener) {
        this.biddingListener = biddingListener;
    }

    public void notifyBiddingFail() {
        if (biddingListener != null) {
            biddingListener.onFail();
        }
        reportBiddingResult(false);
    }

    /**
     * After delay ms on the background executor, banners get FAILED written straight to status,
     * bypassing setStatus; status then differs from lastStatus, so the next changeStatus2 is
     * posted. checkOpenTimeout then decides whether to fail the open.
     */
    public void scheduleOpenTimeout(final int delay) {
        BackgroundExecutor.postDelayed(new Runnable() {
            public void run() {
                if (getType().equals("banner")) {
                    status = STATUS_FAILED;
                }
                checkOpenTimeout();
            }
        }, delay);
    }

    public String getCode() {
        return getParam("code");
    }

    /**
     * Fills only the self code and message, so the error carries no agent code.
     */
    public void failSelf(String code, String msg) {
        if (finished || opened) {
            return;
        }
        failWithCode("", "", code, msg);
    }

    /**
     * Mirrors trackShow on close. For full-screen and msg open types it refreshes a visible
     * banner, and full-screen types also signal the full-screen close.
     */
    public void dismissFloat() {
        if (AdAppContext.getInstance().isShowControlEnabled()) {
            String type = getOpenType();
            if (TextUtils.equals("video", type) || TextUtils.equals("plaque", type) || TextUtils.equals("splash", type)) {
                if (ADNative.isBannerVisible()) {
                    AdAppContext.getInstance().refreshBanner();
                }
                AdAppContext.getInstance().onFullScreenAdClose();
            } else if (TextUtils.equals("msg", type)) {
                if (ADNative.isBannerVisible()) {
                    AdAppContext.getInstance().refreshBanner();
                }
            }
        }
    }

    public void markExposed() {
        readyToShow = true;
    }

    public ArrayMap<String, String> getExtraParams() {
        return extraParams;
    }

    /**
     * Same as getSubStyle, but a missing value gives 0 instead of -1.
     */
    public int getSubStyleSafe() {
        int style = getIntParam("subStyle");
        if (style == -1) {
            style = 0;
        }
        return style;
    }

    /**
     * Throws and catches its own exception only to print a stack trace that points at the caller;
     * execution then goes on.
     */
    public final void checkDestroyed() {
        if (destroyed) {
            try {
                throw new Exception("ADParam is destoryed,please check the caller");
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns -1 for a missing key, a null map or an empty value. A non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    public int getIntParam(String key) {
        String strValue = (params != null && params.containsKey(key)) ? params.get(key) : "";
        if (strValue.length() > 0) {
            return Integer.parseInt(strValue);
        } else {
            return -1;
        }
    }

    /**
     * Moves the enum to LOADFAIL only from an earlier stage. The error strings prefer the agent
     * code, then the self code with a _self_ marker, and otherwise 99999999; e.g. agent a, type
     * plaque, sid s1 and agent code 40 give a_plaque_40 and s1_40. Unlike changeStatusTo, it keeps
     * errorMsg, so the report sent to native carries it.
     */
    public final void failWithReason(String eCode, String agentCode) {
        if (adStatus.ordinal() < AdStatus.LOADFAIL.ordinal()) {
            adStatus = AdStatus.LOADFAIL;
            if (!TextUtils.isEmpty(agentCode)) {
                errorMsg = getAgent() + "_" + getType() + "_" + agentCode;
                errorMsg2 = getSid() + "_" + agentCode;
            } else if (!TextUtils.isEmpty(eCode)) {
                errorMsg = getAgent() + "_" + getType() + "_self_" + eCode;
                errorMsg2 = getSid() + "_self_" + eCode;
            } else {
                errorMsg = getAgent() + "_" + getType() + "_99999999";
                errorMsg2 = getSid() + "_99999999";
            }
            ADNative.nativeEventChanged(toJsonString(adStatus));
        }
    }

    public int getSubStyle() {
        return getIntParam("subStyle");
    }

    public interface EcpmListener {
        /**
         * setStatus passes the new numeric status here.
         */
        void onEcpmChanged(int ecpm);
    }

    public enum AdStatus {
        /**
         * Declaration order is the lifecycle order compared by changeStatusTo and failWithReason
         * and reported as ad_status, so inserting a value shifts those ordinals.
         */
        LOADING, LOADTIMEOUT, LOADDATAFAIL, LOADDATA, LOADFAIL, LOADSUCC, SELFSHOW, SHOW, CLICKED, CLOSE
    }

    /**
     * From PREPARED or LOADING_DONE, moves the numeric status to 6, the value of STATUS_CLICKED;
     * other states are left alone.
     */
    public void notifyLoadedIfNeeded() {
        int status = getStatus();
        if (status == STATUS_PREPARED || status == STATUS_LOADING_DONE) {
            changeStatus2(STATUS_CLICKED);
        }
    }

    /**
     * An ecpm extra takes priority over params, and a missing params value gives 0 instead of -1.
     */
    public int getEcpm() {
        if (extraParams != null && extraParams.containsKey("ecpm")) {
            return Integer.parseInt(extraParams.get("ecpm"));
        }
        int ecpm = getIntParam("ecpm");
        return ecpm == -1 ? 0 : ecpm;
    }

    public interface BiddingListener {
        void onWin();

        void onFail();
    }

    public interface CloseListener {
        void nativeClose();
    }
}
