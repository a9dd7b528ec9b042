package app.common.base.ui.res.style

import net.zzuandroidid.ltctsalgebra.ej.R

/** Theme and window animation of the reward / countdown dialogs (app.ui.countdown.BaseDialogFragment). */
object DialogStyles {

    fun themeResId(): Int = R.style.UiCountdownDialogTheme

    fun styleResId(): Int = R.style.UiCountdownDialogAnimation
}
