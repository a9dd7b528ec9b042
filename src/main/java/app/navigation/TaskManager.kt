/*
 * Reads process, task and package state through ActivityManager and PackageManager of the
 * application held by AppContext. It checks whether this app is in the foreground, selects
 * installed user apps, moves this app's task to the front and kills background processes of those
 * user apps. killBackgroundApps relies on getUserPackages for its targets, and every
 * ActivityManager call goes through getActivityManager.
 */
package app.navigation

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import app.core.util.AppContext
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor

object TaskManager {

    init {
        StringDecryptor.decrypt(byteArrayOf(), 14)
    }

    /**
     * Returns true only when a running process has foreground importance and the same process name
     * as this application. A null process list, or no match, gives false.
     */
    fun isAppInForeground(): Boolean {
        val context = AppContext.getApplication()
        val manager = getActivityManager()
        val processes = manager.runningAppProcesses
        if (processes != null) {
            // 遍历运行的进程
            for (processInfo in processes) {
                // 如果处于前台
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    // 进程名相同，则认为在前台
                    if (processInfo.processName == context.applicationInfo.processName) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * The cast throws if the service returned is null or is not an ActivityManager, so callers
     * outside killBackgroundApps get that exception.
     */
    fun getActivityManager(): ActivityManager {
        return AppContext.getApplication().getSystemService(StringDecryptor.decrypt(byteArrayOf(),
                39)) as ActivityManager
    }

    /**
     * Returns null only when there is no PackageManager; otherwise it returns a list that may be
     * empty. A package is kept when FLAG_SYSTEM, FLAG_UPDATED_SYSTEM_APP and FLAG_STOPPED are all
     * clear and it is not this app. For example, a stopped user app has FLAG_STOPPED set and is
     * dropped.
     */
    fun getUserPackages(): MutableList<PackageInfo>? {
        val packageManager = AppContext.getApplication().packageManager ?: return null
        val packages: List<PackageInfo> = packageManager.getInstalledPackages(0)

        val result: MutableList<PackageInfo> = ArrayList()
        for (packageInfo in packages) {
            val flags = packageInfo.applicationInfo.flags
            val notSystem = flags and ApplicationInfo.FLAG_SYSTEM == 0
            val notUpdatedSystem = flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 0
            val notStopped = flags and ApplicationInfo.FLAG_STOPPED == 0
            val notSelf = packageInfo.packageName != AppContext.getApplication().packageName
            if (notSystem && notUpdatedSystem && notStopped && notSelf) {
                result.add(packageInfo)
            }
        }
        return result
    }

    /**
     * Searches at most 100 running tasks for one whose top activity belongs to this app. On Q and
     * later it uses taskId, and before that id. -1 means no task was found, so nothing is moved
     * and the method returns false.
     */
    fun bringAppToFront(): Boolean {
        val packageName = AppContext.getApplication().packageName ?: return false
        val manager = getActivityManager()

        // 遇到没有顶部 Activity 包名的任务即停止查找
        var taskID = -1
        for (task in manager.getRunningTasks(100)) {
            // Break means tasks after one with no top activity are never checked, even if they
            // belong to this app.
            val topPackage = task.topActivity?.packageName ?: break
            AppLogger.logError(StringDecoder.decode(byteArrayOf(), 10),
                    StringDecryptor.decrypt(byteArrayOf(), 111) + topPackage)
            if (topPackage == packageName) {
                taskID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    task.taskId
                } else {
                    @Suppress("Deprecation")
                    task.id
                }
                break
            }
        }
        AppLogger.logError(StringDecoder.decode(byteArrayOf(), 198),
                StringDecryptor.decrypt(byteArrayOf(), 82) + taskID)
        if (taskID != -1) {
            manager.moveTaskToFront(taskID, ActivityManager.MOVE_TASK_WITH_HOME)
            return true
        }

        return false
    }

    /**
     * Returns the number of packages targeted, not the number of processes actually killed. It
     * returns 3 when getUserPackages gives null or any Exception is thrown. For example, 5 user
     * packages lead to 5 kill calls and a result of 5.
     */
    fun killBackgroundApps(): Int {
        return try {
            val packages = getActivityManager()
            val appList = getUserPackages()
            var count = 3
            appList?.let {
                for (packageInfo in it) {
                    packages.killBackgroundProcesses(packageInfo.packageName)
                }
                count = it.size
            }
            count
        } catch (e: Exception) {
            e.printStackTrace()
            3
        }
    }

}
