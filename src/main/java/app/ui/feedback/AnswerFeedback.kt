package app.ui.feedback

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/** The idiom puzzle's feedback for a wrong answer: a short error tone. */
object AnswerFeedback {

    fun onWrongAnswer() {
        val tone = try {
            ToneGenerator(AudioManager.STREAM_MUSIC, 60)
        } catch (e: RuntimeException) {
            return // no audio output: no feedback
        }
        tone.startTone(ToneGenerator.TONE_PROP_NACK, 200)
        Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, 300)
    }
}
