package app.screen.view.main.page.base

import androidx.fragment.app.Fragment
import app.ads.config.TabConfig
import app.ui.base.BaseActivity

/**
 * An activity that supplies the page of a tab whose content is built by the activity itself
 * (a configured tab that is neither news nor a route); see ActivityTabLoader.
 */
abstract class BaseTabActivity : BaseActivity() {

    /** The page for [tab], or null when this activity has none for it. */
    open fun createTabFragment(tab: TabConfig.TabItem): Fragment? = null
}
