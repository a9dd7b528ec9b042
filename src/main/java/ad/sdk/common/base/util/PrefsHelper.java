/*
 * Reads and writes single long and int values in the application's private SharedPreferences
 * files, using the context from AppContextHolder; every call opens the file by name, so the class
 * keeps no state of its own.
 */
package ad.sdk.common.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.platform.base.common.application.delegate.AppContextHolder;

/**
 * Small values kept in named SharedPreferences files: each call names the file and the key.
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    private static SharedPreferences prefs(String name) {
        return AppContextHolder.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static long getLong(String name, String key, long defaultValue) {
        return prefs(name).getLong(key, defaultValue);
    }

    public static int getInt(String name, String key, int defaultValue) {
        return prefs(name).getInt(key, defaultValue);
    }

    /**
     * Writes use apply(), so they reach disk asynchronously; a read right after on the same file
     * still sees the new value from the in-memory copy.
     */
    public static void putLong(String name, String key, long value) {
        prefs(name).edit().putLong(key, value).apply();
    }

    public static void putInt(String name, String key, int value) {
        prefs(name).edit().putInt(key, value).apply();
    }

    public static void remove(String name, String key) {
        prefs(name).edit().remove(key).apply();
    }
}
