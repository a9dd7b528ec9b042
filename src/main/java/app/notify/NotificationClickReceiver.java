/*
 * Handles a click on a download notification, off the main thread. It looks up the downloaded file
 * for the url extra and, for the notification_clicked action, installs it when type is 1. It then
 * cancels the notification with the id extra and removes the url's download record. If no
 * downloaded file is found, nothing happens.
 */
package app.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import app.sdk.core.base.utils.ApkInstaller;
import lib.sdk.core.common.utils.BackgroundExecutor;
import app.sdk.core.base.download.Downloader;
import app.sdk.core.base.record.DownloadRecordStore;

public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String action = intent.getAction();
                String url = intent.getStringExtra("url");
                int type = intent.getIntExtra("type", -1);

                File info = Downloader.getInstance(context).getDownloadedFile(url);
                if (info != null) {
                    if (action.equals("notification_clicked")) {
                        int id = intent.getIntExtra("id", 0);
                        if (type == 1) {
                            ApkInstaller.install(context, info);
                        }

                        Downloader.getInstance(context).cancelNotification(id);
                        DownloadRecordStore.getInstance(context).remove(url);
                    }
                }
            }
        });
    }
}
