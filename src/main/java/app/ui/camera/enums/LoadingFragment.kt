/*
 * Shows a non-cancellable loading dialog that requests a native ad into the ad container, shows a
 * title and a rounded icon, loops a slide animation over the icon and runs a progress bar from 0
 * to 99 over three seconds. Two independent signals, a successful ad state and the end of the
 * progress animation, each set a flag and call tryDismiss, so the dialog closes only after both
 * have arrived. The close button opens a confirmation dialog through runTask, which blocks
 * dismissal while it is open and either finishes the host activity or re-checks dismissal.
 */
package app.ui.camera.enums

import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer

import app.base.dialog.BaseDialogFragment
import app.core.util.AppContext
import app.logging.Logger as LogFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import animation.animators.AnimationDriverFactory
import animation.animators.DriverType as AnimationType
import app.ads.callback.AdLoader
import app.ad.binding.AppTracker as CameraFaceDispatch
import com.ui.camera.feature.config.LoadOptions
import app.ui.dialog.TextDialogFragment
import app.events.dispatch.EventDispatcher
import com.ui.camera.main.R
import com.ui.camera.main.databinding.LoadingBinding
import common.util.display.DensityUtils

import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * 原生加载弹窗页
 */
class LoadingFragment : BaseDialogFragment() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 20)
            StringDecoder.decode(byteArrayOf(), 182)
        }

        /**
         * Returns a logger obtained from LogFactory on each call; used only for debug and error
         * output below.
         */
        private fun getViewModel(): LogFactory =
            LogFactory.getLogger(StringDecoder.decode(byteArrayOf(), 160))

        /**
         * Packs title and url into the fragment arguments Bundle; a null title is stored as null
         * and is later replaced by the app name when read.
         */
        fun newInstance(title: String?, url: String): LoadingFragment {
            val args = Bundle().apply {
                putString(StringDecoder.decode(byteArrayOf(), 46), title)
                putString(StringDecoder.decode(byteArrayOf(), 56), url)
            }
            val fragment = LoadingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: LoadingBinding

    private var title: String = ""
    private var url: String = ""

    /**
     * readyToDismiss, loadSuccess and cancelled are the three gates checked together by
     * tryDismiss; each is set from a different callback.
     */
    var readyToDismiss = false
    var loadSuccess = false
    var cancelled = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): LoadingBinding {
        binding = LoadingBinding.inflate(inflater, container, false)
        return binding
    }

    override val backgroundResId: Int get() = -1

    override val themeRes: Int get() = -1

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The native ad request is started before the arguments are read, so loading begins as
        // soon as the dialog's activity is created.
        startLoading()

        EventDispatcher.AppAnalytics.fromEntrySelector()
        CameraFaceDispatch.track(StringDecoder.decode(byteArrayOf(), 229))
        configureDialog()

        //获取参数
        arguments?.run {
            // getString with a default gives an empty url or the app name when the key is absent.
            url = getString(StringDecoder.decode(byteArrayOf(), 172), "")
            title = getString(StringDecoder.decode(byteArrayOf(), 198), getString(R.string.app_name))
        }

        //设置新图标标题
        binding.titleView.text = title

        // 加载成功后尝试关闭弹窗
        CameraFaceDispatch.adState().observe(this, Observer { result ->
            if (result != null && result.isSuccess()) {
                // Records success even if the progress run has not finished yet; tryDismiss then
                // waits for the other flag.
                loadSuccess = true
                tryDismiss()
            }
        })

        //加载新图标
        Glide.with(binding.icon)
            .load(url)
            .apply(
                RequestOptions().transform(
                    CenterCrop(),
                    RoundedCorners(DensityUtils.dp2px(AppContext.get(), 115))
                )
            )
            .into(binding.icon)


        /**
         * 启动动画
         */
        if (ViewCompat.isLaidOut(binding.icon) && !binding.icon.isLayoutRequested) {
            getViewModel().debug(
                StringDecryptor.decode(byteArrayOf(), 238) + binding + StringDecryptor.decode(byteArrayOf(), 171)
            )
            // Slides animatedImage from 0 to the icon's current height every 800 ms, restarting
            // forever; the height must be measured first, which is why this runs only once layout
            // is complete.
            ObjectAnimator.ofFloat(
                binding.animatedImage,
                StringDecoder.decode(byteArrayOf(), 98),
                0f,
                binding.icon.height.toFloat()
            )?.run {
                duration = 800L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                start()
            }
        } else {
            //监听图标绘制完成时触发动画
            binding.icon.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removes itself first so the animator is created only on the first layout
                        // pass, not on every later relayout.
                        v.removeOnLayoutChangeListener(this)
                        getViewModel().debug(
                            StringDecryptor.decode(byteArrayOf(), 49) + binding + StringDecoder.decode(byteArrayOf(), 1)
                        )
                        ObjectAnimator.ofFloat(
                            binding.animatedImage,
                            StringDecoder.decode(byteArrayOf(), 125),
                            0f,
                            binding.icon.height.toFloat()
                        )?.run {
                            duration = 800L
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.RESTART
                            start()
                        }
                    }
                })
        }

        //监听进度
        val driver = AnimationDriverFactory().create(viewLifecycleOwner, AnimationType.VALUE_ANIMATOR) { liveData ->
            liveData.observe(viewLifecycleOwner, Observer { event ->
                if (event.isUpdate) {
                    event.name?.let { value ->
                        try {
                            // Going through Float accepts decimal text, for example "42.7" becomes
                            // 42 and shows "42%".
                            val progress = value.toFloat().toInt()
                            binding.percentText.text = "$progress%"
                            binding.progressBar.progress = progress
                        } catch (e: Exception) {
                            getViewModel().error(StringDecryptor.decode(byteArrayOf(), 182) + e.message)
                            // Text that cannot be parsed leaves the percent label unchanged and
                            // sets the bar to 10.
                            binding.progressBar.progress = 10
                        }
                    }
                } else if (event.isEnd) {
                    // Fires once the 3000 ms run from 0 to 99 ends; the bar reaches 100 only
                    // inside tryDismiss.
                    readyToDismiss = true
                    tryDismiss()
                }
            })
        }
        driver.startWithView(binding.progressBar, 3000L, 0f, 99f)

        binding.closeView.setOnClickListener {
            EventDispatcher.AppAnalytics.onBackClick()
            CameraFaceDispatch.track(StringDecryptor.decode(byteArrayOf(), 117))
            // The named title argument is followed by an empty positional content string.
            runTask(
                title = getString(R.string.loading_back_tips_sub_title),
                ""
            )
        }
    }

    fun runTask(title: String, content: String) {
        EventDispatcher.AppAnalytics.onCancelDialogShow()
        // Set before the confirmation dialog appears so that a load finishing in the meantime
        // cannot close this dialog underneath it.
        cancelled = true
        TextDialogFragment.newInstance(title, content).showForResult(
            parentFragmentManager,
            StringDecoder.decode(byteArrayOf(), 12)
        ).subscribeBy { result ->
            if (result != -1) {
                // Any result other than -1 counts as confirmation and closes both this dialog and
                // its activity.
                EventDispatcher.AppAnalytics.onExitConfirm()
                // 用户确认关闭：关闭页面
                dismissAllowingStateLoss()
                requireActivity().finish()
            } else {
                EventDispatcher.AppAnalytics.onExitCancel()
                // On cancel the gate is lifted, and if the bar already sits at 99 the dismissal
                // that was blocked while the dialog was open is retried.
                cancelled = false
                if (binding.progressBar.progress == 99) tryDismiss()
            }
        }
    }

    private fun startLoading() {
        // The state callback only reads the ordinal; completion is detected through the adState
        // observer instead.
        AdLoader.loadNative(
            StringDecoder.decode(byteArrayOf(), 150),
            binding.adContainer,
            this,
            LoadOptions()
        ) { state ->
            // 状态回调不做处理
            state.ordinal
        }
    }

    //配置弹窗
    private fun configureDialog() {
        // Together with BackKeyListener this leaves the close button as the only way for the user
        // to leave.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyListener())
    }

    fun tryDismiss() {
        // Both flags must be set and no confirmation dialog may be open; the second of the two
        // signals to arrive performs the dismissal.
        if (!cancelled && loadSuccess && readyToDismiss) {
            // Completes the bar visually and passes -3 as the result before closing.
            binding.progressBar.progress = 100
            setResult(-3)
            dismissAllowingStateLoss()
        }
    }

    class BackKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(
            dialog: DialogInterface?, keyCode: Int, event: KeyEvent?
        ): Boolean {
            // Returning true consumes the back key so the dialog stays open; all other keys pass
            // through.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true
            }
            return false
        }
    }
}
