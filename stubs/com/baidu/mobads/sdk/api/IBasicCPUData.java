// Stand-in for Baidu Mobads CPU (content) SDK's IBasicCPUData (not served by Maven Central): one
// content item of a CPU feed, as the app reads it. The stand-in NativeCPUManager delivers none.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

public interface IBasicCPUData {
    String getTitle();

    String getDesc();

    String getBrandName();

    String getAuthor();

    String getUpdateTime();

    String getContentClickUrl();

    String getBaiduLogoUrl();

    boolean isNeedDownloadApp();

    long getHotId();

    String getHotWord();

    String getImage();

    double getScore();

    String getType();

    String getThumbUrl();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdStatusChanged(String summary, int code);

        void onPrivacyLpClose();

        void onAdDownloadWindowShow();

        void onPrivacyClick();

        void onPermissionClose();

        void onPermissionShow();

        void onNotifyPerformance(String key);
    }
}
