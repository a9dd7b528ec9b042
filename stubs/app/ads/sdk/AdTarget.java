// Stand-in for the ad SDK's start-up options (vendor code the app imports as app.ads.sdk.AdTarget;
// the SDK itself is not served anywhere). The builder keeps what the app sets; the stand-in SDK
// shows no ad, so nothing reads the options back.
package app.ads.sdk;

import app.platform.context.ContextProvider;

public final class AdTarget {

    private AdTarget() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean tagPrefix;
        private boolean logTag;
        private boolean debugEnabled;
        private boolean available;
        private boolean retry;
        private long timeout;
        private boolean region;
        private ContextProvider context;
        private boolean cacheEnabled;

        public Builder setTagPrefix(boolean value) { tagPrefix = value; return this; }

        public Builder setLogTag(boolean value) { logTag = value; return this; }

        public Builder setDebugEnabled(boolean value) { debugEnabled = value; return this; }

        public Builder setAvailable(boolean value) { available = value; return this; }

        public Builder setRetry(boolean value) { retry = value; return this; }

        public Builder setTimeout(long value) { timeout = value; return this; }

        public Builder setRegion(boolean value) { region = value; return this; }

        public Builder setContext(ContextProvider value) { context = value; return this; }

        public Builder setCacheEnabled(boolean value) { cacheEnabled = value; return this; }

        public AdTarget build() {
            return new AdTarget();
        }
    }
}
