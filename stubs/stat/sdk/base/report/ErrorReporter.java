// Stand-in for the statistics SDK's error reporter (stat.sdk.base.report, not served by Maven
// Central). Nothing is uploaded: the error is written to the log with its stack trace.
package stat.sdk.base.report;

import android.content.Context;
import android.util.Log;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void reportError(Context context, Throwable error) {
        Log.w("ErrorReporter", String.valueOf(context != null ? context.getPackageName() : null), error);
    }
}
