// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. Keeps the listeners waiting for the SDK to start; the SDK never starts here.
package dp.sdk.core.internal.base.init;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import dp.sdk.core.internal.base.callback.InitListener;

public final class InitHelper {

    public static final InitHelper INSTANCE = new InitHelper();

    private final List<InitListener> listeners = new CopyOnWriteArrayList<>();

    private InitHelper() {
    }

    public void addInitListener(InitListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
