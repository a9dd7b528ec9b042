// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. No ads are served: a request never has an ad.
package dp.sdk.core.internal.base.ad;

import org.json.JSONObject;

public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Whether an ad for [request] is cached; none is, as no ad SDK runs. */
    public boolean hasAd(AdRequest request, int type) {
        return false;
    }

    /** The ad parameters sent along with a news request, as JSON ("" without a request). */
    public String buildParams(AdRequest request) {
        if (request == null) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            json.put("code_id", request.getCodeId());
            json.put("category", request.getCategory());
            json.put("width", request.getWidth());
            json.put("height", request.getHeight());
        } catch (Exception ignored) {
        }
        return json.toString();
    }
}
