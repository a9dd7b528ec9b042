// Stand-in for ByteDance AppLog's start configuration (AppLog SDK, not served by Maven Central),
// under the name the app imports it by: app id, channel, mode, auto start and logger.
package app.tracker.log;

public class ActivityCheckHolder {

    private final String appId;
    private final String channel;
    private int mode;
    private boolean autoStart;
    private LogCallback logger;

    public ActivityCheckHolder(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setLogger(LogCallback logger) {
        this.logger = logger;
    }
}
