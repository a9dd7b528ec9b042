/*
 * An Int callback that ignores its argument and does nothing.
 */
package app.console.ui

internal object NoOpIntAction : (Int) -> Unit {
    override fun invoke(p1: Int) {
    }
}
