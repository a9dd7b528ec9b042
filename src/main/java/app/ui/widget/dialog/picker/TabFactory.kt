package app.ui.widget.dialog.picker

import shared.lifecycle.ViewModelBuilder
import shared.lifecycle.ViewModelInstance

class TabFactory : ViewModelBuilder.Factory {
    override fun <T : ViewModelInstance> create(c: Class<T>): T {
        return TabController() as T
    }
}
