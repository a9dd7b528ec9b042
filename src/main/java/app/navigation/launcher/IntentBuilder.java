package app.navigation.launcher;

/**
 * How the host shows the screen of a scene handler: each
 * {@link app.dispatch.handlers.Dispatcher} sets its options here in {@code register}: the priority,
 * the margins (left, top, right, bottom), whether the screen is cached, whether the host stays
 * silent and whether it shows a title.
 */
public class IntentBuilder {

    /** The screen is cached (read as {@code cacheEnabled}, or {@code isCacheEnabled}). */
    public boolean cacheEnabled;

    /** The host shows a title (read as {@code showTitle}, or {@code isShowTitle}). */
    public boolean showTitle;

    private int priority;
    private boolean cacheEnabledFlag;
    private boolean silent;
    private final int[] range = new int[4];

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** The screen's margins. */
    public void setRange(int left, int top, int right, int bottom) {
        range[0] = left;
        range[1] = top;
        range[2] = right;
        range[3] = bottom;
    }

    /** The margins set by {@link #setRange}: left, top, right, bottom. */
    public int[] getRange() {
        return range.clone();
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean getCacheEnabledFlag() {
        return cacheEnabledFlag;
    }

    public void setCacheEnabledFlag(boolean cacheEnabledFlag) {
        this.cacheEnabledFlag = cacheEnabledFlag;
    }

    public boolean getSilent() {
        return silent;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
