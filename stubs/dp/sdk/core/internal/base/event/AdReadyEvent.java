// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. An ad of one request is ready.
package dp.sdk.core.internal.base.event;

import dp.sdk.core.internal.base.bus.BusEvent;

public class AdReadyEvent extends BusEvent {

    private final String requestKey;

    public AdReadyEvent(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getRequestKey() {
        return requestKey;
    }
}
