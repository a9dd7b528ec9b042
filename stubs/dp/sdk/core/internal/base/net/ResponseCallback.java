// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Answer of a request.
package dp.sdk.core.internal.base.net;

public interface ResponseCallback<T> {
    void onSuccess(T response);

    void onError(int code, String message, T response);
}
