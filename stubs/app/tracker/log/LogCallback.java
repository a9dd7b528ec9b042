// Stand-in for ByteDance AppLog's logger interface (AppLog SDK, not served by Maven Central),
// under the name the app imports it by.
package app.tracker.log;

public interface LogCallback {
    void log(String msg, Throwable tr);
}
