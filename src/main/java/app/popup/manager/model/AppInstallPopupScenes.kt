/*
 * Builds a popup scene that finds a cached APK for a given package and offers to clean it up.
 * checkCondition scans the cache for an entry whose package name matches the task, stores it in
 * apkRef and updates the choice summary. getTaskData lists three steps, each running its action
 * and then a fixed pause. The second step deletes the stored file, clears apkRef and writes the
 * freed size into the choice note, so it only frees anything after a successful checkCondition.
 */
package app.popup.manager.model

import android.graphics.Color
import app.common.util.FileHelper
import app.effects.SpanFormatter as TextStyleHelper
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.db.dao.AppGroup
import app.db.dao.AppInfo
import app.db.dao.ChoiceItem
import app.db.dao.NamedHandler
import app.db.function.BiConsumer
import app.media.cache.CacheScanner
import app.navigation.AppLogger
import app.navigation.TaskManager
import app.popup.manager.BasePopupScene
import app.ui.detail2.DetailFragment
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class AppInstallPopupScenes : BasePopupScene() {

    /**
     * Set by findApk, cleared by cleanApk, and read by getApkInfo, so it may be touched both on
     * the IO dispatcher and by callers.
     */
    private val apkRef = AtomicReference<AppInfo?>()

    override fun subscribe(onResult: BiConsumer<Fragment, Boolean>): Fragment {
        return DetailFragment.newInstance(onResult)
    }

    override fun getTaskData(): AppGroup {
        val items = mutableListOf<NamedHandler>()
        // Each handler runs its action, waits 700 ms and returns true, so no step reports failure.
        items.add(NamedHandler(StringDecryptor.decryptString(byteArrayOf(), 236)) { TaskManager.killBackgroundApps(); delay(700); true })
        items.add(NamedHandler(StringDecoder.decryptString(byteArrayOf(), 42)) { cleanApk(); delay(700); true })
        items.add(NamedHandler(StringDecoder.decryptString(byteArrayOf(), 80)) { delay(700); true })
        return AppGroup(StringDecoder.decryptString(byteArrayOf(), 246), "", items)
    }

    /** Deletes the remembered APK file and reports the freed size. */
    private suspend fun cleanApk() {
        withContext(Dispatchers.IO) {
            val target = apkRef.get()
            // Size counts only when a target exists and the delete returns true. Otherwise it is
            // 0, so running without a prior match reports 0. The 0L + widens size to Long.
            val size = if (target != null && FileHelper.delete(target.label)) 0L + target.size else 0L
            // Cleared even when deletion failed, so a second run reports 0.
            apkRef.set(null)
            val sizeText = FileHelper.formatSize(size).toString()
            val full = StringDecoder.decryptString(byteArrayOf(), 116) + sizeText + StringDecryptor.decryptString(byteArrayOf(), 73)
            choice.tooltip = StringDecoder.decryptString(byteArrayOf(), 209)
            // The size text inside the message is drawn in the parsed color.
            choice.note = TextStyleHelper.highlight(full, arrayOf(sizeText), Color.parseColor(StringDecoder.decryptString(byteArrayOf(), 22)))
        }
    }

    override fun buildPopupConfig(): ChoiceItem {
        return ChoiceItem(
            6,
            StringDecoder.decryptString(byteArrayOf(), 70),
            StringDecryptor.decryptString(byteArrayOf(), 186),
            "",
            StringDecryptor.decryptString(byteArrayOf(), 162),
            StringDecryptor.decryptString(byteArrayOf(), 83),
            TextStyleHelper.highlight(StringDecryptor.decryptString(byteArrayOf(), 67), emptyArray(), Color.parseColor(StringDecryptor.decryptString(byteArrayOf(), 123))),
            StringDecoder.decryptString(byteArrayOf(), 241),
            StringDecoder.decryptString(byteArrayOf(), 131),
        ).also {
            it.index = 20
        }
    }

    /**
     * A non-String, null or empty task returns false without scanning the cache.
     */
    override suspend fun checkCondition(task: Any?): Boolean {
        AppLogger.logError(StringDecoder.decryptString(byteArrayOf(), 171), "${StringDecoder.decryptString(byteArrayOf(), 70)}$task")
        val pkg = task as? String
        if (pkg.isNullOrEmpty()) return false
        return findApk(pkg)
    }

    /** Looks up a cached APK for the package and remembers it. */
    private suspend fun findApk(pkg: String): Boolean = withContext(Dispatchers.IO) {
        // If several entries share the package name, the first in listEntries order wins.
        val found = CacheScanner.listEntries().firstOrNull { it.packageName == pkg }
        // On no match apkRef and the summary keep any earlier values.
        found?.let {
            apkRef.set(it)
            choice.summary = it.appName + StringDecoder.decryptString(byteArrayOf(), 237)
            true
        } ?: false
    }

    /**
     * Null until a match is found, and again after cleanApk runs.
     */
    fun getApkInfo(): AppInfo? = apkRef.get()

    companion object {
        init {
            StringDecryptor.decryptString(byteArrayOf(), 158)
        }
    }
}
