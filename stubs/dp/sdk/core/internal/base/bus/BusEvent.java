// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. An event on the SDK's bus.
package dp.sdk.core.internal.base.bus;

public class BusEvent {
}
