// Stand-in for ByteDance DP (content) SDK's DPWidgetLiveCardParams (not served by Maven Central):
// the fields the app's LiveCardPresenter reads.
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {
    public String mScene;
    public String mLiveCardCodeId;
    public int mPadding;
    public IDPLiveCardListener mListener;
}
