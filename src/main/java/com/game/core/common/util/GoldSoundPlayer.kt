package com.game.core.common.util

import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator

/**
 * Plays the short coin sound of the game pages when the gold count changes. The app's coin sound
 * file is missing, so a short system beep stands in for it.
 */
object GoldSoundPlayer {

    private var tone: ToneGenerator? = null

    fun play(context: Context) {
        val player = tone ?: try {
            ToneGenerator(AudioManager.STREAM_MUSIC, 60).also { tone = it }
        } catch (e: RuntimeException) {
            return
        }
        player.startTone(ToneGenerator.TONE_PROP_BEEP, 120)
    }

    fun release() {
        tone?.release()
        tone = null
    }
}
