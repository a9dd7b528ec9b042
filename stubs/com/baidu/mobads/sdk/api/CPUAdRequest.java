// Stand-in for Baidu Mobads CPU (content) SDK's CPUAdRequest (not served by Maven Central): holds
// the request parameters the app sets; nothing is sent anywhere.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

/**
 * Builder-made content-feed request parameters; build copies the extras map, so extras added after
 * build don't reach the request, and font size defaults to REGULAR.
 */
public class CPUAdRequest {

    final int downloadAppConfirmPolicy;
    final String customUserId;
    final int listScene;
    final String keyWords;
    final Map<String, String> extras;
    final CpuLpFontSize lpFontSize;

    private CPUAdRequest(Builder b) {
        downloadAppConfirmPolicy = b.downloadAppConfirmPolicy;
        customUserId = b.customUserId;
        listScene = b.listScene;
        keyWords = b.keyWords;
        extras = new HashMap<>(b.extras);
        lpFontSize = b.lpFontSize;
    }

    public static class Builder {
        private int downloadAppConfirmPolicy;
        private String customUserId;
        private int listScene;
        private String keyWords;
        private final Map<String, String> extras = new HashMap<>();
        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String userId) {
            customUserId = userId;
            return this;
        }

        public Builder setListScene(int scene) {
            listScene = scene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            lpFontSize = size;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
