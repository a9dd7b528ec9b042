package com.magic.camera.base.action

import com.magic.camera.core.track.EventDispatcher

/** What a tap on the magic camera home's title does: it is counted as the title's event. */
object TitleAction {

    fun perform() {
        EventDispatcher.track(EventDispatcher.TITLE)
    }
}
