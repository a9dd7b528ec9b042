// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. A Handler that passes messages to a weakly held receiver.
package dp.sdk.core.internal.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {

    /** Receives the handler's messages. */
    public interface IHandler {
        void handleMessage(Message msg);
    }

    private final WeakReference<IHandler> target;

    public WeakHandler(Looper looper, IHandler target) {
        super(looper);
        this.target = new WeakReference<>(target);
    }

    @Override
    public void handleMessage(Message msg) {
        IHandler receiver = target.get();
        if (receiver != null) {
            receiver.handleMessage(msg);
        }
    }
}
