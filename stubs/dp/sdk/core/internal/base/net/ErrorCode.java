// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Texts of the SDK's error codes.
package dp.sdk.core.internal.base.net;

public final class ErrorCode {

    private ErrorCode() {
    }

    public static String getMessage(int code) {
        switch (code) {
            case -1:
                return "network error";
            case -3:
                return "empty data";
            default:
                return "error " + code;
        }
    }
}
