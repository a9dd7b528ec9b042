package app.common.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.core.util.AppContext

/**
 * Base of the photo pages' view-models: a ViewModel that reaches the application context.
 */
open class AdCacheBase : ViewModel() {

    fun context(): Context = AppContext.get()
}
