// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Parameters of a news request.
package dp.sdk.core.internal.base.params;

public class NewsParams {

    private String category;
    private String action;
    private String adParams;

    public static NewsParams create() {
        return new NewsParams();
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdParams(String adParams) {
        this.adParams = adParams;
    }
}
