// Stand-in for ByteDance DP (content) SDK's DPSdk (not served by Maven Central). No SDK runs and
// nothing goes on the network: init answers at once through the config's listener that it did not
// start (false); factory() makes widgets with empty fragments.
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdk {

    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    public static void init(Context context, String configName, DPSdkConfig config) {
        if (config != null && config.initListener != null) {
            config.initListener.onInitComplete(false);
        }
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
