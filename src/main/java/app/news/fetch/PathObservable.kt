package app.news.fetch

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

/**
 * The fragment of one route [path], as an Observable: on subscribe it opens the route and emits
 * its fragment once, or fails when the route gives none.
 */
class PathObservable(private val path: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        fromCallable {
            ARouter.getInstance().build(path).navigation() as? Fragment
                ?: throw IllegalStateException("route gives no fragment: $path")
        }.subscribe(observer)
    }
}
