package app.effects

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Hands a page's [AdCommand]s to the ad layer, which observes [commands] (the latest command). */
object AdCommandSender {

    private val latest = MutableLiveData<AdCommand>()

    val commands: LiveData<AdCommand> get() = latest

    fun send(command: AdCommand) {
        latest.postValue(command)
    }
}
