// Stand-in for ByteDance AppLog (com.bytedance.applog, analytics SDK, not served by Maven Central).
// No SDK runs and nothing is sent: init keeps the config, events are dropped, no device is ever
// registered, so the ids are empty and the data observers are never called.
package com.bytedance.applog;

import android.content.Context;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.tracker.log.ActivityCheckHolder;
import app.tracker.log.DataObserver;

public class AppLog {

    private static final List<DataObserver> observers = new CopyOnWriteArrayList<>();
    private static volatile ActivityCheckHolder config;

    public static void addDataObserver(DataObserver observer) {
        if (observer != null) observers.add(observer);
    }

    public static void init(Context context, ActivityCheckHolder initConfig) {
        config = initConfig;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEventV3(String event, JSONObject params) {
    }

    public static String getDid() {
        return "";
    }

    public static String getIid() {
        return "";
    }

    public static String getUserID() {
        return "";
    }
}
