/*
 * Decides whether a display may happen on this invocation and records the counters behind that
 * decision. The recorder reads its rules from LimitSettings and its saved state through
 * CountStore. checkDisplayThisTime picks the time strategy or the count strategy from
 * settings.strategy. Both strategies read the check count and bump it unless dryRun, then read and
 * bump the display count. StrategyConfig derives the strategy and the count/interval pair from one
 * key string, and SimpleCountRepository stores the counters through DownloadHelper under keys its
 * subclasses supply. isEnabledAfterInstall and isDailyShowCountAllow are separate gates, and
 * incDailyShowCount writes the same key that isDailyShowCountAllow reads.
 */
package app.deeplink

import api.AppProxy
import app.cache.kvlite.DownloadHelper
import app.cache.kvlite.KvItem
import app.common.log.Logger
import app.strings.ApiStrings
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.remote.config.EventConfig
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * 计数限制记录器
 * 按计数策略或时间策略判断本次是否允许展示，并记录检查次数、展示次数和展示时间
 */
class CountLimitRecorder(
    private val settings: LimitSettings,
    val countStore: CountStore,
    private val logger: Logger.DownloadLogger
) {
    /**
     * 展示限制配置接口
     */
    interface LimitSettings {
        /**
         * First is the number of checks needed before any display, second is the skip interval;
         * StrategyConfig parses both from key.
         */
        val countAndInterval: Pair<Int, Int>
        /**
         * For StrategyConfig this one string drives strategy and countAndInterval, and the time
         * strategy reads it as its interval in seconds.
         */
        val key: String
        val strategy:String
        val displayCount: Int
        /**
         * Seconds that must pass after install before isEnabledAfterInstall allows a display.
         */
        val intervalSeconds: Long
    }
    
    /**
     * 展示计数存储接口
     */
    interface CountStore {
        /**
         * Store key that incDailyShowCount increments and isDailyShowCountAllow reads as the daily
         * counter.
         */
        val key: String

        //获取已展示的次数
        suspend fun getDisplayCount(): Int

        //更新已展示的次数
        suspend fun setDisplayCount(count: Int): Int

        //获取已检查的次数
        suspend fun getStoredDisplayCount(): Int

        //获取上一次展示时间
        suspend fun getPreviousDisplayTime(): Long

        //更新上一次展示时间
        suspend fun setPreviousDisplayTime(time: Long): Long

        //更新已检查的次数
        suspend fun setStoredDisplayCount(count: Int): Int
    }
    

    
    /**
     * 策略配置基类，包含策略缓存和计算逻辑
     */
    abstract class StrategyConfig : LimitSettings {
        /**
         * 缓存类，跟踪策略值的变化
         */
        class StrategyCache {
            /**
             * The key the cached value was computed for; a read with any other key recomputes.
             */
            var cachedKey: String = ""
            var cachedValue: String = StringDecoder.decryptString(byteArrayOf(), 31)
            
            /**
             * 设置缓存的固定间隔秒数（空实现）
             */
            fun setCachedDuration(duration: Long) {
            }
        }
        
        /**
         * Per-instance memo, so repeated strategy reads with an unchanged key skip the parsing
         * below.
         */
        private val cache = StrategyCache()
        
        /**
         * 根据key返回策略
         * 1. 如果包含#，返回StringDecryptor.decryptString(byteArrayOf(), 95)
         * 2. 如果key可以转换为大于0的long，返回StringDecryptor.decryptString(byteArrayOf(), 80)
         * 3. 如果上述都不满足，返回StringDecryptor.decryptString(byteArrayOf(), 7)，此结果不写入缓存
         */
        override val strategy: String
            get() {
                val k = key
                // 使用缓存优化，仅当key变化时重新计算
                val cached = cache
                if (cached.cachedKey == k) {
                    return cached.cachedValue
                }
                
                // 检查key是否包含#
                if (k.indexOf('#') != -1) {
                    // The '#' test comes first, so a key like "3#2" lands here even though it
                    // starts with a digit; only keys without '#' reach the number parse below.
                    val newValue = StringDecryptor.decryptString(byteArrayOf(), 95)
                    cached.cachedKey = k
                    cached.cachedValue = newValue
                    return newValue
                }
                
                // 检查key是否可以转换为long
                var newValue: String
                // "30" parses to 30 and takes this branch; "0", "-5", "abc" and "" all fall
                // through to the default below.
                val longValue = k.toLongOrNull()
                if (longValue != null && longValue > 0) {
                    newValue = StringDecryptor.decryptString(byteArrayOf(), 80)
                    cached.cachedKey = k
                    cached.cachedValue = newValue
                    cached.setCachedDuration(longValue)
                    return newValue
                }
                
                // 默认返回
                newValue = StringDecryptor.decryptString(byteArrayOf(), 7)
                return newValue
            }
        
        /**
         * 计算获取计数值和显示间隔的方法
         * key为空时返回Pair(0,0)
         * 否则按分隔字符切分，第一个转成int为获取计数，第二个转成int为显示间隔；不足两段时返回Pair(0,0)
         */
        override val countAndInterval: Pair<Int, Int>
            get() {
                val key = key
                // 如果key为空，返回(0,0)
                if (key.isEmpty()) {
                    return Pair(0, 0)
                }
                
                // 按分隔字符切分key
                val parts = key.split(*charArrayOf('#'))
                // Example: "3#2" gives (3, 2), "3#x" gives (3, 0), and "3" alone has one part and
                // gives (0, 0); parts after the second, as in "3#2#9", are ignored.
                if (parts.size >= 2) {
                    val getCount = parts[0].toIntOrNull() ?: 0
                    val displayInterval = parts[1].toIntOrNull() ?: 0
                    return Pair(getCount, displayInterval)
                }
                
                // 默认返回
                return Pair(0, 0)
            }
        
        /**
         * 获取间隔时间，单位为秒
         * 从远程配置读取，读取不到时为60
         */
        override val intervalSeconds: Long
            get() {
                // A null anywhere along the config chain falls back to 60 seconds.
                return EventConfig.session?.bookConfig?.valueKAsLong ?: 60L
            }
    }
    
    /**
     * 简单计数存储库抽象类，作为子类的默认实现
     */
    abstract class SimpleCountRepository : CountStore {
        // 各项存储键，由子类提供实现

        abstract fun getBaseKey(): String

        abstract fun getStoredDisplayCountKey(): String

        abstract fun getPreviousDisplayTimeKey(): String

        abstract fun getDisplayCountKey(): String
        
        /**
         * 实现CountStore接口的key属性
         */
        override val key: String
            get() = getBaseKey()
        
        /**
         * 获取已展示的次数
         */
        override suspend fun getDisplayCount(): Int {
            // An empty key short-circuits. In every method of this class the getters then return
            // 0, and the setters return 0 without writing.
            val key = getDisplayCountKey()
            if (key.isEmpty()) {
                return 0
            }
            // A missing entry reads as the default 0.
            return DownloadHelper.getIntBlocking(
                key,
                0
            )
        }
        
        /**
         * 更新已展示的次数
         */
        override suspend fun setDisplayCount(count: Int): Int {
            val key = getDisplayCountKey()
            if (key.isEmpty()) {
                return 0
            }
            // The write is awaited, so this returns only after the store finishes; the value
            // returned is the count passed in, not a read-back.
            val setResult = DownloadHelper.getStore().putInt(
                key,
                count
            )
            setResult.await()
            return count
        }
        
        /**
         * 获取已检查的次数
         */
        override suspend fun getStoredDisplayCount(): Int {
            val key = getStoredDisplayCountKey()
            if (key.isEmpty()) {
                return 0
            }
            return DownloadHelper.getIntBlocking(key, 0)
        }
        
        /**
         * 获取上一次展示时间
         * 使用DownloadHelper进行时间戳读取
         */
        override suspend fun getPreviousDisplayTime(): Long {
            val key = getPreviousDisplayTimeKey()
            if (key.isEmpty()) {
                return 0L
            }
            // The Long read is awaited; a missing entry yields 0.
            val deferred = DownloadHelper.getStore().getLong(key, 0L)
            return deferred.await()
        }
        
        /**
         * 更新上一次展示时间
         * 使用DownloadHelper进行时间戳存储
         */
        override suspend fun setPreviousDisplayTime(time: Long): Long {
            val key = getPreviousDisplayTimeKey()
            if (key.isEmpty()) {
                return 0L
            }
            // time不大于0时使用当前系统时间
            val currentTime = if (time > 0) time else System.currentTimeMillis()
            // With time 0, which is what checkDisplayThisTimeTimeStrategy passes, the stored and
            // returned value is the current wall-clock time in milliseconds.
            val setResult = DownloadHelper.getStore().putLong(key, currentTime)
            setResult.await()
            return currentTime
        }
        
        /**
         * 更新已检查的次数
         */
        override suspend fun setStoredDisplayCount(count: Int): Int {
            val key = getStoredDisplayCountKey()
            if (key.isEmpty()) {
                return 0
            }
            // Unlike setDisplayCount, this write goes through the blocking helper rather than an
            // awaited result.
            DownloadHelper.putIntBlocking(key, count)
            return count
        }
    }
    
    /**
     * 增加单天展示次数
     * @param reset 为true时不读取原值，从0开始计数
     */
    suspend fun incDailyShowCount(reset: Boolean) {
        val k = countStore.key
        // With reset the read is skipped and the stored value becomes exactly 1; otherwise a
        // missing key reads as 0 and also becomes 1.
        val todayValue = if (reset) 0 else DownloadHelper.getStore().getInt(k, 0).await()
        val writeResult = DownloadHelper.getStore().putInt(k, todayValue + 1)
        writeResult.await()
    }
    
    /**
     * 按时间策略检查展示时机
     * @param dryRun 是否为测试模拟（不修改实际状态）
     */
    suspend fun checkDisplayThisTimeTimeStrategy(dryRun: Boolean): Boolean {
        // 获取时间间隔（秒），从key属性获取
        val k = settings.key
        // The key is read as seconds, so "30" gives 30000 ms. A key that is not a plain number,
        // such as "3#2", parses to 0, and then the interval check below never blocks.
        val intervalMillis = k.toLongOrNull() ?: 0L
        val intervalMillisToMillis = intervalMillis * 1000

        
        // 获取已检查的次数
        val receivedCount = countStore.getStoredDisplayCount()
        
        // 更新已检查的次数（如果不是dryRun）
        if (!dryRun) {
            // The check count is bumped before the interval test, so it also grows on rejected
            // checks.
            countStore.setStoredDisplayCount(receivedCount + 1)
        }
        
        // 获取上一次展示时间
        val previousDisplayTime = countStore.getPreviousDisplayTime()
        val currentTime = System.currentTimeMillis()
        // abs keeps the gap positive if the clock moved backwards. When the store returns 0 for a
        // missing time, the gap equals the current time, so the first check passes.
        val timeDiff = abs(currentTime - previousDisplayTime)
        
        // 检查是否超过时间限制
        if (timeDiff < intervalMillisToMillis) {
            logger.warn(ApiStrings.timeIntervalNotReachedTag() + StringDecryptor.decryptString(byteArrayOf(), 237)+timeDiff+StringDecryptor.decryptString(byteArrayOf(), 181)+intervalMillisToMillis+"]")
            return false
        }
        
        // 获取已展示的次数
        val todayValue = countStore.getDisplayCount()
        
        // 更新计数
        if (!dryRun) {
            countStore.setDisplayCount(todayValue + 1)
        }
        
        // 更新上一次展示时间
        if (!dryRun) {
            // Passing 0 leaves the timestamp to the store; SimpleCountRepository then writes the
            // current time.
            countStore.setPreviousDisplayTime(0)
        }
        
        logger.info(ApiStrings.timeStrategyPassedTag() + StringDecryptor.decryptString(byteArrayOf(), 71)+timeDiff+StringDecryptor.decryptString(byteArrayOf(), 116)+intervalMillisToMillis+StringDecoder.decryptString(byteArrayOf(), 202)+receivedCount+StringDecoder.decryptString(byteArrayOf(), 219)+todayValue+"]")
        
        return true
    }
    
    /**
     * 检查此次唤起是否符合展示条件
     * @param dryRun 是否为测试模拟（不修改实际状态）
     */
    suspend fun checkDisplayThisTime(dryRun: Boolean): Boolean {

        // 从策略缓存中读取一次
        val strategyValue = settings.strategy
        // Only a strategy value equal to the first branch selects the time strategy; any other
        // value goes to the count strategy.
        return when (strategyValue) {
            //时间策略
            StringDecryptor.decryptString(byteArrayOf(), 46) -> checkDisplayThisTimeTimeStrategy(dryRun)
            //计数策略
            else -> checkDisplayThisTimeCountStrategy(dryRun)
        }
    }
    
    /**
     * 按计数策略检查展示时机
     * @param dryRun 是否为测试模拟（不修改实际状态）
     */
    suspend fun checkDisplayThisTimeCountStrategy(dryRun: Boolean): Boolean {
        // With key "3#2", condition is 3 and interval is 2.
        val settings = settings.countAndInterval
        val condition = settings.first
        val interval = settings.second
        
        // 获取已检查的次数
        val receivedCount = countStore.getStoredDisplayCount()
        
        // 更新已检查的次数（如果不是dryRun）
        if (!dryRun) {
            countStore.setStoredDisplayCount(receivedCount + 1)
        }
        
        // 获取已展示的次数
        val todayValue = countStore.getDisplayCount()
        logger.info(condition.toString() + StringDecryptor.decryptString(byteArrayOf(), 247)+interval+StringDecryptor.decryptString(byteArrayOf(), 138)+receivedCount+StringDecoder.decryptString(byteArrayOf(), 115)+todayValue+"]")
        // 检查条件
        if (receivedCount < condition) {
            // receivedCount is the value from before this call's increment. With condition 3, the
            // checks that read 0, 1 and 2 are rejected and the fourth passes.
            logger.warn(ApiStrings.countConditionNotReachedTag()+" $condition:${receivedCount}")
            return false
        }
        
        // 更新计数
        if (!dryRun) {
            // The display count is bumped as soon as the condition is met, even when the interval
            // test below then rejects. Skipped turns therefore still advance the cycle.
            countStore.setDisplayCount(todayValue + 1)
        }
        
        // 检查展示间隔
        if (interval > 0 && todayValue % (interval + 1) != 0) {
            // With interval 2 the modulus is 3, so display counts 0, 3 and 6 pass while 1, 2, 4
            // and 5 are skipped: one show, then two skips. An interval of 0 or less turns off
            // skipping.
            logger.warn(ApiStrings.countIntervalSkippedTag()+" $interval:${todayValue}")
            return false
        }
        return true
    }
    
    /**
     * 检查安装后间隔时间条件
     */
    suspend fun isEnabledAfterInstall(): Boolean {
        val interval = settings.intervalSeconds
        
        // 如果配置不大于0，总是允许（无限制）
        if (interval <= 0) {
            logger.debug(ApiStrings.installIntervalDisabledTag())
            return true
        }
        
        // 获取安装时间
        val installTimeResult = AppProxy.getInnerInstallTime()
        
        // 转换时间检查逻辑
        val isAllowed = installTimeResult.map { installTime ->
            val currentTime = System.currentTimeMillis()
            // abs guards against an install time later than now.
            val timeDiff = abs(currentTime - installTime)
            
            // 检查是否超过间隔
            val allowed = timeDiff / 1000L > interval
            
            // The integer division truncates. With interval 60, 60.9 s elapsed gives 60, which is
            // not greater than 60, so the display is still blocked.
            if (!allowed) {
                logger.debug(StringDecryptor.decryptString(byteArrayOf(), 73)+interval+StringDecoder.decryptString(byteArrayOf(), 221)+timeDiff/1000+"]")
            }
            
            allowed
        }.onErrorReturnItem(true).await() // 出错时为true，允许展示
        return isAllowed
    }
    
    /**
     * 检查当日展示次数条件：记录的次数不超过 displayCount 时允许展示；
     * 超过时，若记录时间不是今天则异步清零并允许展示，否则不允许展示
     */
    suspend fun isDailyShowCountAllow(): Boolean {
        val maxDisplayCount = settings.displayCount
        
        // 如果配置为0或负数，总是允许（无限制）
        if (maxDisplayCount <= 0) {
            return true
        }
        // An empty counter key also turns off the daily limit.
        val k = countStore.key
        if (k.isEmpty()) {
            return true
        }
        
        // 从DownloadHelper读取该key的记录，没有记录时使用默认值
        val defaultKvItem = KvItem("")
        // A missing record yields the placeholder item instead of an empty result, so await always
        // receives an item.
        val kvItemResult = DownloadHelper.getStore().getItem(k).defaultIfEmpty(defaultKvItem)
        val kvItem = kvItemResult.await()
        
        val firstInstallTime = kvItem.updateTime
        // A createTime of 0 is treated as no stored count, so the count becomes 0.
        val receivedCount = if (kvItem.createTime != 0L) kvItem.intValue else 0
        
        // Allows while the count is at or below the limit. With displayCount 3, counts 0 through 3
        // pass and 4 is the first to go further.
        if (receivedCount<=maxDisplayCount){
            logger.info(ApiStrings.dailyCountTag()+" $receivedCount"+StringDecryptor.decryptString(byteArrayOf(), 252)+maxDisplayCount)
            // 未超过限制，可以展示
            return true
        }
        
        // 记录时间无效时允许展示
        if (firstInstallTime < 1000) {
            // An updateTime under 1000 ms is not treated as a real date, so the display is
            // allowed.
            return true
        }
        
        // 判断记录时间与当前是否为一年中的同一天
        val calendar = Calendar.getInstance()
        val calendar1 = Calendar.getInstance()
        calendar.setTimeInMillis(System.currentTimeMillis())
        calendar1.setTimeInMillis(firstInstallTime)

        // Compares only the day-of-year fields of two calendars in the default time zone.
        val isSameDay = calendar.get(Calendar.DAY_OF_YEAR) == calendar1.get(Calendar.DAY_OF_YEAR)

        // 如果不是同一天，清零
        if (!isSameDay) {
            // 清零
            GlobalScope.launch {
                // The reset runs in GlobalScope and is not awaited, so this call returns true
                // before the counter is zeroed. A quick second call may still read the old count.
                DownloadHelper.getStore().putInt(k, 0).await()
                logger.info(ApiStrings.dailyCountResetTag())
            }
            return true
        }
        
        // 同一天且已超过限制
        logger.info(ApiStrings.dailyCountTag()+" $receivedCount"+StringDecryptor.decryptString(byteArrayOf(), 64)+maxDisplayCount)

        // Reached only when the count exceeds the limit and the record falls on the same day of
        // the year.
        return false
    }

}
