/*
 * Loads a feed of live-card news items through HttpClient, sends ad request parameters with each
 * request, and hands the result to the attached view and to the host listener in cardParams.
 * requestNews builds the request and its callback. On success the feed is either delivered at once
 * or parked in pendingNews while an ad is awaited. Message 1 on the main-looper handler then
 * delivers it, either when adShowListener sees a matching AdReadyEvent or after 500 ms. isLoading
 * is the shared gate: it stays true while news is parked. init and setAdRequest supply the card
 * params and ad request that requestNews reads.
 */
package app.livecard.presenter;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import dp.sdk.core.internal.base.ad.AdManager;
import dp.sdk.core.internal.base.ad.AdRequest;
import dp.sdk.core.internal.base.bus.BusEvent;
import dp.sdk.core.internal.base.bus.EventBus;
import dp.sdk.core.internal.base.bus.EventListener;
import dp.sdk.core.internal.base.callback.InitListener;
import dp.sdk.core.internal.base.entity.Feed;
import dp.sdk.core.internal.base.event.AdReadyEvent;
import dp.sdk.core.internal.base.global.GalleryBinding;
import dp.sdk.core.internal.base.init.InitHelper;
import dp.sdk.core.internal.base.model.NewsResponse;
import dp.sdk.core.internal.base.mvp.BasePresenter;
import dp.sdk.core.internal.base.mvp.IPresenter;
import dp.sdk.core.internal.base.net.ErrorCode;
import dp.sdk.core.internal.base.net.HttpClient;
import dp.sdk.core.internal.base.net.ResponseCallback;
import dp.sdk.core.internal.base.params.NewsParams;
import dp.sdk.core.internal.base.utils.AdConfig;
import dp.sdk.core.internal.base.utils.LogUtils;
import dp.sdk.core.internal.base.utils.UiUtils;
import dp.sdk.core.internal.base.utils.WeakHandler;

public class LiveCardPresenter extends BasePresenter<ILiveCardView> implements IPresenter, WeakHandler.IHandler {

    /**
     * Bound to the main looper, so handleMessage and the delayed delivery run on the main thread.
     */
    public WeakHandler handler = new WeakHandler(Looper.getMainLooper(), this);
    public AdRequest adRequest;
    public DPWidgetLiveCardParams cardParams;

    public boolean isLoading = false;
    /**
     * Reset to true on every successful refresh; while it is true and no ad is cached, news is
     * held back for an ad.
     */
    public boolean adEnabled = true;
    /**
     * Until the first success, every request is sent as action "open" (code 0), even one made
     * through loadMore.
     */
    public boolean firstOpen = true;
    /**
     * Request key of the current ad request; an AdReadyEvent is acted on only when its key equals
     * this value.
     */
    public String sceneId;
    public int lastRequestCode;

    public boolean loaded;
    /**
     * News that arrived before its ad; handleMessage consumes and clears it, and a successful
     * refresh discards any stale one.
     */
    public PendingNews pendingNews;
    public AdLoader adLoader;

    /**
     * One timer per in-flight request, keyed by the callback's hashCode and removed when that
     * callback finishes.
     */
    public Map<Integer, RequestTimer> timers = new ConcurrentHashMap<>();

    /**
     * Remembers whether the held response came from a refresh, so the view can later replace or
     * append the list correctly.
     */
    public static class PendingNews {
        public boolean isRefresh;
        public NewsResponse response;

        public PendingNews(boolean isRefresh, NewsResponse response) {
            this.isRefresh = isRefresh;
            this.response = response;
        }
    }

    public boolean needRefreshAfterInit = false;

    public final InitListener adSdkListener = new InitListener() {
    };

    /**
     * Ends the ad wait early: it cancels the pending 500 ms timeout and sends message 1 at once.
     * It unregisters itself on the first match, so later waits end only by timeout unless attach
     * registers it again.
     */
    public EventListener adShowListener = new EventListener() {
        @Override
        public void onEvent(BusEvent event) {
            if (event instanceof AdReadyEvent) {
                if (sceneId != null && sceneId.equals(((AdReadyEvent) event).getRequestKey())) {
                    handler.removeMessages(1);
                    EventBus.getInstance().unregister(this);
                    handler.sendEmptyMessage(1);
                }
            }
        }
    };

    /**
     * Returns the existing timer for the key, or stores and returns a fresh one whose startTime is
     * still 0.
     */
    public final RequestTimer getOrCreateTimer(int hashCode) {
        RequestTimer timer = timers.get(hashCode);
        if (timer == null) {
            timer = new RequestTimer();
            timers.put(hashCode, timer);
        }
        return timer;
    }

    public final void removeTimerById(int reqCode) {
        timers.remove(reqCode);
    }

    /**
     * Measures request latency with elapsedRealtime, which is monotonic and unaffected by
     * wall-clock changes.
     */
    public static class RequestTimer {
        public long startTime;
        public int requestCode;

        public long getElapsed() {
            return SystemClock.elapsedRealtime() - startTime;
        }

        public RequestTimer start() {
            startTime = SystemClock.elapsedRealtime();
            return this;
        }

        public RequestTimer setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(adShowListener);
        // Drops any queued message 1, so held news is never delivered after destruction.
        handler.removeCallbacksAndMessages(null);
    }

    public void init(DPWidgetLiveCardParams cardParams, AdLoader adLoader) {
        this.cardParams = cardParams;
        this.adLoader = adLoader;
    }

    /**
     * A null argument with known cardParams builds a default request. Its width is the screen
     * width in dp minus both paddings; for example a 360 dp screen with mPadding 16 gives 328.
     * Height 0 is passed as-is.
     */
    public void setAdRequest(AdRequest adRequest) {
        if (adRequest == null && cardParams != null) {
            this.adRequest = AdRequest.obtain(this.cardParams.mScene);
            this.adRequest.setCodeId(this.cardParams.mLiveCardCodeId);
            this.adRequest.setExtra(null);
            this.adRequest.setOwnerHash(this.cardParams.hashCode());
            this.adRequest.setCategory("saas_live_square_sati");
            this.adRequest.setWidth(UiUtils.pxToDp(UiUtils.getScreenWidth(GalleryBinding.getContext())) - this.cardParams.mPadding * 2);
            this.adRequest.setHeight(0);
        } else {
            this.adRequest = adRequest;
        }

        // sceneId is updated only when a request exists; with both the argument and cardParams
        // null, it keeps its old value.
        if (this.adRequest != null) {
            this.sceneId = this.adRequest.getRequestKey();
        }
    }

    @Override
    public void attach(ILiveCardView view) {
        super.attach(view);

        // Registering here lets an ad that becomes ready during a news wait release the held news
        // immediately.
        EventBus.getInstance().register(adShowListener);
    }

    public void onInitFinished() {
        if (needRefreshAfterInit) {
            refresh();
            needRefreshAfterInit = false;
            LogUtils.d("LiveCardPresenter", "loadRefreshAfterInit: restart refresh");
        } else {
            LogUtils.d("LiveCardPresenter", "loadRefreshAfterInit: no need refresh");
        }
    }

    /**
     * A load-more is sent with action "loadmore" (code 2), unless no request has succeeded yet.
     */
    public void loadMore() {
        requestNews(false);
    }

    /**
     * Only registers adSdkListener with InitHelper; it does not call requestNews itself.
     */
    public void refresh() {
        LogUtils.i("LiveCardPresenter", "loadRefresh");
        InitHelper.INSTANCE.addInitListener(adSdkListener);
    }

    public final void requestNews(boolean refresh) {
        // Concurrent calls are dropped rather than queued, including while a response is parked
        // waiting for an ad.
        if (isLoading) {
            return;
        }

        isLoading = true;

        int action = 0;
        String actionStr = null;
        if (this.cardParams != null && this.cardParams.mListener != null) {
            this.cardParams.mListener.onDPRequestStart(null);
            LogUtils.d("LiveCardPresenter", "onDPRequestStart");
        }
        if (firstOpen) {
            action = 0;
            actionStr = "open";
        } else if (refresh) {
            action = 1;
            actionStr = "refresh";
        } else {
            action = 2;
            actionStr = "loadmore";
        }
        ResponseCallback<NewsResponse> callback = new ResponseCallback<NewsResponse>() {
            @Override
            public void onSuccess(NewsResponse response) {
                firstOpen = false;
                LogUtils.d("LiveCardPresenter", "news response: " + (response.getData() == null ? 0 : response.getData().size()));
                isLoading = false;
                // A refresh restores ad eligibility and clears state left by earlier pages.
                if (refresh) {
                    adEnabled = true;
                    loaded = true;
                    lastRequestCode = 0;
                    pendingNews = null;
                }

                if (adLoader != null) {
                    // Inside the callback, hashCode() is the callback's own, so this finds the
                    // timer created for this request.
                    RequestTimer timer = getOrCreateTimer(hashCode());
                    removeTimerById(hashCode());
                    adLoader.report(timer.getElapsed(), timer.requestCode, 0, cardParams.mScene);
                }

                // News is parked only when ads are globally enabled, enabled for this presenter,
                // and none is cached yet for adRequest.
                if (!AdConfig.isAdDisabled() && adEnabled && !AdManager.getInstance().hasAd(adRequest, 0)) {
                    // hold the news until the ad arrives or the wait times out
                    pendingNews = new PendingNews(refresh, response);
                    // Kept true so no new request starts until handleMessage releases the held
                    // news.
                    isLoading = true;
                    handler.sendEmptyMessageDelayed(1, 500L);
                } else {
                    // With no ad to wait for, the ready-listener is no longer needed and the list
                    // goes straight to the view.
                    EventBus.getInstance().unregister(adShowListener);
                    isLoading = false;
                    if (view != null) {
                        view.onNewsLoaded(refresh, convertList(response.getData()));
                    }
                }

                // Runs in both branches, so the host listener can hear of success before the view
                // receives parked news.
                onNewsSuccess(response);
            }

            @Override
            public void onError(int code, String message, NewsResponse response) {
                LogUtils.d("LiveCardPresenter", "news error: " + code + ", " + message);
                isLoading = false;

                if (adLoader != null) {
                    RequestTimer timer = getOrCreateTimer(hashCode());
                    removeTimerById(hashCode());
                    adLoader.report(timer.getElapsed(), timer.requestCode, code, cardParams.mScene);
                }

                // The view gets null on failure so it can end its loading state for this refresh
                // or load-more.
                if (view != null) {
                    view.onNewsLoaded(refresh, null);
                }

                notifyFail(code, message, response);
            }
        };
        // The timer starts before execute, so the reported elapsed time covers the whole network
        // round trip.
        RequestTimer timer = getOrCreateTimer(callback.hashCode());
        timer.start().setRequestCode(action);
        // The ad request is serialised into the news request so the server can take the ad slot
        // into account.
        String adRequestJson = AdManager.getInstance().buildParams(adRequest);
        NewsParams request = NewsParams.create();
        request.setCategory("saas_live_square_sati");
        request.setAction(actionStr);
        request.setAdParams(adRequestJson);
        HttpClient.getInstance().execute(
                callback,
                request,
                null
        );
    }

    /**
     * Turns each Feed into a flat map for the host listener. A null response or an empty data list
     * is reported as failure code -3.
     */
    public final void onNewsSuccess(NewsResponse response) {
        if (this.cardParams != null && this.cardParams.mListener != null) {
            if (response == null) {
                this.cardParams.mListener.onDPRequestFail(-3, ErrorCode.getMessage(-3), null);
                LogUtils.d("LiveCardPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + ErrorCode.getMessage(-3));
                return;
            }

            List<Feed> data = response.getData();
            if (data != null && !data.isEmpty()) {
                List<Map<String, Object>> infoList = new ArrayList<>();
                Map<String, Object> info = new HashMap<>();
                for (Feed news : data) {
                    info.put("req_id", response.getReqId());
                    info.put("group_id", news.getGroupId());
                    info.put("title", news.getTitle());
                    info.put("video_duration", news.getVideoDuration());
                    info.put("video_size", news.getVideoSize());
                    info.put("category", news.getCategory());
                    // author_name is left out of an item's map when that feed has no user.
                    if (news.getUser() != null) {
                        info.put("author_name", news.getUser().getName());
                    }
                    info.put("content_type", news.getContentType());
                    info.put("is_stick", news.isStick());
                    info.put("cover_list", news.getCoverList());
                    infoList.add(info);
                    // A fresh map per item keeps each entry in infoList independent.
                    info = new HashMap<>();
                }
                this.cardParams.mListener.onDPRequestSuccess(infoList);
                for (int i = 0; i < infoList.size(); i++) {
                    LogUtils.d("LiveCardPresenter", "onDPRequestSuccess i = " + i + ", map = " + infoList.get(i).toString());
                }
            } else {
                this.cardParams.mListener.onDPRequestFail(-3, ErrorCode.getMessage(-3), null);
                LogUtils.d("LiveCardPresenter", "onDPRequestFail: code = " + -3 + ", msg = " + ErrorCode.getMessage(-3));
            }
        }
    }


    /**
     * Returns null for null input so the view can tell failure from an empty page; otherwise it is
     * a new list in the same order.
     */
    public final List<Object> convertList(List<Feed> oldList) {
        if (oldList == null) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (Feed news : oldList) {
            list.add(news);
        }
        return list;
    }

    /**
     * Passes the failure on to the host; when a response exists, its req_id is attached so the
     * failed request can be matched.
     */
    public final void notifyFail(int code, String msg, NewsResponse response) {
        if (this.cardParams != null && this.cardParams.mListener != null) {
            if (response == null) {
                this.cardParams.mListener.onDPRequestFail(code, msg, null);
                LogUtils.d("LiveCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg);
                return;
            }

            Map<String, Object> map = new HashMap<>();
            map.put("req_id", response.getReqId());
            this.cardParams.mListener.onDPRequestFail(code, msg, map);
            LogUtils.d("LiveCardPresenter", "onDPRequestFail: code = " + code + ", msg = " + msg + ", map = " + map.toString());
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // message 1: deliver the held news once the ad is ready or the wait timed out
        if (msg.what == 1) {
            // Cancels the other trigger, either the timeout or the early send, so the held news is
            // handled once.
            handler.removeMessages(1);
            isLoading = false;

            // pendingNews is cleared only after delivery; with no view, it stays held while
            // isLoading is still released.
            if (view != null && pendingNews != null) {
                LogUtils.d("LiveCardPresenter", "news msg: first ad come");
                view.onNewsLoaded(pendingNews.isRefresh, convertList(pendingNews.response.getData()));
                pendingNews = null;
            }
        }
    }
}
