package app.alive

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.logging.Logger
import app.strings.TaConstants
import com.google.common.util.concurrent.ListenableFuture

/**
 * Reports an alive event at most once per day. The work itself runs in
 * [AliveWorkLauncher], which also schedules the next run for 01:00:01
 * on the following day.
 */
class AppAliveWorker(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    override fun startWork(): ListenableFuture<Result> =
        CallbackToFutureAdapter.getFuture(AliveWorkLauncher)

    companion object {
        /** Logger name; also returned as the debug tag of the future. */
        val workName: String = TaConstants.ApiStrings.aliveWorkName()

        /** Key under which the alive counter and its timestamp are stored. */
        val workTag: String = TaConstants.ApiStrings.aliveWorkTag()

        val store
            get() = Logger.getInstance(workName)
    }
}
