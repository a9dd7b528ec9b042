// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. A page of feed items.
package dp.sdk.core.internal.base.model;

import java.util.List;

import dp.sdk.core.internal.base.entity.Feed;

public class NewsResponse {

    private String reqId;
    private List<Feed> data;

    public String getReqId() {
        return reqId;
    }

    public List<Feed> getData() {
        return data;
    }
}
