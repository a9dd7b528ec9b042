package com.magic.camera.core.track

/**
 * Analytics events of the magic camera home (CameraHomeFragment): the effect tiles, the toolbar's
 * buttons and the template tabs. Each event goes to the app's analytics sinks
 * ([api.EventDispatcher]).
 */
object EventDispatcher {

    const val CLOSE = "magic_home_close"
    const val HELP = "magic_home_help"
    const val HEADER_BUTTON = "magic_home_header"
    const val TAB_SELECTED = "magic_home_tab"
    const val CHILDHOOD = "magic_home_childhood"
    const val GENDER = "magic_home_gender"
    const val CARTOON = "magic_home_cartoon"
    const val AGEING = "magic_home_ageing"
    const val TITLE = "magic_home_title"

    fun dispatchClose() = track(CLOSE)

    fun dispatchHelp() = track(HELP)

    fun dispatchHeaderButton() = track(HEADER_BUTTON)

    fun dispatchTabSelected() = track(TAB_SELECTED)

    fun dispatchChildhood() = track(CHILDHOOD)

    fun dispatchGender() = track(GENDER)

    fun dispatchCartoon() = track(CARTOON)

    fun dispatchAgeing() = track(AGEING)

    fun track(event: String) {
        api.EventDispatcher.trackView(event)
    }
}
