// Stand-in for Baidu Mobads SDK's MobadsPermissionSettings (not served by Maven Central): records
// the permissions the app grants the SDK; no SDK reads them.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {

    private static volatile boolean readDeviceId;
    private static volatile boolean appList;

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }
}
