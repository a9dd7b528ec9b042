// Stand-in for ByteDance AppLog's data observer interface (AppLog SDK, not served by Maven
// Central), under the name the app imports it by: told when ids and configs arrive.
package app.tracker.log;

import org.json.JSONObject;

public interface DataObserver {
    void onIdLoaded(String deviceId, String iid, String ssid);

    void onRemoteIdChanged(boolean isNew, String oaid, String deviceId, String installId, String ssid,
                           String abSDKVersion, String abClient);

    void onRemoteConfigLoaded(boolean isNew, JSONObject config);

    void onAbConfigLoaded(boolean isNew, JSONObject config);

    void onAbVidsChanged(String abSDKVersion, String abClient);
}
