package app.sdk.core.base.download;

import android.app.NotificationManager;
import android.content.Context;

import java.io.File;

import app.sdk.core.base.record.DownloadRecordStore;

/**
 * The downloads whose notifications the app posts: finds the file a URL was saved to and takes a
 * download's notification away.
 */
public final class Downloader {

    private static volatile Downloader instance;

    private final Context context;

    private Downloader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Downloader getInstance(Context context) {
        if (instance == null) {
            synchronized (Downloader.class) {
                if (instance == null) {
                    instance = new Downloader(context);
                }
            }
        }
        return instance;
    }

    /** The file downloaded from [url], or null when there is none on disk. */
    public File getDownloadedFile(String url) {
        String path = DownloadRecordStore.getInstance(context).get(url);
        if (path == null) {
            return null;
        }
        File file = new File(path);
        return file.isFile() ? file : null;
    }

    public void cancelNotification(int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }
}
