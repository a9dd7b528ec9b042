/*
 * Shows a dialog with a white window background, anchored top and horizontally centered, that
 * hosts a web page fragment. Once the activity is created, it reads a title, URL and referer from
 * the arguments, sets up the toolbar, asks Navigator for a fragment built from them, and adds that
 * fragment as a child. Dismissal passes code 1 to notifyDismiss.
 */
package app.ui.webdialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.dialog.BaseDialogFragment
import app.web.browser2.Navigator
import app.web.browser2.Navigator.RouteParams
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.databinding.ThemeRes
import app.databinding.layout.WebDialogBinding
import app.navigation.SystemBarUtil

/**
 * NOTE: 网页对话框
 */
@Route(path = "/open/dialog/web")
class WebDialogFragment : BaseDialogFragment() {

    private lateinit var binding: WebDialogBinding

    private var title: String = ""
    private var url: String = ""
    private var referer: String? = ""

    /**
     * Keeps the inflated binding so onActivityCreated can reach the toolbar and header container,
     * which requires onCreateView to have run first or the lateinit access throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = WebDialogBinding.inflate(inflater, container, false).apply { binding = this }

    override fun getTheme(): Int = ThemeRes.OpenThemeDialog_Full

    override fun createWindowBackground(): Drawable = ResourcesCompat.getDrawable(resources, android.R.color.white, null)!!

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let { SystemBarUtil.applyTransparentStatusBar(it) }
        // The argument keys for title, URL and referer come from StringDecoder.
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 178), "").toString()
        url = arguments?.getString(StringDecoder.decode(byteArrayOf(), 243), "").toString()
        referer = arguments?.getString(StringDecoder.decode(byteArrayOf(), 51), "").toString()
        binding.toolbar.run {
            this.title = this@WebDialogFragment.title
            // Dismissing here also runs onDismiss below.
            setNavigationOnClickListener { dismiss() }
        }
        // The referer is passed as the right field of RouteParams.
        val fragment = Navigator.getService(requireContext(), RouteParams(url, title, right = referer ?: ""))
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(binding.headerContainer.id, fragment, StringDecryptor.decrypt(byteArrayOf(), 25))
        // Allows committing after state was saved, at the cost that the added fragment may not be
        // restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling.
        notifyDismiss(1)
    }

    override fun getDialogWidth(): Int = -1

    // Gravity.TOP | Gravity.CENTER_HORIZONTAL
    override fun getDialogGravity(): Int = 49

    override fun getDialogHeight(): Int = -1

    companion object {
        init {
            // Runs once when the class is first initialized, and its result is discarded.
            StringDecryptor.decrypt(byteArrayOf(), 58)
        }
    }

}
