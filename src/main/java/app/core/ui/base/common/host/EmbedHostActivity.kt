package app.core.ui.base.common.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

/**
 * Base of the app's screens: after the platform's onCreate it runs the window hooks
 * ([setupStatusBar], [setupWindow]), [onCreate] (build the views), [onInitialize] (load the data,
 * read the intent) and then the hooks that put the screen's content in place, so subclasses need
 * not override onCreate(Bundle).
 */
open class EmbedHostActivity : AppCompatActivity() {

    private var hasContent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar()
        setupWindow()
        onCreate()
        onInitialize(savedInstanceState)
        hasContent = onApplySystemInsets()
        initView(savedInstanceState)
        initData()
        setup()
        initView()
        initWindowAndFragment()
        setupAdContainer()
        onSceneReady()
    }

    /** Builds the screen's views. */
    open fun onCreate() {}

    /** Loads the screen's data once its views exist. */
    open fun onInitialize(savedInstanceState: Bundle?) {}

    /** Styles the status bar. */
    open fun setupStatusBar() {}

    /** Styles the window. */
    open fun setupWindow() {}

    /** Prepares the screen's content; true when there is content to show. */
    open fun onApplySystemInsets(): Boolean = false

    /** Whether [onApplySystemInsets] found content to show. */
    fun needsSystemInsets(): Boolean = hasContent

    /** Applies the window hooks again (for a screen that shows no content of its own). */
    open fun applySystemBars() {
        setupStatusBar()
        setupWindow()
    }

    /** Sets up the views, given the saved state. */
    open fun initView(savedInstanceState: Bundle?) {}

    /** Loads the content. */
    open fun initData() {}

    /** Sets the content view and its fragments. */
    open fun setup() {}

    /** Sets up the views. */
    open fun initView() {}

    /** Styles the window and puts the screen's fragment in place. */
    open fun initWindowAndFragment() {}

    /** Sets up the container of the screen's ads. */
    open fun setupAdContainer() {}

    /** Runs once the screen is in place. */
    open fun onSceneReady() {}

    /** The scope of the screen's coroutines (cancelled when the screen is destroyed). */
    fun scope(): kotlinx.coroutines.CoroutineScope = lifecycleScope

    /** Goes back one fragment, or closes the screen when there is none to go back to. */
    fun goBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /** Closes the screen that hosts the caller. */
    fun closeHost() {
        finish()
    }
}
