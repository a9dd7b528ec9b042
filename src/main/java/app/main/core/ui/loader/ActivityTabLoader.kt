package app.main.core.ui.loader

import androidx.fragment.app.Fragment
import app.ads.config.TabConfig
import app.screen.view.main.page.base.BaseTabActivity
import io.reactivex.rxjava3.core.Observable

/**
 * Loads the page of a configured tab from its host activity: emits the fragment that
 * [activity] builds for [tab] once, or fails when the activity has none for it.
 */
class ActivityTabLoader(
    private val activity: BaseTabActivity,
    private val tab: TabConfig.TabItem
) {

    fun start(): Observable<Fragment> = Observable.fromCallable {
        activity.createTabFragment(tab)
            ?: throw IllegalStateException("no page for tab ${tab.type}")
    }
}
