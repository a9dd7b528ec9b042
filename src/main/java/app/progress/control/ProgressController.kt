/*
 * Keeps a progress value between a lower bound and maxProgress. It reads the value back from a
 * JSON cache the first time it is observed, and writes it back on every update. observeProgress
 * loads a RangeItem on the io scheduler and parses its string fields into progress, initialMax and
 * maxProgress; it also picks the step divisor from the item's threshold code, then calls the
 * callback. computeStepValue takes a RangeTable from resolveMode, draws a random entry for the
 * current progress, divides it by stepSize and clamps it with clampToRange so progress cannot pass
 * maxProgress. updateProgress caps the new value and stores it as JSON, and both cache
 * subscriptions are held in one CompositeDisposable.
 */
package app.progress.control

import app.cache.json.JsonCache
import app.common.util.Utils
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.effects.ActionDispatcher
import app.effects.ScreenState
import app.format.formatFloat
import com.google.gson.Gson
import app.infra.base.tools.json.gson.provider.GsonProvider
import core.store.cache.api.Caching
import app.logging.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

/**
 * The private constructor means instances come only from ProgressControllerBuilder, which writes
 * the fields directly before build.
 */
class ProgressController private constructor() : AdCache {

    private var progress: Float = 0.0f
    var initialMax: Float = 100f
        private set
    var maxProgress: Float = 100f
    private var scale: AdEvent = AdEvent.THOUSAND
    /**
     * This divisor stays in step with scale through setStepSize, and the default of 1000 matches
     * THOUSAND.
     */
    private var stepSize: Float = 1000.0f
    private var linearMode: RangeTable? = null
    private var fallbackMode: RangeTable? = null
    private var curve: RangeTable? = null
    private var lowerBound: Float = 0.0f

    private val progressSubject: MutableLiveData<Float> = MutableLiveData()
    private var view: CompositeDisposable? = CompositeDisposable()
    private val gson: Gson = GsonProvider.instance().gson()

    companion object {
        // Decrypts a string once when the class is loaded.
        init {
            StringDecryptor.decrypt(byteArrayOf(), 198)
        }
    }

    override fun observeProgress(callback: (Float) -> Unit) {
        // A nonzero progress counts as already known, so the callback gets it at once and the
        // cache is not read; a real progress of exactly 0 always causes a reload.
        if (progress != 0.0f) {
            callback(progress)
            return
        }
        view?.add(
            JsonCache
                .load<RangeItem>(StringDecoder.decrypt(byteArrayOf(), 107), RangeItem::class.java)
                .subscribeOn(Schedulers.io())
                .subscribe({ item ->
                    if (item != null) {
                        // Each field falls back on its own: a missing progress or one that fails
                        // to parse drops to lowerBound, while a missing or unparsable value or
                        // label keeps the current initialMax or maxProgress.
                        progress = try {
                            item.unit?.toFloat() ?: lowerBound
                        } catch (e: Exception) {
                            logger().info(StringDecryptor.decrypt(byteArrayOf(), 51) + e.message)
                            lowerBound
                        }
                        setStepSize(
                            AdEvent.values().firstOrNull { it.code == item.threshold } ?: AdEvent.THOUSAND
                        )

                        initialMax = try {
                            item.value?.toFloat() ?: initialMax
                        } catch (e: Exception) {
                            logger().info(StringDecryptor.decrypt(byteArrayOf(), 221) + e.message)
                            initialMax
                        }

                        maxProgress = try {
                            item.label?.toFloat() ?: maxProgress
                        } catch (e: Exception) {
                            logger().info(StringDecryptor.decrypt(byteArrayOf(), 252) + e.message)
                            maxProgress
                        }

                        // postValue is used because this runs on an io thread, not the main
                        // thread.
                        progressSubject.postValue(progress)
                        logger().info(StringDecoder.decrypt(byteArrayOf(), 183) + progress)
                        callback(progress)
                    } else {
                        // A null item and a load error both reset progress to lowerBound and still
                        // call the callback once, so callers are always answered.
                        progress = lowerBound
                        callback(progress)
                    }
                }, {
                    logger().error(StringDecoder.decrypt(byteArrayOf(), 253) + it.message)
                    progress = lowerBound
                    callback(progress)
                })
        )
    }

    fun resolveMode(): RangeTable? {
        // ACTIVE selects linearMode and the five listed states select fallbackMode; any other
        // state leaves curve as the previous result.
        when (ActionDispatcher.state) {
            ScreenState.IDLE, ScreenState.LOADING, ScreenState.READY, ScreenState.SHOWING, ScreenState.DISMISSED -> {
                curve = fallbackMode
            }

            ScreenState.ACTIVE -> {
                curve = linearMode
            }

            else -> {}
        }
        return curve
    }

    private fun setStepSize(event: AdEvent) {
        stepSize = when (event) {
            AdEvent.NONE -> 1.0f
            AdEvent.TEN -> 10.0f
            AdEvent.HUNDRED -> 100.0f
            AdEvent.THOUSAND -> 1000.0f
        }
    }

    /**
     * With maxProgress 100 and progress 95, a value of 3 gives 100-95-3=2>0, so 3 is returned; a
     * value of 7 gives -2, so the remaining 5 is returned; at progress 100 the result is 0.
     */
    fun clampToRange(value: Float): Float {
        return when {
            maxProgress - progress - value > 0 -> value
            maxProgress - progress > 0 -> maxProgress - progress
            else -> 0.0F
        }
    }

    private fun logger(): Logger {
        return Logger.getLogger(StringDecoder.decrypt(byteArrayOf(), 212))
    }

    fun formatProgress(value: Float): String {
        return value.formatFloat(scale.code)
    }

    fun computeStepValue(isAtGoal: Boolean): Float {
        val stepV: RangeTable? = resolveMode()
        if (stepV == null) {
            return 0f
        }
        val selectedIndex = currentModeIndex()
        val baseStepSize: Float
        val stepdata: Float
        if (stepV.entries.isNotEmpty()) {
            // An index past the table is capped to the last entry.
            var rangeIndex: Int = stepV.indexOf(progress)
            val maxRangeIndex: Int = stepV.entries.size - 1
            if (rangeIndex > maxRangeIndex) rangeIndex = maxRangeIndex

            if (isAtGoal) {
                // Example: a random entry of 40, mode index 2 and stepSize 100 give 80/100 = 0.8
                // before clamping.
                baseStepSize = (stepV.entries[rangeIndex].random() * selectedIndex).toFloat()
            } else {
                baseStepSize = stepV.entries[rangeIndex].random().toFloat()
            }
            stepdata = stepSize
        } else {
            // An empty table still yields a step: base 1 over stepSize, for example 0.001 with
            // THOUSAND.
            logger().error(
                ProgressController::class.java.simpleName + StringDecryptor.decrypt(byteArrayOf(), 40)
            )
            baseStepSize = 1.0f
            stepdata = stepSize
        }
        val calculatedStep = clampToRange(baseStepSize / stepdata)
        logger().info(StringDecoder.decrypt(byteArrayOf(), 84) + calculatedStep)
        return calculatedStep
    }

    fun currentModeIndex(): Int {
        // Without a mode this returns 1, so the isAtGoal multiplier leaves the random entry
        // unchanged.
        return resolveMode()?.modeIndexOf(progress) ?: 1
    }

    fun hasRemaining(): Boolean {
        return maxProgress - progress > 0.0f
    }

    override fun updateProgress(newProgress: Float) {
        // Values above maxProgress are capped; lower values, including those under lowerBound, are
        // stored unchanged.
        progress = if (newProgress >= maxProgress) maxProgress else newProgress

        // The unit field holds this formatted text, which observeProgress later parses back with
        // toFloat.
        val formatProgress = formatProgress(progress)
        val progressToJson = gson.toJson(
            RangeItem(
                value = initialMax.toString(),
                label = maxProgress.toString(),
                unit = formatProgress,
                threshold = scale.code
            )
        )
        view?.add(
            Caching.getInstance()
                .put(
                    StringDecoder.decrypt(byteArrayOf(), 152),
                    progressToJson
                )
                .subscribeOn(
                    Schedulers.io()
                )
                .subscribe(
                    {
                        // The changed flag is set only after the cache write succeeds.
                        Utils.getInstance().setChanged(true)
                        logger().info(StringDecryptor.decrypt(byteArrayOf(), 128) + progressToJson)
                    },
                    {
                        logger().error(StringDecryptor.decrypt(byteArrayOf(), 238) + it.message)
                    })
        )
    }

    class ProgressControllerBuilder {
        private val controller = ProgressController()

        fun withInitialMax(initialMax: Float) = apply { controller.initialMax = initialMax }
        /**
         * Setting scale and stepSize together keeps the formatting code and the step divisor
         * consistent.
         */
        fun withScale(scale: AdEvent) = apply {
            controller.scale = scale
            controller.setStepSize(scale)
        }

        fun withMaxProgress(maxProgress: Float) = apply { controller.maxProgress = maxProgress }
        fun withLowerBound(lowerBound: Float) = apply { controller.lowerBound = lowerBound }
        fun withFallbackMode(fallBackMode: RangeTable) = apply { controller.fallbackMode = fallBackMode }
        fun build(): ProgressController {
            // Starting the load here means builder values such as initialMax and maxProgress may
            // be overwritten once a cached item arrives.
            controller.observeProgress { }
            return controller
        }
    }
}
