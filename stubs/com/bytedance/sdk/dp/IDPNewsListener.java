// Stand-in for ByteDance DP (content) SDK's IDPNewsListener (not served by Maven Central): the
// news widget's event callbacks, all empty by default. The stand-in widgets send none.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener {

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPRefreshFinish() {
    }
}
