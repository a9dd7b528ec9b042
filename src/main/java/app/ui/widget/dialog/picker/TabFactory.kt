/*
 * Returns a new TabController for any requested class, cast unchecked to T.
 */
package app.ui.widget.dialog.picker

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class TabFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(c: Class<T>): T {
        return TabController() as T
    }
}
