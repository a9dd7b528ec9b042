/*
 * Turns a stored level of 1, 2 or 3 into a scale factor and publishes both as LiveData through a
 * lazy singleton. levelData is seeded from AppPrefs when the instance is built, and getScale
 * derives its Float stream from it on first call.
 */
package app.sdk.common.service.scale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.sdk.common.service.prefs.AppPrefs
import app.crypto.strings.StringDecoder

class ScaleConfig private constructor() {

    private val levelData = MutableLiveData<Int>().also { registry ->
        registry.value = getLevel()
    }

    private val scaleLazy = lazy {
        levelData.map(::scaleFor)
    }

    fun getLevelData(): LiveData<Int> = levelData

    fun getLevel(): Int {
        val stored = AppPrefs.instance.getStoredValue()
        // Any other stored value, including the 0 that AppPrefs returns when unset, falls back to
        // level 2, which scaleFor turns into 1.2.
        return if (stored == 1 || stored == 2 || stored == 3) stored else 2
    }

    fun scaleFor(level: Int): Float = when (level) {
        1 -> 1.0f
        2 -> 1.2f
        3 -> 1.3f
        else -> 1.2f
    }

    fun getScale(): LiveData<Float> = scaleLazy.value

    companion object {
        val instance: ScaleConfig by lazy { ScaleConfig() }

        init {
            // Decoded once when the class is loaded; the result is not used.
            StringDecoder.decode(byteArrayOf(), 140)
        }

        fun get(): ScaleConfig = instance
    }
}
