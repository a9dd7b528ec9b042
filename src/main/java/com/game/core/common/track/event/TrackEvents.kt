/*
 * Sends the lucky wheel page's events through EventDispatcher, one method per event.
 */
package com.game.core.common.track.event

import api.EventDispatcher

/** Events of the lucky wheel page (LotteryDialFragment), sent through the app's [EventDispatcher]. */
object TrackEvents {

    private enum class Event { LOTTERY_PAGE_SHOW, RED_PACKET_FIRST_CLICK, RED_PACKET_SECOND_CLICK, RED_PACKET_THIRD_CLICK }

    /**
     * The event is sent under its constant's name, such as LOTTERY_PAGE_SHOW, so renaming a
     * constant changes what is sent.
     */
    private fun send(event: Event) = EventDispatcher.broadcastEvent(event.name)

    fun lotteryPageShow() = send(Event.LOTTERY_PAGE_SHOW)

    fun redPacketFirstClick() = send(Event.RED_PACKET_FIRST_CLICK)

    fun redPacketSecondClick() = send(Event.RED_PACKET_SECOND_CLICK)

    fun redPacketThirdClick() = send(Event.RED_PACKET_THIRD_CLICK)
}
