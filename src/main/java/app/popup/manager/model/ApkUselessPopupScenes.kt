/*
 * Finds installed apps that are not in use and were installed more than three days ago, caches
 * them largest first, and later deletes their files while reporting the freed size. checkCondition
 * runs checkUselessApk, which fills cachedTasks. shouldShow reads that cache, so it gives a real
 * answer only after the check has run. The middle step of getTaskData runs cleanUselessApk, which
 * deletes from the same cache and then clears it. Results reach the popup through the summary,
 * note and tooltip of choice.
 */
package app.popup.manager.model

import android.graphics.Color
import app.apk.scan.ApkBackupScenes
import app.core.util.AppContext
import app.common.util.FileHelper
import app.effects.SpanFormatter as HighlightHelper
import app.common.util.UsageChecker
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.dao.AppGroup
import app.db.dao.AppInfo
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.db.function.BiConsumer
import app.navigation.AppLogger
import app.popup.manager.BasePopupScene
import app.summary.ui.SummaryFragment
import androidx.fragment.app.Fragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

internal class ApkUselessPopupScenes : BasePopupScene() {

    /**
     * Holds the last scan result; it is null before any scan and after a clean, and taskList and
     * shouldShow both treat that as no apps.
     */
    private val cachedTasks = AtomicReference<List<AppInfo>?>()

    override fun getTaskData(): AppGroup {
        // Three steps, each waiting 700 ms and reporting success; only the second does real work,
        // by deleting the cached files.
        val list = mutableListOf<NamedHandler>()
        list.add(
            NamedHandler(
                name = StringDecryptor.decrypt(byteArrayOf(), 214),
                action = { delay(700L); true }
            )
        )
        list.add(
            NamedHandler(
                name = StringDecryptor.decrypt(byteArrayOf(), 81),
                action = { cleanUselessApk(); delay(700L); true }
            )
        )
        list.add(
            NamedHandler(
                name = StringDecryptor.decrypt(byteArrayOf(), 215),
                action = { delay(700L); true }
            )
        )
        return AppGroup(
            groupName = StringDecryptor.decrypt(byteArrayOf(), 55),
            groupId = "",
            apps = list
        )
    }

    suspend fun checkUselessApk(): Boolean = withContext(Dispatchers.IO) {
        val appList = ApkBackupScenes.getInstalledApps()
        val uselessApps = appList.filter { app ->
            val inUse = UsageChecker.isInUse(AppContext.context(), app.packageName)
            // Example: an app installed four days ago gives 345600000, above the limit, so it is
            // kept when not in use.
            val installedDuration = System.currentTimeMillis() - app.installTime

            AppLogger.logError(
                StringDecryptor.decrypt(byteArrayOf(), 88),
                "${StringDecoder.decode(byteArrayOf(), 125)}$inUse${StringDecryptor.decrypt(byteArrayOf(), 246)}$installedDuration"
            )

            // 259200000 ms is three days
            !inUse && installedDuration > 259200000L

        }.sortedWith(DescendingSizeComparator())

        cachedTasks.set(uselessApps)
        // Reads the list just stored, so five matching apps give "5", which is then highlighted
        // inside the summary text.
        val apkCount = (taskList?.size ?: 0).toString()
        val totalSummary =
            "${StringDecoder.decode(byteArrayOf(), 58)}$apkCount${StringDecryptor.decrypt(byteArrayOf(), 142)}"

        val choiceItemSummary = HighlightHelper.highlight(
            totalSummary,
            arrayOf(apkCount),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 206))
        )
        choice.summary = choiceItemSummary
        // Always true, even when no app matches.
        true
    }

    suspend fun cleanUselessApk() = withContext(Dispatchers.IO) {
        var totalDeletedSize = 0L

        // A file's size counts only when its delete succeeds, so failed deletes leave the total
        // unchanged.
        taskList?.forEach { app ->
            if (FileHelper.delete(app.label)) {
                totalDeletedSize += app.size
            }
        }

        // Clearing the cache makes shouldShow false, and a repeated clean deletes nothing.
        cachedTasks.set(null)

        val formattedTotalSize = FileHelper.formatSize(totalDeletedSize).toString()
        val choiceItemSummary = HighlightHelper.highlight(
            "${StringDecoder.decode(byteArrayOf(), 126)}$formattedTotalSize${StringDecryptor.decrypt(byteArrayOf(), 31)}",
            arrayOf(formattedTotalSize),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 78))
        )
        choice.note = StringDecryptor.decrypt(byteArrayOf(), 157)
        choice.tooltip = choiceItemSummary
    }

    override fun buildPopupConfig(): ChoiceItem = ChoiceItem(
        1,
        name = StringDecryptor.decrypt(byteArrayOf(), 32),
        label = StringDecoder.decode(byteArrayOf(), 82),
        value = "",
        hint = StringDecoder.decode(byteArrayOf(), 53),
        summary = StringDecryptor.decrypt(byteArrayOf(), 168),
        detail = StringDecryptor.decrypt(byteArrayOf(), 135),
        tooltip = StringDecryptor.decrypt(byteArrayOf(), 123),
        "",
    ).apply { index = 18 }

    /**
     * Returns the list held in cachedTasks, not a copy.
     */
    val taskList: List<AppInfo>?
        get() = cachedTasks.get()

    override suspend fun checkCondition(context: Any?): Boolean {
        return checkUselessApk()
    }

    override fun subscribe(onProgress: BiConsumer<Fragment, Boolean>): Fragment {
        return SummaryFragment.newInstance(onProgress)
    }

    override fun shouldShow(context: Any?): Boolean {
        // Shown only when at least three apps were found; an unscanned or cleaned state counts as
        // zero.
        return (taskList?.size ?: 0) >= 3

    }

    companion object {
        init {
            // Runs once when the class is loaded
            StringDecryptor.decrypt(byteArrayOf(), 128)
        }
    }
}
