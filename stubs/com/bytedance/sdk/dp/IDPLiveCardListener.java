// Stand-in for ByteDance DP (content) SDK's live-card listener (not served by Maven Central): what
// the app's LiveCardPresenter reports about a live-card request. Empty by default.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPLiveCardListener {

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }
}
