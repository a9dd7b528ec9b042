// Stands in for the ad SDK's start-up options (not served by Maven Central): which parts of the
// SDK start (ads, events, config sync) and whether it logs for debugging.
package app.sdk.ad.core.event;

public final class InitConfig {
    public final boolean ad;
    public final boolean event;
    public final boolean config;
    public final boolean debug;

    private InitConfig(Builder b) {
        ad = b.ad;
        event = b.event;
        config = b.config;
        debug = b.debug;
    }

    public static final class Builder {
        private boolean ad;
        private boolean event;
        private boolean config;
        private boolean debug;

        public Builder enableAd() { ad = true; return this; }
        public Builder enableEvent() { event = true; return this; }
        public Builder enableConfig() { config = true; return this; }
        public Builder setDebug(boolean debug) { this.debug = debug; return this; }
        public InitConfig build() { return new InitConfig(this); }
    }
}
