package app.lifecycle.screen;

import android.util.Log;

import androidx.core.util.Consumer;

/**
 * A job that, while it runs, logs each message posted to it and hands it on to its listener.
 */
public class LoggingJob extends AbstractJob {

    private final Consumer<String> listener;
    private volatile boolean running = false;

    public LoggingJob(Consumer<String> listener) {
        this.listener = listener;
    }

    @Override
    public void onFinished() {
        running = true;
    }

    @Override
    public void resume() {
        running = false;
    }

    /** Hands [message] to the listener while the job runs. */
    public void post(String message) {
        if (!running) {
            return;
        }
        Log.i(getClass().getSimpleName(), message);
        listener.accept(message);
    }
}
