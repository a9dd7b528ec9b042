package app.core.sdk.lib.common.response;

import app.core.sdk.lib.common.model.SettingInfo;

/** The server's answer to the settings request: the settings and when they were made. */
public class SettingResponse {

    private SettingInfo info;
    private long refreshTime;

    public SettingInfo getInfo() {
        return info;
    }

    public long getRefreshTime() {
        return refreshTime;
    }
}
