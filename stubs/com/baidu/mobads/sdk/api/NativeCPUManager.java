// Stand-in for Baidu Mobads CPU (content) SDK's NativeCPUManager (not served by Maven Central).
// No ad SDK and no network: loadAd answers at once through the listener's onAdError (code -1,
// "no ad"), which the app's loaders turn into an error result.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {

    private static final String NO_AD = "no ad: Baidu CPU SDK stand-in";

    private final Context context;
    private final String appId;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int pageIndex, int channelId, boolean isRefresh) {
        if (listener != null) listener.onAdError(NO_AD, -1);
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> ads);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpCustomEventCallBack(HashMap<String, Object> customParams, DataPostBackListener listener);

        void onAdError(String msg, int code);

        void onExitLp();

        void onDisLikeAdClick(int reason, String customReason);
    }

    /** Hands data back to the SDK's landing page; the app only passes it along. */
    public interface DataPostBackListener {
    }
}
