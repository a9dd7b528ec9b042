package app.camera.home

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import app.db.function.Consumer
import app.core.ui.view.page.state.TreeTypes
import app.core.ui.view.page.TypedValue2
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.router.core.api.launcher.RouterService
import app.ad.binding.CameraFaceDispatch
import app.ad.binding.CoverFormat
import app.events.dispatch.EventDispatcher
import app.camera.dispatch.log.ImageUtils
import app.camera.dispatch.log.ConfigHolder
import app.studio.camera.magic.AdCacheManager
import app.image.result.BitmapResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CameraResultFragment {

    object TrackAndLogAction : () -> Unit {
        override fun invoke() {
            trackAndLog()
        }

        fun trackAndLog() {
            EventDispatcher.flush()
            CameraFaceDispatch.AppTracker.track(StringDecryptor.decryptString(byteArrayOf(), 169))
        }
    }

    object NoOpAction : () -> Unit {
        override fun invoke() {
            doNothing()
        }

        fun doNothing() {}
    }

    object NavigationHandler : (Int) -> Unit {
        override fun invoke(p1: Int) {
            navigate(p1)
        }

        fun navigate(select: Int) {
            if (select == -2) {
                var router = RouterService.getInstance()
                router
                    .build(StringDecryptor.decryptString(byteArrayOf(), 58))
                    .navigation()
            } else {
                val cfg = ConfigHolder.loadConfig()
                cfg.log(StringDecoder.decode(byteArrayOf(), 76) + select)
                when (select) {
                    0 -> {
                        CameraFaceDispatch.AppTracker.trackFormat(
                            CoverFormat.SQUARE
                        )
                    }

                    1 -> {
                        CameraFaceDispatch.AppTracker.trackFormat(
                            CoverFormat.PORTRAIT
                        )
                    }

                    2 -> {
                        CameraFaceDispatch.AppTracker.trackFormat(
                            CoverFormat.LANDSCAPE
                        )
                    }

                    3 -> {
                        CameraFaceDispatch.AppTracker.trackFormat(CoverFormat.WIDE)
                    }
                }
                val router = RouterService.getInstance()
                router
                    .build(StringDecryptor.decryptString(byteArrayOf(), 130))
                    .navigation()
            }
        }
    }

    object NoOpNavigation : (Int) -> Unit {
        override fun invoke(p1: Int) {
            handle(p1)
        }

        fun handle(select: Int) {
            // empty
        }
    }

    object StateLogger : (TreeTypes.DialogAction) -> Unit {
        override fun invoke(p1: TreeTypes.DialogAction) {
            logState(p1)
        }

        fun logState(state: TreeTypes.DialogAction) {
            when (state) {
                TreeTypes.DialogAction.CLOSED -> {
                }

                TreeTypes.DialogAction.OPENED -> {
                }

                TreeTypes.DialogAction.CANCELLED -> {
                    // no action needed
                }
            }
        }
    }

    class OnStateChange<T>(private val action: () -> Unit) : Consumer<TypedValue2<TreeTypes.TreeNode>> {
        override fun accept(state: TypedValue2<TreeTypes.TreeNode>) {
            val mode = state.type
            when (mode) {
                TreeTypes.DialogAction.CLOSED -> {
                    action.invoke()
                }

                TreeTypes.DialogAction.CANCELLED -> {
                    action.invoke()
                }

                TreeTypes.DialogAction.OPENED -> {
                }
            }
        }
    }

    class SaveClickListener(val fragment: CameraResultFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            EventDispatcher.trackClick()
            CameraFaceDispatch.AppTracker.track(StringDecoder.decode(byteArrayOf(), 38))
            val btn = v as AppCompatButton
            btn.setEnabled(false)
            val item = viewModelProviderOf(fragment)
                .get(bitmapModelClassOf(fragment))

            val imgData = (item as BitmapResult).getKey()
            val finalImg = imgData?.getImage()


            val cfg = ConfigHolder.loadConfig()
            cfg.log(
                StringDecryptor.decryptString(
                    byteArrayOf(),
                    198
                ) + finalImg
            )
            if (finalImg != null) {
                fragment.uiScope().launch(Dispatchers.Main) {
                    val context = fragment.requireContext()
                    val result = ImageUtils.saveToGallery(
                        context,
                        finalImg
                    )

                    val cfg = ConfigHolder.loadConfig()
                    cfg.log(
                        StringDecoder.decode(byteArrayOf(), 15) + result
                    )
                    if (result) {
                        (viewModelProviderOf(fragment)
                            .get(bitmapModelClassOf(fragment)) as BitmapResult).setDisplayed(
                            true
                        )
                        btn.setText(StringDecoder.decode(byteArrayOf(), 102))
                        val msg =
                            fragment.getString(AdCacheManager.result_save_suc_tips)
                        showSaveResult(
                            fragment,
                            msg,
                            result
                        )
                    } else {
                        (viewModelProviderOf(fragment)
                            .get(bitmapModelClassOf(fragment)) as BitmapResult).setDisplayed(
                            false
                        )
                        btn.setText(StringDecoder.decode(byteArrayOf(), 227))
                        val msg =
                            fragment.getString(AdCacheManager.result_save_fail_tips)
                        showSaveResult(
                            fragment,
                            msg,
                            result
                        )
                    }
                }

            }
        }
    }
}
