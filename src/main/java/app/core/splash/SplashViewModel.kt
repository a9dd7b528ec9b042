package app.core.splash

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.ReplaySubject

/**
 * The result of a splash-ad fragment: [show] puts the fragment over a container and gives its
 * result, which [setResult] sets once (later results are dropped). A fragment destroyed without
 * a result answers -3, as a skipped splash.
 */
class SplashViewModel(private val fragment: Fragment) {

    private val result: ReplaySubject<Int> = ReplaySubject.createWithSize(1)

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                setResult(-3)
            }
        })
    }

    fun setResult(code: Int) {
        if (result.hasComplete()) return
        result.onNext(code)
        result.onComplete()
    }

    fun show(fm: FragmentManager, containerId: Int, tag: String, fragment: Fragment): Observable<Int> {
        fm.beginTransaction()
            .add(containerId, fragment, tag)
            .commitAllowingStateLoss()
        return result
    }
}
