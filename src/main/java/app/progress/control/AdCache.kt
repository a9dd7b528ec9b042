package app.progress.control

/** A reward progress that is loaded once and saved on each change. */
interface AdCache {

    /** Hands the current progress to [callback], loading the saved one first when needed. */
    fun observeProgress(callback: (Float) -> Unit)

    /** Sets the progress (capped at the maximum) and saves it. */
    fun updateProgress(newProgress: Float)
}
