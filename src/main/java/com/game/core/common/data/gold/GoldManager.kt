package com.game.core.common.data.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The games' wallet as the lottery page reads it: the gold balance, its money value, and a
 * [goldChanged] signal the page observes to animate the balance.
 */
class GoldManager private constructor() {

    private var gold = 0f
    private var money = 0f
    private val changes = MutableLiveData<Float>()

    fun getGold(): Float = gold

    fun getMoney(): Float = money

    fun goldChanged(): LiveData<Float> = changes

    /** The balance as it changes (as [goldChanged]). */
    fun balance(): LiveData<Float> = changes

    companion object {
        private val shared by lazy { GoldManager() }

        @JvmStatic
        fun getInstance(): GoldManager = shared
    }
}
