package app.sdk.core.callback

/** Receives the result of a step that finishes later (a dialog, a request). */
interface ResultCallback<T> {
    fun onResult(result: T)
}
