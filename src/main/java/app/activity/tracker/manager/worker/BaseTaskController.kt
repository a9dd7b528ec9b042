package app.activity.tracker.manager.worker

/**
 * A repeating background task run by [RemoteTaskWorker]: [work] does one run, [nextDelay] tells
 * how long to wait before the next one (0 or less: no next run).
 */
abstract class BaseTaskController {

    /** One run of the task; true when it did its work. */
    abstract suspend fun work(): Boolean

    /** The wait in milliseconds before run number [attempts] + 1. */
    abstract fun nextDelay(attempts: Int): Long
}
