// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. A presenter.
package dp.sdk.core.internal.base.mvp;

public interface IPresenter {
}
