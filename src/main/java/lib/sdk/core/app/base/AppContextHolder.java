package lib.sdk.core.app.base;

import android.content.Context;

/**
 * Gives the WeChat code the application context (the app's own holder, set when the app starts).
 */
public final class AppContextHolder {

    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return app.platform.base.common.application.delegate.AppContextHolder.getInstance();
    }
}
