// Stand-in for a ByteDance DP SDK internal (the SDK is not served by Maven Central), written
// from its caller app.livecard.presenter.LiveCardPresenter. The SDK's application context.
package dp.sdk.core.internal.base.global;

import android.content.Context;

public final class GalleryBinding {

    private GalleryBinding() {
    }

    public static Context getContext() {
        return app.core.util.AppContext.INSTANCE.getApplication();
    }
}
