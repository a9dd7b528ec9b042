/*
 * Int consumer with an empty body, so every value is discarded.
 */
package app.console.ui

internal object NoOpIntSink : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
