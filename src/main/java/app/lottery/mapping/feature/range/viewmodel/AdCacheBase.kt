/*
 * Holds one range config and a retry counter in LiveData, restores them from cached JSON and
 * writes them back through the repository. loadData reuses the cached config only when its
 * timestamp is on the same day; otherwise it uses a default config with a counter of 30.
 * startLottery lowers the counter, publishes a weighted item, updates the bucket counters through
 * applyRetry and then saves. loadData has to fill config first; until it does, applyRetry and
 * saveConfig do nothing.
 */
package app.lottery.mapping.feature.range.viewmodel

import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import api.WeightedPicker
import app.common.log.Logger
import app.infra.base.tools.json.gson.provider.GsonProvider
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.settings.CommandDispatcher
import app.settings.SettingsStore
import app.effects.DateHelper
import app.base4.BaseViewModel
import app.base4.ErrorState
import app.lottery.mapping.feature.range.model.RangeConfig
import app.lottery.mapping.feature.range.repository.RangeRepository

/**
 * AdCacheBase
 *
 * 封装配置的缓存加载、持久化与重试计数逻辑。
 */
class AdCacheBase : BaseViewModel() {

    /**
     * The one RangeConfig instance that applyRetry changes in place and saveConfig turns into
     * JSON.
     */
    private val config = MutableLiveData<RangeConfig>()
    private val retry = MutableLiveData<Int>()
    private val buckets = MutableLiveData<List<RangeConfig.Bucket>>()
    private val adItem = MutableLiveData<WeightedPicker.WeightedItem<Int>>()
    /**
     * Lazy, so the repository is only built on the first repository() call.
     */
    private val repo = lazy { RangeRepository() }

    fun autoLotteryInfo(): MutableLiveData<RangeConfig> = config
    fun autoNum(): MutableLiveData<Int> = retry
    fun redPacketList(): MutableLiveData<List<RangeConfig.Bucket>> = buckets
    fun lotteryResult(): MutableLiveData<WeightedPicker.WeightedItem<Int>> = adItem

    private val logger get() = Logger.create(StringDecryptor.decryptString(byteArrayOf(), 145))
    private val gson: Gson get() = GsonProvider.instance().gson()

    // ── 公开方法 ──

    /** 获取配置 */
    fun loadData() {
        logger.log(StringDecoder.decode(byteArrayOf(), 178))
        addDisposable(
            repository()
                .observeKeys()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cachedKey ->
                        if (cachedKey.isNotEmpty()) {
                            val c = gson.fromJson(cachedKey, RangeConfig::class.java)
                            // On a new day the stored retry count and bucket counters are dropped,
                            // not carried over.
                            if (DateHelper.isDifferentDay(c.timestampMillis)) {
                                val defaultConfig = defaultConfig()
                                config.setValue(defaultConfig)
                                retry.setValue(30)
                            } else {
                                config.setValue(c)
                                retry.setValue(c.retryCount)
                            }
                        } else {
                            val defaultConfig = defaultConfig()
                            config.setValue(defaultConfig)
                            retry.setValue(30)
                        }
                    },
                    { e ->
                        logger.error(StringDecoder.decode(byteArrayOf(), 130) + e.message)
                        // Only config is reset here; retry stays unset, so startLottery falls back
                        // to 30.
                        config.setValue(defaultConfig())
                    }
                )
        )
    }

    /** 保存配置：跨天时保存默认配置，否则保存当前配置 */
    fun saveAutoLotteryInfo() {
        val current = config.getValue()
        if (DateHelper.isDifferentDay(current?.timestampMillis)) {
            saveConfig(defaultConfig())
        } else {
            saveConfig(config.getValue())
        }
    }


    // ── 辅助方法 ──

    /** 减少重试计数并持久化 */
    fun startLottery() {
        // With retry unset, current is 30 and next is 29. With retry at 0, next is -1: it goes to
        // SettingsStore, an error state is posted and neither config nor retry changes.
        val current = retry.getValue() ?: 30
        val next = current - 1
        if (next < 0) {
            SettingsStore.getInstance().setCount(next)
            state.setValue(ErrorState(StringDecoder.decode(byteArrayOf(), 62)))
            return
        }
        CommandDispatcher.reset()
        retry.setValue(next)
        adItem.setValue(currentWeightedItem())
        // applyRetry must change config before saveConfig, so the saved JSON holds the new count
        // and the new bucket values.
        applyRetry(next)
        saveConfig(config.getValue())
    }

    /** 写入重试计数，并按剩余次数所在区间累加对应档位的计数 */
    fun applyRetry(value: Int) {
        val bk = config.getValue()
        if (bk != null) {
            bk.retryCount = value
            // Example: timeoutSeconds 40 and value 36 give rest 4, so the first bucket grows. Rest
            // 20 picks the third bucket. Rest 31 or more returns early, but retryCount has already
            // been written.
            val rest = bk.timeoutSeconds - value
            logger.log(StringDecoder.decode(byteArrayOf(), 60) + rest + StringDecryptor.decryptString(byteArrayOf(), 119))
            if (rest < 6) {
                // active is set only when maxValue reaches exactly 5, 10 or 15, and nothing here
                // clears it.
                bk.entries[0].let { entry -> entry.maxValue++; if (entry.maxValue == 5) entry.active = true }
            } else if (rest < 16) {
                bk.entries[1].let { entry -> entry.maxValue++; if (entry.maxValue == 10) entry.active = true }
            } else if (rest < 31) {
                // This bucket's maxValue stops growing at 30, and it turns active when it reaches
                // 15.
                bk.entries[2].let { entry -> if (bk.entries[2].maxValue < 30) entry.maxValue++; if (entry.maxValue == 15) entry.active = true }
            } else return

            // Publishes the same list object that lives inside config.
            buckets.setValue(bk.entries)
        }
    }

    /**
     * A null config is skipped. The JSON goes to queryByName, and the result or error is only
     * logged.
     */
    fun saveConfig(bk: RangeConfig?) {
        if (bk != null) {
            val json = gson.toJson(bk)
            addDisposable(
                repository()
                    .queryByName(json)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { logger.log(StringDecryptor.decryptString(byteArrayOf(), 182)) },
                        { e -> logger.error(StringDecryptor.decryptString(byteArrayOf(), 147) + e.message) }
                    )
            )
        }
    }

    private fun defaultConfig(): RangeConfig {
        // Builds a new mutable list on each call, so applyRetry's changes to one config never
        // reach a later default.
        val entries = mutableListOf<RangeConfig.Bucket>(
            RangeConfig.Bucket(1, 0, 5, false),
            RangeConfig.Bucket(5, 0, 10, false),
            RangeConfig.Bucket(10, 0, 15, false)
        )
        return RangeConfig(entries = entries)
    }

    fun currentWeightedItem(): WeightedPicker.WeightedItem<Int> = repository().buildWeightedBuckets()

    fun repository() = repo.value

    class Defaults
}
