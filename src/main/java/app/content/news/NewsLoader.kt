/*
 * Declares a loader that takes a lifecycle owner and emits news fragments through an RxJava
 * Observable.
 */
package app.content.news

import androidx.fragment.app.Fragment
import io.reactivex.rxjava3.core.Observable
import androidx.lifecycle.LifecycleOwner

interface NewsLoader {

    fun setCallback(callback: LifecycleOwner)

    fun load(): Observable<Fragment>
}
