package app.ad.delay

/** A screen of the popup-scene steps, told when its scene session is created. */
interface StepCallback {
    fun onSceneCreated()
}
