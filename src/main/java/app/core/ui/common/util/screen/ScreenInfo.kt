package app.core.ui.common.util.screen

import app.common.base.ui.res.style.DialogStyles

/** Screen settings of the change-background dialogs: their theme is the app's dialog theme. */
object ScreenInfo {

    fun themeId(): Int = DialogStyles.themeResId()
}
