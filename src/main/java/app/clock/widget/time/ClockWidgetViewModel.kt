package app.clock.widget.time

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.battery.BatteryMonitor

/**
 * The charge screen's model (lsc__layout_bat_cha_kl_container, bound by HomeBinding): title,
 * subtitle and description follow the battery state that [BatteryMonitor] keeps. [load] fills
 * them: the title is the charge level in percent, the subtitle the time the present charge lasts,
 * the description the time a full charge lasts.
 */
class ClockWidgetViewModel : ViewModel() {

    val dataTitle = MutableLiveData<CharSequence>()

    val dataSubtitle = MutableLiveData<CharSequence>()

    val dataDesc = MutableLiveData<CharSequence>()

    /** The names the news tab host reads the three texts by. */
    val title: MutableLiveData<CharSequence>
        get() = dataTitle

    val subtitle: MutableLiveData<CharSequence>
        get() = dataSubtitle

    val status: MutableLiveData<CharSequence>
        get() = dataDesc

    fun load() {
        dataTitle.postValue(BatteryMonitor.getPercent().toString())
        dataSubtitle.postValue(BatteryMonitor.formatDuration(BatteryMonitor.getRemainingMillis()))
        dataDesc.postValue(BatteryMonitor.formatDuration(BatteryMonitor.getFullChargeMillis()))
    }
}
