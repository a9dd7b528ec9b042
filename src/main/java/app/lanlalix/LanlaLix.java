/*
 * Queries this app's own content provider at the authority made of the package name plus ".ps".
 * The cursor is closed without being read, and any exception thrown by the query is reported
 * through ErrorReporter.
 */
package app.lanlalix;

import stat.sdk.base.report.ErrorReporter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.core.util.AppContext;
import ad.engine.core.provider.base.ProbeBase;

/**
 * des：查询本应用的 .ps ContentProvider，出错时上报
 */
public class LanlaLix extends ProbeBase {
    public static void probeProvider(Context context) {
        if (context == null)
            return;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    Uri.parse("content://" + context.getPackageName() + ".ps"), null, null,
                    null, null);
            if (cursor == null) {
                return;
            }
        } catch (Throwable e) {
            // The report uses the context held by AppContext.INSTANCE, not the context passed in.
            ErrorReporter.reportError(AppContext.INSTANCE.getContext(), e);
            return;
        } finally {
            // Closing is wrapped on its own so that a failing close is ignored and can never
            // replace the earlier outcome.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ignored) {

            }
        }
    }
}
