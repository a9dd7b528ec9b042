package app.core.ui.base.common.host

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's screens: after the platform's onCreate it runs [onCreate] (build the views)
 * and then [onInitialize] (load the data), so subclasses need not override onCreate(Bundle).
 */
open class EmbedHostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
        onInitialize(savedInstanceState)
    }

    /** Builds the screen's views. */
    open fun onCreate() {}

    /** Loads the screen's data once its views exist. */
    open fun onInitialize(savedInstanceState: Bundle?) {}
}
