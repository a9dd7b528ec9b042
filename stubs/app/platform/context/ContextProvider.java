// Stand-in for the ad SDK's context holder (vendor code the app imports as
// app.platform.context.ContextProvider): the application the SDK is started for.
package app.platform.context;

import android.app.Application;

public final class ContextProvider {

    private final Application application;

    public ContextProvider(Application application) {
        this.application = application;
    }
}
