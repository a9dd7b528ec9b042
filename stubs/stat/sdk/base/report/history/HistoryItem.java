// Stands in for the statistics SDK's history records (stat.sdk.base.report.history, not served by
// Maven Central). The SDK's event records are not rebuilt: there is nothing to sync or upload.
package stat.sdk.base.report.history;

public final class HistoryItem {

    public static final String TAG = "HistoryItem";

    private HistoryItem() {
    }

    public static void syncRecords() {
    }

    public static void uploadRecords() {
    }
}
