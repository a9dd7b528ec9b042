package app.sdk.core.base.record;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where each finished download was saved: the file path kept under its URL, until the download's
 * notification has been handled.
 */
public final class DownloadRecordStore {

    private static volatile DownloadRecordStore instance;

    private final SharedPreferences prefs;

    private DownloadRecordStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("download_records", Context.MODE_PRIVATE);
    }

    public static DownloadRecordStore getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadRecordStore.class) {
                if (instance == null) {
                    instance = new DownloadRecordStore(context);
                }
            }
        }
        return instance;
    }

    /** The saved file path for [url], or null. */
    public String get(String url) {
        return url == null ? null : prefs.getString(url, null);
    }

    public void remove(String url) {
        if (url != null) {
            prefs.edit().remove(url).apply();
        }
    }
}
