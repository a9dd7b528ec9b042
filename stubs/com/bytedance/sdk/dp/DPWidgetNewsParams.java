// Stand-in for ByteDance DP (content) SDK's DPWidgetNewsParams (not served by Maven Central):
// the options of a news widget.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {

    boolean allowDetailShowLock;
    IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
