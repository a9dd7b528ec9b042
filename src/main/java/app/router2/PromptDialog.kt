/*
 * A full-screen, undimmed dialog fragment that loads content for a key through AdCacheManager into
 * its container and reports each outcome to a caller callback. Settings travel in a Serializable
 * DialogArgs kept in the fragment arguments, while the callback sits only in a field, so instances
 * should come from create or createWith. onViewCreated decides whether to load at all; request
 * results are forwarded first and then acted on by type. onDismiss sends one last CLOSE unless the
 * callback was already cleared.
 */
package app.router2

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import app.ads.core.service.cache.AdCacheManager
import app.base.dialog.BaseDialogFragment
import app.common.host.ActivityHost
import app.core.ui.view.host.impl.ViewGroupHost
import app.core.ui.view.page.TypedValue2
import app.core.ui.view.page.dialog.model.DialogAction
import app.core.ui.view.page.dialog.model.TreeNode
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.ThemeRes
import app.databinding.layout.DialogBinding
import app.db.function.Consumer
import app.guide.view.GuideView
import app.navigation.AppLogger
import app.navigation.SystemBarUtil
import app.strings.TaConstants

/**
 * 弹窗对话框
 */
class PromptDialog : BaseDialogFragment() {

    /**
     * A plain field, not stored in the arguments bundle, so a fragment rebuilt by the system
     * starts with null here and its results go nowhere.
     */
    private var resultCallback: Consumer<TypedValue2<TreeNode>>? = null
    // 对话框的配置信息，如key值、是否可取消等
    private val args: DialogArgs by lazy { requireArguments().getSerializable(ARGS) as DialogArgs }
    /**
     * Assigned in onCreateView; loadContent and bindCloseClick read it, so both must run only
     * after the view exists.
     */
    private lateinit var binding: DialogBinding

    companion object Factory {
        private const val ARGS = "args"

        init {
            StringDecoder.decryptString(byteArrayOf(), 13)
        }

        /**
         * cancelable fills both isCancelable and isClosable, and isPersistent is fixed to false.
         * For example, create("k", false, a) yields DialogArgs("k", false, false, false): no
         * loading view, cache required, and the close view can dismiss.
         */
        fun create(key: String, cancelable: Boolean = true, action: Consumer<DialogAction>): PromptDialog {
            return createWith(DialogArgs(key, cancelable, false, cancelable), ResultForwarder(action))
        }

        /**
         * title and message are not constructor parameters, so callers who need them set them on
         * args before passing it in.
         */
        fun createWith(args: DialogArgs, callback: Consumer<TypedValue2<TreeNode>>): PromptDialog {
            val dialog = PromptDialog()
            dialog.arguments = Bundle().apply { putSerializable(ARGS, args) }
            dialog.resultCallback = callback
            return dialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // 初始化布局绑定
        this.binding = DialogBinding.inflate(inflater, container, false)

        // 根据配置显示或隐藏加载视图
        if (args.isClosable) {
            this.binding.loadingView.visibility = View.VISIBLE
        } else {
            this.binding.loadingView.visibility = View.GONE
        }
        return binding
    }

    override fun getTheme(): Int {
        return ThemeRes.OpenThemeDialog_Full
    }

    /**
     * Hands the config listener, the result callback, the container host and this fragment to
     * createRequest; the two callbacks below are the only way results come back.
     */
    private fun loadContent(key: String) {
        val adManager = AdCacheManager.instance()

        // 请求配置：设置引导视图，message 与 title 均非空时附加
        val listener = object : Consumer<TreeNode> {
            override fun accept(builder: TreeNode) {
                builder.parent = GuideView()
                val message = this@PromptDialog.args.message
                val title = this@PromptDialog.args.title
                if (!message.isNullOrEmpty() && !title.isNullOrEmpty()) {
                    builder.putAttribute(message, title)
                }
            }
        }

        val callback = object : Consumer<TypedValue2<TreeNode>> {
            override fun accept(result: TypedValue2<TreeNode>) {
                AppLogger.instance.logError(
                    StringDecryptor.decryptString(byteArrayOf(), 254),
                    TaConstants.ApiStrings.logPrefix() + StringDecoder.decryptString(byteArrayOf(), 164) + result
                )
                // 检查宿主状态, 如果宿主正在结束或已销毁, 直接关闭弹窗
                val host = activity
                // && binds tighter than ||, so this is (non-null and finishing) or (non-null and
                // destroyed); a null activity falls through and the result is still forwarded.
                if (host != null && host.isFinishing || host != null && host.isDestroyed) {
                    dismissAllowingStateLoss()
                    return
                }

                // 转发回调参数
                resultCallback?.accept(result)

                // 详细处理不同类型的返回结果
                when (result.type) {
                    // The caller has already seen this result; the switch only adds local side
                    // effects.
                    DialogAction.FINISH -> {
                        if (host is ActivityHost) {
                            // FINISH only turns off interaction on ActivityHost hosts and leaves
                            // the dialog open.
                            host.setInteractive(false)
                        }
                    }

                    DialogAction.HIDE -> {
                        // 隐藏加载视图，标记状态并绑定关闭点击
                        binding.loadingView.visibility = View.GONE
                        // This flag later makes onDismiss pick its second description.
                        this@PromptDialog.args.isDismissed = true
                        // The close view gets its listener only here, so taps before a HIDE result
                        // do nothing.
                        bindCloseClick()
                    }

                    DialogAction.CLOSE, DialogAction.CANCEL -> {
                        // 先清空回调再关闭
                        resultCallback = null
                        dismissAllowingStateLoss()
                    }
                    else -> {}
                }
            }
        }

        adManager.createRequest(key, ViewGroupHost(binding.container), this, listener, callback)
    }

    override fun getBackgroundDrawable(): Drawable {
        val background = ResourcesCompat.getDrawable(
            getResources(),
            android.R.color.transparent,  // 透明背景
            null
        )
        // The !! throws if the framework transparent color cannot be resolved.
        return background!!
    }

    /**
     * 去除对话框背景变暗
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.getWindow()
        if (window != null) {
            window.setDimAmount(0.0f) // 不使背景变暗
        }
        return dialog
    }

    /**
     * Also runs after the early dismissals in onViewCreated, so a caller still gets a CLOSE
     * carrying args.key even when nothing was loaded. Nulling afterwards keeps a repeated dismiss
     * from reporting twice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultCallback?.accept(
            TypedValue2(
                TreeNode(args.key),
                DialogAction.CLOSE,
                if (args.isDismissed) StringDecoder.decryptString(byteArrayOf(), 99) else StringDecoder.decryptString(byteArrayOf(), 135)
            )
        )
        resultCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 系统栏管理
        getDialog()?.getWindow()?.let {
            SystemBarUtil.setImmersiveMode(it)
        }

        val key = args.key

        val cancelable = args.isCancelable
        val logger = AppLogger.instance
        logger.logError(
            StringDecoder.decryptString(byteArrayOf(), 199),
            StringDecoder.decryptString(byteArrayOf(), 53) + key + StringDecryptor.decryptString(byteArrayOf(), 140) + cancelable
        )

        // Decision table: an empty key never loads; a cancelable key always loads; a
        // non-cancelable key loads only with a cached ad. For example, key "a", not cancelable,
        // nothing cached: preload "a", then dismiss, so a later dialog for "a" may find it cached.
        val hasContent: Boolean
        // 检查键值有效性
        if (key.isEmpty()) {
            hasContent = false
            AppLogger.instance.logError(
                StringDecryptor.decryptString(byteArrayOf(), 239),
                StringDecoder.decryptString(byteArrayOf(), 137)
            )
        } else {
            // Cancelable dialogs skip the cache check and request content directly.
            if (cancelable) {
                hasContent = true
            } else {
                val adManager = AdCacheManager.instance()
                // 不可取消时仅在已有缓存时加载，否则先预加载并关闭弹窗
                if (adManager.hasCachedAd(key)) {
                    hasContent = true
                } else {
                    AppLogger.instance.logError(
                        StringDecryptor.decryptString(byteArrayOf(), 19),
                        StringDecoder.decryptString(byteArrayOf(), 107)
                    )
                    adManager.preloadAd(key)
                    hasContent = false
                }
            }
        }

        if (hasContent) {
            loadContent(key)
        } else {
            // The close view in bindCloseClick uses the same negative code and state-loss-tolerant
            // dismiss.
            setResultCode(DialogInterface.BUTTON_NEGATIVE)
            dismissAllowingStateLoss()
        }
    }

    private fun bindCloseClick() {
        binding.closeView.setOnClickListener { view ->
            AppLogger.instance.logError(
                StringDecoder.decryptString(byteArrayOf(), 232),
                StringDecoder.decryptString(byteArrayOf(), 130)
            )
            // With isPersistent true, a tap is only logged and the dialog stays; create always
            // passes false.
            if (!args.isPersistent) {
                setResultCode(DialogInterface.BUTTON_NEGATIVE)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getMaxHeight(): Int {
        return -1
    }

    override fun getPeekHeight(): Int {
        return -1
    }

    override fun getDialogPriority(): Int {
        return 49
    }

    /**
     * 对话框参数；message 与 title 均非空时附加到请求
     */
    data class DialogArgs(val key: String, val isCancelable: Boolean, val isPersistent: Boolean, val isClosable: Boolean) : java.io.Serializable {
        /**
         * Declared in the body, so title and message take no part in the generated equals,
         * hashCode or copy, nor in the custom toString.
         */
        var title: String? = null

        /**
         * 内容展示后置为 true，onDismiss 据此选择回传的描述
         */
        var isDismissed: Boolean = false

        var message: String? = null

        /**
         * Replaces the generated data-class toString and lists only the four constructor
         * properties.
         */
        override fun toString(): String {
            return StringDecryptor.decryptString(byteArrayOf(), 177) + key + StringDecryptor.decryptString(byteArrayOf(), 8) + isCancelable +
                StringDecryptor.decryptString(byteArrayOf(), 54) + isPersistent + StringDecoder.decryptString(byteArrayOf(), 210) + isClosable +
                StringDecoder.decryptString(byteArrayOf(), 136)
        }
    }

    /**
     * Passes on only result.type, so callers of create never see the TreeNode or the description.
     */
    class ResultForwarder(val delegate: Consumer<DialogAction>) : Consumer<TypedValue2<TreeNode>> {

        override fun accept(result: TypedValue2<TreeNode>) {
            delegate.accept(result.type)
        }
    }
}
