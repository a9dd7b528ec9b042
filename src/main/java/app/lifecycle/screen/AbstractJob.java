package app.lifecycle.screen;

/**
 * A job that runs beside a screen: {@link #onFinished()} starts it once the screen is set up,
 * {@link #resume()} ends it when the screen goes.
 */
public abstract class AbstractJob {

    /** Starts the job (the screen's set-up has finished). */
    public abstract void onFinished();

    /** Ends the job and hands the screen back. */
    public abstract void resume();
}
