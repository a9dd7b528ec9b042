/*
 * Connects the ad event bus to the AppLog tracking library. init subscribes to channel events, and
 * each event first starts AppLog lazily, then becomes a register, purchase or ad report. AppLog
 * reads its app ID from the HEADLINE_APPID manifest value. Its device-ID callbacks feed
 * onRegisterSuccess, which loads an optional manager class by reflection and starts a background
 * account-info upload whose reply can finish the current activity and end the process. The
 * started, initialized and deviceRegistered flags make each setup step run at most once per
 * instance.
 */
package app.headline;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.nat.vmn.Utils;

import com.bytedance.applog.AppLog;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.tracker.log.ActivityCheckHolder;
import app.tracker.log.DataObserver;
import app.tracker.log.LogCallback;
import app.tracker.log.report.ReportHelper;
import app.sdk.track.AdCacheBase;
import app.sdk.track.AdEvent;
import app.sdk.core.base.utils.ManifestUtils;
import app.sdk.core.base.utils.UiThreadHelper;
import app.sdk.core.base.utils.UrlEncoder;
import ad.sdk.common.base.util.WxLog;
import app.sdk.core.common.context.AppContextHolder;
import app.sdk.core.base.http.AdTarget;
import app.sdk.core.base.http.HttpClient;
import app.sdk.core.base.thread.TaskExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadlineChannel extends AdCacheBase {
    /**
     * Used as the log tag for every WxLog and Log call here; the anonymous inner classes read it
     * through getChannelName.
     */
    public String channelName = "track-headline";
    /**
     * Each flag is only ever set to true and never reset here, which is what makes tracking start,
     * event subscription and post-registration work one-shot.
     */
    public boolean started = false, initialized = false, deviceRegistered = false;

    public void startTracking() {
        // The flag is set before initAppLog runs and stays true even if that call finds no app ID
        // or throws, because initAppLog catches its own exceptions.
        if (started) return;
        started = true;

        initAppLog();
        // onResume(Activity) forwards nothing until started is true, so a resume that happened
        // before the first event is reported here with the application context instead.
        AppLog.onResume(AppContextHolder.getInstance().getContext());
    }

    /**
     * 反射MetaSec
     */
    public void initMetasec(String bdeviceID, String iid) {
        // Class.forName throws when the class is not packaged, so the catch logs a failure and
        // uploadAccountInfo is never reached in that case.
        try {
            String className = "com.vimedia.metasec.MetasecManager";
            Class clazz = Class.forName(className);

            // The upload starts before the reflected init call and runs on its own thread, so a
            // later reflection failure does not stop it.
            uploadAccountInfo();

            if (clazz != null) {
                Object managerObj = clazz.newInstance();
                if (managerObj != null) {
                    // getDeclaredMethod finds only an init(String, String) declared on that class
                    // itself; newInstance needs an accessible no-argument constructor, and any
                    // failure lands in the catch.
                    Method mt = clazz.getDeclaredMethod("init", String.class, String.class);
                    if (mt != null) {
                        mt.invoke(managerObj, bdeviceID, iid);
                    }
                }
            }

        } catch (Exception e) {
            WxLog.d(channelName, "----initMetasec fail---");
        }
    }

    /**
     * 初始化 返回是否有效
     */
    @Override
    public boolean init(Context context) {
        if (!initialized) {
            // Repeated init calls skip the subscription, so events are not handled twice, and true
            // is returned either way. Every event delivered to the subscription goes through
            // handleEvent.
            initialized = true;

            /**
             * 订阅渠道 广告事件汇报
             */
            AdEvent.instance().subscribe(1, new AdEvent.HistoryItem() {
                @Override
                public void onEvent(String event, Map<String, String> map) {
                    handleEvent(event, map);
                }
            });
        }

        return true;
    }

    /**
     * 事件处理
     */
    public void handleEvent(String event, Map<String, String> map) {
        WxLog.i(channelName, " report  event = " + event + "  , map = " + ((map != null) ? map.toString() : "null"));

        // Tracking starts on the first event, not in init, so AppLog is set up only once some
        // event arrives.
        startTracking();

        // Names are compared ignoring case. launch does nothing, and other events go on only when
        // a map is present.
        if (event.equalsIgnoreCase("register")) {
            ReportHelper.onRegister("", true);
        } else if (event.equalsIgnoreCase("pay")) {
            // The pay event carries no amount, so pay receives 1.00 and type 1 and reports amount
            // 1 with pay type "1".
            pay(1.00, 1.00, 1);
        } else if (event.equalsIgnoreCase("launch")) {

        } else if (map != null) {
            reportAdEvent(event, (HashMap<String, String>) map);
        }
    }

    public void initAppLog() {
        try {
            // An empty app ID logs an error and leaves AppLog uninitialized, while started stays
            // true.
            String appID = ManifestUtils.getMetaData(AppContextHolder.getInstance().getContext(), "HEADLINE_APPID");
            if (appID.length() > 0) {
                ActivityCheckHolder activityCheckHolder = new ActivityCheckHolder(appID, "default");

                activityCheckHolder.setMode(0);
                activityCheckHolder.setAutoStart(true);
                // Library log lines are sent to WxLog under the channel tag; the Throwable
                // argument is not logged.
                activityCheckHolder.setLogger(new LogCallback() {
                    @Override
                    public void log(String msg, Throwable tr) {
                        WxLog.d(getChannelName(HeadlineChannel.this), "msg : " + msg);
                    }
                });

                // The observer is added before AppLog.init, so ID callbacks raised during or after
                // initialization reach it.
                AppLog.addDataObserver(new DataObserver() {
                    @Override
                    public void onAbConfigLoaded(boolean isNew, JSONObject object) {

                    }

                    @Override
                    public void onRemoteConfigLoaded(boolean isNew, JSONObject object) {

                    }

                    // Both the first ID load and any later ID change lead to onRegisterSuccess;
                    // its flag lets only the first non-empty device ID act.
                    @Override
                    public void onIdLoaded(String deviceId, String iid, String ssid) {
                        onRegisterSuccess(deviceId, iid);
                    }

                    @Override
                    public void onRemoteIdChanged(boolean isNew, String oaid, String deviceId, String installId,
                                                  String ssid, String abSDKVersion, String abClient) {
                        onRegisterSuccess(deviceId, installId);
                    }

                    @Override
                    public void onAbVidsChanged(String abSDKVersion, String abClient) {

                    }
                });
                AppLog.init(AppContextHolder.getInstance().getContext(), activityCheckHolder);
            } else {
                Log.e(channelName, "No headline track appid");
            }


        } catch (Exception e) {
            // The error is printed, not rethrown, so startTracking still goes on to report a
            // resume.
            e.printStackTrace();
        }
    }

    /**
     * 成功初始化后回调
     */
    public void onRegisterSuccess(String deviceId, String installId) {
        // An empty device ID returns without setting the flag, so a later callback with a real ID
        // can still trigger the work.
        if (!TextUtils.isEmpty(deviceId)) {
            if (!deviceRegistered) {
                deviceRegistered = true;

                Log.e(channelName, "onRegisterSuccess bdeviceID ： " + deviceId);
                // The IDs are read back from AppLog, not taken from the callback arguments.
                initMetasec(AppLog.getDid(), AppLog.getIid());
            }
        }
    }

    @Override
    public void onPause(Activity activity) {
        // Pauses and resumes before startTracking has run are not forwarded.
        if (started) {
            AppLog.onPause(activity);
        }
    }

    @Override
    public void onResume(Activity activity) {
        if (started) {
            AppLog.onResume(activity);
        }
    }

    public void reportAdEvent(String event, HashMap<String, String> map) {
        // Only events named exactly dnwx_ad (case-sensitive, unlike handleEvent) with a non-empty
        // ad_pos are sent. The AppLog event name is "ad_" plus ad_type, so ad_type video gives
        // ad_video, and the whole map becomes the JSON parameters.
        if (!TextUtils.isEmpty(map.get("ad_pos"))) {
            if (event.equals("dnwx_ad")) {
                JSONObject jsonObject = new JSONObject(map);
                AppLog.onEventV3("ad_" + map.get("ad_type"), jsonObject);
            }
        }
    }

    /**
     * 数据上报
     */
    public void uploadAccountInfo() {
        // A plain thread waits three seconds, builds the JSON on that thread, then hands the
        // request to TaskExecutor. An interrupt during the wait skips the upload.
        new Thread() {
            @Override
            public void run() {
                super.run();

                try {
                    Thread.sleep(3 * 1000);

                    final JSONObject accountInfo = new JSONObject();
                    try {

                        // The user and device IDs come from AppLog and the project, app, channel
                        // and device identifiers from Utils, with sdktype fixed at "1". A
                        // JSONException skips the upload.
                        accountInfo.put("accountid", AppLog.getUserID());
                        accountInfo.put("prjid", Utils.get_prjid());
                        accountInfo.put("appid", Utils.get_appid());
                        accountInfo.put("chaid", Utils.getChannel());
                        accountInfo.put("lsn", Utils.get_c_lsn());
                        accountInfo.put("imei", Utils.get_imei());
                        accountInfo.put("oaid", Utils.get_oaid());
                        accountInfo.put("aid", Utils.get_androidid());
                        accountInfo.put("did", AppLog.getDid());
                        accountInfo.put("ver", Utils.get_app_ver());
                        accountInfo.put("sdktype", "1");
                        accountInfo.put("package", Utils.get_package_name());

                        TaskExecutor.getInstance().execute(new Runnable() {
                            @Override
                            public void run() {
                                // The whole JSON object is URL-encoded into the value query
                                // parameter of a GET request.
                                String uploadURL = "https://config.example/postAccountid/v2?value=" + UrlEncoder.encode(accountInfo.toString());

                                HttpClient httpClient = new HttpClient();
                                WxLog.d(getChannelName(HeadlineChannel.this), "data = " + UrlEncoder.encode(accountInfo.toString()));
                                AdTarget response = httpClient.get(uploadURL);
                                // Only a 200 reply is parsed. If its data object has danger equal
                                // to "1", the UI thread finishes the current activity, if there is
                                // one, and System.exit(0) ends the process. Parse errors are
                                // printed and ignored.
                                if (response.getCode() == 200) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(response.getBody());
                                        if (jsonObject.has("data")) {
                                            JSONObject object = jsonObject.getJSONObject("data");
                                            if (object.has("danger")) {
                                                if (TextUtils.equals(object.getString("danger"), "1")) {
                                                    UiThreadHelper.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            WxLog.e(getChannelName(HeadlineChannel.this), "device is dangerous,fource exit!!!");
                                                            if (AppContextHolder.getInstance().getActivity() != null) {
                                                                AppContextHolder.getInstance().getActivity().finish();
                                                            }
                                                            System.exit(0);
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The body is logged for every response code, after any parsing.
                                WxLog.d(getChannelName(HeadlineChannel.this), "body = " + response.getBody());
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        }.start();

    }

    /**
     * The remaining lifecycle callbacks are empty; only pause and resume are forwarded to AppLog.
     */
    @Override
    public void onCreate(Activity activity) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onActivityResult(Activity activity, int i, int i1, Intent intent) {

    }

    /**
     * These event overloads do nothing; events reach this channel only through the AdEvent
     * subscription.
     */
    @Override
    public void event(Context context, String arg1) {

    }

    @Override
    public void event(Context context, String arg1, String arg2) {

    }

    @Override
    public void event(Context context, String arg1, HashMap<String, String> arg2) {

    }

    @Override
    public void pay(double amount, double count, int plaformPayType) {
        // The amount is truncated by the int cast, so 9.99 reports 9. The pay type is passed on as
        // a string and count is not used.
        ReportHelper.onPurchase("", "", "", 1, "" + plaformPayType, "¥", true, (int) amount);
    }

    @Override
    public void pay(double amount, String productID, int newUser, double count, int quntity) {
        // productID fills both product arguments, and quantity is passed on as a string. The
        // amount is truncated to int as in the other overload.
        ReportHelper.onPurchase(productID, productID, "", newUser, "" + quntity, "¥", true, (int) amount);
    }

    /**
     * Static accessor that lets the anonymous inner classes read the log tag from the enclosing
     * instance.
     */
    public static String getChannelName(HeadlineChannel channel) {
        return channel.channelName;
    }
}
