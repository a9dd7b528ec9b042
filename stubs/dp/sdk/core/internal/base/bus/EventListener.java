// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Receives bus events.
package dp.sdk.core.internal.base.bus;

public interface EventListener {
    void onEvent(BusEvent event);
}
