/*
 * Singleton zero-argument function that builds a new BackKeyDialogFragment on each invoke.
 */
package app.background.edit

import app.ui.dialog.BackKeyDialogFragment
import kotlin.jvm.internal.Lambda

object ObjectFactory
    : Lambda<BackKeyDialogFragment>(0), () -> BackKeyDialogFragment {
    override fun invoke(): BackKeyDialogFragment {
        return BackKeyDialogFragment()
    }
}
