/*
 * Observer that ignores every Boolean value it is given.
 */
package app.scratch.util

import androidx.lifecycle.Observer

object NoOpBooleanObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) { /* 空实现 */ }
}
