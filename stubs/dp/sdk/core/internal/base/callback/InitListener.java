// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Told when the SDK has started.
package dp.sdk.core.internal.base.callback;

public interface InitListener {
}
