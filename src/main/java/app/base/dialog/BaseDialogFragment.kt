package app.base.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Dialog whose content is the binding made by [onCreateView]. On start it lays its window out
 * from the hooks below (background, width, height, gravity, animation); the hooks of one kind
 * are synonyms, each falling back on the next, so a subclass overrides whichever it names.
 * [setResult] records the dialog's answer, which [results] emits when the dialog is dismissed.
 */
abstract class BaseDialogFragment : DialogFragment() {

    private var result: Int? = null
    private val resultSubject: PublishSubject<Int> = PublishSubject.create()

    /** The answers the dialog gives, one on each dismiss where an answer was set. */
    val results: Observable<Int>
        get() = resultSubject

    /** Inflates the binding of the dialog's content. */
    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = onCreateView(inflater, container)?.root

    override fun getTheme(): Int = getThemeResId()

    /** The dialog's theme; 0 keeps the default. */
    open fun getThemeResId(): Int = getThemeId()

    open fun getThemeId(): Int = getDialogTheme()

    open fun getDialogTheme(): Int = if (themeRes > 0) themeRes else super.getTheme()

    /** The dialog's theme resource; 0 or less keeps the default. */
    open val themeRes: Int
        get() = 0

    /** The window's background resource; 0 or less keeps the theme's. */
    open val backgroundResId: Int
        get() = 0

    /** The window's background; null keeps the theme's. */
    open fun createBackgroundDrawable(): Drawable? = getBackgroundDrawable()

    open fun getBackgroundDrawable(): Drawable? = backgroundDrawable()

    open fun backgroundDrawable(): Drawable? = createWindowBackground()

    open fun createWindowBackground(): Drawable? = getBackground()

    open fun getBackground(): Drawable? = createBackground()

    open fun createBackground(): Drawable? =
        if (backgroundResId > 0) ContextCompat.getDrawable(requireContext(), backgroundResId) else null

    /** The window's width (a size in pixels or a LayoutParams constant). */
    open fun getLayoutWidth(): Int = getDialogWidth()

    open fun getDialogWidth(): Int = dialogWidth()

    open fun dialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /** The window's height (a size in pixels or a LayoutParams constant). */
    open fun getLayoutHeight(): Int = getDialogHeight()

    open fun getDialogHeight(): Int = dialogHeight()

    open fun dialogHeight(): Int = getHeight()

    open fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /** The highest the window may be, in pixels; -1 for no limit. */
    open fun getMaxHeight(): Int = -1

    /** The part of the window shown at first, in pixels; -1 for all of it. */
    open fun getPeekHeight(): Int = -1

    /** Where the window sits on the screen. */
    open fun getGravity(): Int = getDialogGravity()

    open fun getDialogGravity(): Int = getDialogPriority()

    open fun getDialogPriority(): Int = Gravity.CENTER

    /** The window's animations; 0 keeps the theme's. */
    open fun getDialogAnimationStyle(): Int = getDialogStyle()

    open fun getDialogStyle(): Int = 0

    /** Drops the views the dialog kept, as its view goes. */
    open fun clearCachedViews() {}

    /** Records the dialog's answer (a DialogInterface button or an Activity result code). */
    fun setResult(code: Int) {
        result = code
    }

    fun setResultCode(code: Int) {
        setResult(code)
    }

    fun notifyResult(code: Int) {
        setResult(code)
    }

    /** Gives [code] as the dialog's answer at once. */
    fun notifyDismiss(code: Int) {
        resultSubject.onNext(code)
    }

    /** Shows the dialog and gives the answers it returns on dismiss (as [showForResult]). */
    fun showDialog(manager: FragmentManager, tag: String?): Observable<Int> = showForResult(manager, tag)

    /** Shows the dialog and gives the answers it returns on dismiss. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<Int> {
        show(manager, tag)
        return results
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        createBackgroundDrawable()?.let { window.setBackgroundDrawable(it) }
        var height = getLayoutHeight()
        val maxHeight = getMaxHeight()
        if (maxHeight > 0 && (height < 0 || height > maxHeight)) {
            height = maxHeight
        }
        window.setLayout(getLayoutWidth(), height)
        window.setGravity(getGravity())
        val animations = getDialogAnimationStyle()
        if (animations != 0) {
            window.setWindowAnimations(animations)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        result?.let {
            result = null
            resultSubject.onNext(it)
        }
    }
}
