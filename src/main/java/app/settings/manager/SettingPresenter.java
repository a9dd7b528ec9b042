/*
 * Fetches settings from the server through HttpClient and writes them into the shared store only
 * when the server's version is newer than the stored one, then triggers an app-wide refresh. Calls
 * are throttled: none runs while a request is in flight, and a new request must wait a minimum
 * interval, which changes once a response has arrived.
 */
package app.settings.manager;

import app.core.sdk.lib.common.refresh.AppRefresher;
import app.core.sdk.lib.common.model.SettingInfo;
import app.core.sdk.lib.common.response.SettingResponse;
import app.core.sdk.lib.common.log.Logger;
import app.core.sdk.lib.common.net.HttpClient;
import app.core.sdk.lib.common.net.ResponseCallback;

/**
 * 设置 - P 层
 */
public class SettingPresenter {

    public SettingStore2 store;
    /**
     * True from the moment a request is sent until either callback runs; both onSuccess and
     * onFailure reset it.
     */
    public boolean loading = false;
    /**
     * -1 means no request has been made yet; the time is recorded when a request starts, not when
     * it finishes.
     */
    public long lastRefreshTime = -1;
    /**
     * Stays false until the first non-null response, so failed or null responses keep the short
     * one-second interval.
     */
    public boolean slowMode = false;

    public SettingPresenter(SettingStore2 store) {
        this.store = store;
    }

    public void refresh() {
        if (loading) {
            return;
        }

        // once a response has arrived, refresh at most every 20 minutes
        long size = slowMode ? 1000L * 20 * 60 : 1000L;
        // Example: with slowMode true and the last request 10 minutes ago, 600000 is less than
        // 1200000, so the call returns without a request.
        if (lastRefreshTime > 0 && System.currentTimeMillis() - lastRefreshTime < size) {
            return;
        }

        // Both fields are set before the request, so any refresh called while it is in flight
        // returns at the loading check.
        loading = true;
        lastRefreshTime = System.currentTimeMillis();

        HttpClient.getInstance().request(new ResponseCallback<SettingResponse>() {

            @Override
            public void onSuccess(SettingResponse response) {
                loading = false;

                if (response == null) {
                    Logger.log("SettingPresenter", "setting req error1");
                    return;
                }

                // Set before the info check, so a response without info still moves later calls to
                // the 20-minute interval.
                slowMode = true;

                SettingInfo settingInfo = response.getInfo();

                if (settingInfo == null) {
                    Logger.log("SettingPresenter", "setting req error2");
                    return;
                }

                int newVersion = settingInfo.getVersion();
                int oldVersion = store.getLocalVersion();

                // Example: server version 5 against local 5 is skipped, while 6 against 5 is
                // saved.
                if (newVersion <= oldVersion) {
                    Logger.log("SettingPresenter", "setting unchanged no need to update");
                    return;
                }

                Logger.log("SettingPresenter", "setting change then update");

                // The store is written before AppRefresher runs, so anything it refreshes reads
                // the new values.
                store.saveSetting(true, response.getRefreshTime(), settingInfo);
                AppRefresher.getInstance().refresh();
            }

            @Override
            public void onFailure(int code, String errMsg, SettingResponse responseData) {
                Logger.log("SettingPresenter", "setting error: " + code + ", " + errMsg);
                loading = false;
            }
        });
    }

}
