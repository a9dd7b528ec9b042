// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. A presenter bound to one view.
package dp.sdk.core.internal.base.mvp;

public class BasePresenter<V> {

    /** The attached view, or null. */
    protected V view;

    public void attach(V view) {
        this.view = view;
    }

    public void onDestroy() {
        view = null;
    }
}
