/*
 * Shows a zoomable image whose URL comes in as an intent extra and lets the user confirm or cancel
 * it. onCreate binds the layout, hands an ActionListener to the binding, and loads imageUrl into
 * photoView. Confirm goes through handleReturn to returnResult, which navigates to another route
 * carrying imageUrl and then finishes. Cancel only finishes. Confirm, cancel and onResume each
 * also notify EventDispatcher and AppTracker.
 */
package app.photo

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.navigation.SystemBarUtil
import app.logging.Logger
import app.core.ui.base.common.host.EmbedHostActivity
import com.core.base.lib.page.image.ImageLoader
import com.core.base.lib.page.image.TransitionFactories
import app.camera.dispatch.log.ConfigHolder
import app.events.dispatch.EventDispatcher
import app.ad.binding.AppTracker
import com.module.app.photo.R
import app.ui.camera.binding.DataBindingBase as PhotoActivityResultPictureBinding
import app.crypto.strings.StringDecipher
import app.crypto.strings.StringDecryptor
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

@Route(path = "/photo/picture")
class PictureActivity : EmbedHostActivity() {

    @JvmField
    var imageUrl: String? = ""

    override fun setupStatusBar() {
        SystemBarUtil.applyTransparentStatusBar(window)
        window.decorView.apply {
            // Layout-fullscreen lets content draw under the transparent status bar, and the light
            // flag asks for dark status-bar icons.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * It is an inner class so its handlers can reach this activity for finish and handleReturn.
     */
    inner class ActionListener {
        fun onConfirm() {
            EventDispatcher.onConfirmed()
            AppTracker.track(StringDecipher.decode(byteArrayOf(), 40))
            handleReturn(this@PictureActivity)
        }

        fun onCancel() {
            Logger.log(StringDecryptor.decryptString(byteArrayOf(), 135))
            EventDispatcher.onCancelled()
            AppTracker.track(StringDecryptor.decryptString(byteArrayOf(), 146))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: PhotoActivityResultPictureBinding =
            DataBindingUtil.setContentView(this, R.layout.photo_activity_result_picture)
        binding.setCameraListener(ActionListener())

        binding.actionTitle.text = AppTracker.type.displayName()

        // 加载图片
        binding.photoView.setMinimumScale(0.5f)
        // This overwrites the empty default, so imageUrl is null when the extra is absent, and
        // returnResult passes that null on.
        imageUrl = intent.getStringExtra(StringDecipher.decode(byteArrayOf(), 220))
        ConfigHolder.loadConfig().log(
            StringDecipher.decode(byteArrayOf(), 26) + imageUrl)
        ImageLoader.with(binding.photoView)
            .load(imageUrl)
            .applyDefaults()
            .transition(DrawableTransitionOptions.with(TransitionFactories.defaultFactory()))
            .into(binding.photoView)
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.onResumed()
        AppTracker.track(StringDecipher.decode(byteArrayOf(), 239))
    }

    companion object {
        @JvmStatic
        fun handleReturn(host: PictureActivity) {
            host.returnResult()
        }
    }

    /** 返回图片URL参数 */
    fun returnResult() {
        ARouter.getInstance()
            .build(StringDecipher.decode(byteArrayOf(), 4))
            .withString(StringDecipher.decode(byteArrayOf(), 40), imageUrl)
            .navigation()
        // Finishing right after navigation closes this page so it does not stay behind the route
        // just opened.
        finish()
    }

}
