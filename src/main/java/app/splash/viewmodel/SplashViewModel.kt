package app.splash.viewmodel

import app.util.launchInScope
import app.ui.base.vm.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import androidx.lifecycle.MutableLiveData

/**
 * A view model that provides the loading progress of the splash screen.
 * @see BaseViewModel
 */
public class SplashViewModel : BaseViewModel() {

    /**
     * The current job that is calculating loading progress.
     */
    private var job: Job? = null

    /**
     * Holds the current loading progress in percent.
     */
    public val progress: MutableLiveData<Float> = MutableLiveData()

    /**
     * Starts a job that will calculate the loading progress.
     * @param duration the expected loading duration in milliseconds.
     */
    public fun startProgress(duration: Long) {
        job?.cancel()
        job = launchInScope {
            val startTime = System.currentTimeMillis()
            delay(100)
            while (true) {
                val endTime = System.currentTimeMillis()
                val elapsedTime = endTime - startTime
                if (elapsedTime >= duration) {
                    break
                }
                progress.setValue((elapsedTime * 100f / duration.toFloat()))
                // push the progress each 100 milliseconds
                delay(100)
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }

}
