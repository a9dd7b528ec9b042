// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. The SDK's news server is not reachable here: every request fails with -1.
package dp.sdk.core.internal.base.net;

import dp.sdk.core.internal.base.model.NewsResponse;
import dp.sdk.core.internal.base.params.NewsParams;

public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** Sends [params]; [callback] gets the answer. */
    public void execute(ResponseCallback<NewsResponse> callback, NewsParams params, Object tag) {
        callback.onError(-1, ErrorCode.getMessage(-1), null);
    }
}
