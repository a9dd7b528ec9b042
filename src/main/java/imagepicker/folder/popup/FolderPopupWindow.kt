/*
 * Shows a list of folder sections in a popup that spans the full screen width and 70% of the
 * screen height. Construction inflates the layout, attaches a vertical list backed by a
 * FolderListAdapter built from folders, and then applies the popup settings. The adapter can be
 * read from outside but not replaced. Dismissing the popup resets the activity window's alpha to 1
 * and then notifies the registered dismiss listener, if there is one.
 */
package imagepicker.folder.popup

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.util.ScreenInfo
import app.crypto.strings.StringDecryptor
import app.changebg.binding.LayoutIds
import app.changebg.binding.ViewIds
import app.folder.ui.FolderListAdapter
import app.wallpaper.detail.action.model.Section
import androidx.recyclerview.widget.LinearLayoutManager

class FolderPopupWindow(
    val activity: Activity, // 当前activity
    val folders: List<Section>
) : PopupWindow() {
    private lateinit var recyclerView: RecyclerView // popWindow的主体recyclerView
    lateinit var adapter: FolderListAdapter
        private set
    /**
     * Only one listener is held, so registering again replaces the earlier one; while it is null,
     * dismiss notifies nobody.
     */
    private var dismissListener: OnDismissListener? = null

    init {
        initView()
    }

    // 初始化UI
    private fun initView() {
        val contentView =
            LayoutInflater.from(activity).inflate(LayoutIds.change_bg_popwindow_folder, null)

        recyclerView = contentView.findViewById(ViewIds.rv_main_imageFolders)

        // A default LinearLayoutManager lays the folders out in a single vertical column.
        val layoutManager = LinearLayoutManager(activity)

        recyclerView.layoutManager = layoutManager

        adapter = FolderListAdapter(activity, folders)

        recyclerView.adapter = adapter

        configurePopup(contentView)
    }
    
    /**
     * The alpha reset runs after super.dismiss() every time the popup closes, including when it is
     * closed by the outside-touch handler below.
     */
    override fun dismiss() {
        super.dismiss()
        val window: Window = activity.window
        val layoutParams = window.attributes
        layoutParams.alpha = 1f
        activity.window.attributes = layoutParams
        dismissListener?.onDismiss()
    }

    fun registerDismissListener(listener: OnDismissListener) {
        dismissListener = listener
    }
    
    // 配置 PopupWindow
    private fun configurePopup(contentView: View) {
        contentView.apply { setContentView(this) }
            .also { width = ScreenInfo.width() }
            .also { height = (ScreenInfo.height() * 0.7).toInt() }
            .also { setBackgroundDrawable(ColorDrawable()) }
            .also { isOutsideTouchable = true }
            .also { isFocusable = true }
            .also {
                setTouchInterceptor(object : View.OnTouchListener {
                            @SuppressLint("ClickableViewAccessibility")
                            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                                if (event.action == MotionEvent.ACTION_OUTSIDE) {
                                    Log.i(StringDecryptor.decryptString(byteArrayOf(), 55), StringDecryptor.decryptString(byteArrayOf(), 179))
                                    dismiss()
                                }
                                // Returning false leaves every touch unconsumed, including outside
                                // touches, so the popup's normal touch handling still runs after
                                // dismiss.
                                return false
                            }
                        }
                )
            }
    }

    /**
     * Called from dismiss after the window alpha has been restored.
     */
    interface OnDismissListener {
        fun onDismiss()
    }
}
