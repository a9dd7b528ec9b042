package app.livecard.presenter;

/** Reports how a live-card news request went: its time, action (0 open, 1 refresh, 2 loadmore), result code and scene. */
public interface AdLoader {
    void report(long elapsedMillis, int requestCode, int resultCode, String scene);
}
