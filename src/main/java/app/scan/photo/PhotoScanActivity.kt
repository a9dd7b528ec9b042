/*
 * Reads a path from the launching intent, logs it, reports it to AppTracker when present, and then
 * shows a dialog titled with that path. Each result the dialog emits opens another route and
 * finishes this activity.
 */
package app.scan.photo

import android.view.View
import app.core.ui.base.common.host.EmbedHostActivity
import app.navigation.SystemBarUtil
import app.crypto.strings.StringDecoder
import app.crypto.strings.TextDecoder
import app.ui.camera.enums.LoadingFragment as ScanDialogFactory
import app.logging.Logger
import app.ad.binding.AppTracker
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 描述：图片检测Activity
 */
@Route(path = "/photo/scan")
class PhotoScanActivity : EmbedHostActivity() {

    /**
     * Starts as an empty string but becomes null if the intent lacks the extra, since
     * getStringExtra returns null in that case.
     */
    var scanPath: String? = ""

    fun startScan() {
        val dialogTitle = scanPath
        val dialogIcon = AppTracker.type.label()
        showDialog(dialogTitle, dialogIcon)
    }

    override fun onCreate() {
        SystemBarUtil.applyTransparentStatusBar(window)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        scanPath = intent.getStringExtra(TextDecoder.decode(byteArrayOf(), 237))
        Logger.getInstance().debug(StringDecoder.decode(byteArrayOf(), 113) + scanPath)
        // Tracking is skipped for a null path, but startScan still runs and shows the dialog with
        // a null title.
        scanPath?.let {
            AppTracker.trackScan(this, it)
        }
        startScan()
    }

    fun showDialog(dialogTitle: String?, dialogIcon: String?) {
        val dialog = ScanDialogFactory.newInstance(dialogTitle, dialogIcon ?: "")
        // The emitted value which is ignored, so every emission opens the same route and finishes
        // this activity.
        dialog.showForResult(supportFragmentManager, StringDecoder.decode(byteArrayOf(), 146))
            .subscribeBy(onNext = { which: Int ->
                ARouter.getInstance()
                    .build(StringDecoder.decode(byteArrayOf(), 248))
                    .navigation()
                finish()
            })
    }
}
