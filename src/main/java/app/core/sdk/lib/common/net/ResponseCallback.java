package app.core.sdk.lib.common.net;

/** The answer to a request of {@link HttpClient}: the parsed response, or a failure. */
public interface ResponseCallback<T> {

    void onSuccess(T response);

    void onFailure(int code, String errMsg, T responseData);
}
