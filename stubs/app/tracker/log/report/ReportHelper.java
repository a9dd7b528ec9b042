// Stand-in for ByteDance AppLog's game event helper (AppLog SDK, not served by Maven Central),
// under the name the app imports it by. Analytics are not sent: the events are dropped.
package app.tracker.log.report;

public class ReportHelper {

    public static void onRegister(String method, boolean isSuccess) {
    }

    public static void onPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                  String paymentChannel, String currency, boolean isSuccess, int currencyAmount) {
    }
}
