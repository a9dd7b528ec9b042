package app.dispatch.keys

import app.launch.params.LaunchParams

/** The log tag and argument key of the popup-scene step screen. */
object SceneKeys {

    fun logTag(): String = app.ad.delay.StepFragment::class.java.simpleName

    /** The argument under which the step screen gets its [LaunchParams]. */
    fun paramsKey(): String = LaunchParams::class.java.name
}
