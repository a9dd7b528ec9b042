// Stand-in for ByteDance DP (content) SDK's widget factory (not served by Maven Central). No SDK
// runs, so every news widget it makes holds an empty fragment: no content, no network.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public class IDPWidgetFactory {

    IDPWidgetFactory() {
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new EmptyWidget();
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new EmptyWidget();
    }

    static final class EmptyWidget implements IDPWidget {
        private Fragment fragment;

        @Override
        public Fragment getFragment() {
            if (fragment == null) fragment = new Fragment();
            return fragment;
        }
    }
}
