package app.common.util

import android.app.usage.UsageStatsManager
import android.content.Context

/**
 * Whether an app is in use: it was in the foreground within the last three days, as the system's
 * usage statistics tell (empty without the usage-access grant, so nothing counts as in use then).
 */
object UsageChecker {

    private const val WINDOW_MS = 3L * 24 * 60 * 60 * 1000

    fun isInUse(context: Context, packageName: String): Boolean {
        val manager = context.getSystemService(Context.USAGE_STATS_SERVICE) as? UsageStatsManager
            ?: return false
        val now = System.currentTimeMillis()
        val stats = try {
            manager.queryAndAggregateUsageStats(now - WINDOW_MS, now)
        } catch (e: SecurityException) {
            return false
        }
        val usage = stats[packageName] ?: return false
        return usage.totalTimeInForeground > 0L || usage.lastTimeUsed >= now - WINDOW_MS
    }
}
