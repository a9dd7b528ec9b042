package app.news.fetch

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable

/** A source of a tab's news page: it delivers the page fragment, or an error when it cannot. */
interface HistoryItem {
    fun fetchNews(): Observable<Fragment>
}
