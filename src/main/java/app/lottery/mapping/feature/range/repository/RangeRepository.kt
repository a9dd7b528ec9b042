package app.lottery.mapping.feature.range.repository

import api.WeightedPicker
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** Keeps the lucky wheel's state as JSON and draws the prize of a spin. */
class RangeRepository {

    private val store: MMKV get() = MMKV.defaultMMKV()

    /** The saved state as JSON; empty when nothing was saved yet. */
    fun observeKeys(): Single<String> =
        Single.fromCallable { store.decodeString(KEY, "") ?: "" }
            .subscribeOn(Schedulers.io())

    /** Saves the state given as JSON. */
    fun queryByName(json: String): Completable =
        Completable.fromAction { store.encode(KEY, json) }
            .subscribeOn(Schedulers.io())

    /** Draws a prize type: 15 red packet, 25 gold, 60 treasure box. */
    fun buildWeightedBuckets(): WeightedPicker.WeightedItem<Int> =
        WeightedPicker<Int>()
            .addItem(WeightedPicker.WeightedItem(25), 60)
            .addItem(WeightedPicker.WeightedItem(15), 30)
            .addItem(WeightedPicker.WeightedItem(60), 10)
            .pickItem()

    private companion object {
        val KEY: String = RangeRepository::class.java.name
    }
}
