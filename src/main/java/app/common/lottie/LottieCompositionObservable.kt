package app.common.lottie

import android.util.Log
import app.core.util.AppContext
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The composition of [request] as an Observable: on subscribe it is fetched through
 * LottieCompositionFactory (from its cache when it holds the key), emitted once, then the stream
 * completes. A fetch that fails is logged and completes the stream without a composition, so the
 * caller (which only takes compositions) plays nothing. Disposing stops listening to the fetch.
 */
class LottieCompositionObservable(private val request: LottieRequest) : Observable<LottieComposition>() {

    override fun subscribeActual(observer: Observer<in LottieComposition>) {
        val task = LottieCompositionFactory.fromUrl(AppContext.get(), request.url, request.cacheKey)
        val disposed = AtomicBoolean(false)
        lateinit var onLoaded: LottieListener<LottieComposition>
        lateinit var onFailed: LottieListener<Throwable>
        val disposable = object : Disposable {
            override fun dispose() {
                if (disposed.compareAndSet(false, true)) {
                    task.removeListener(onLoaded)
                    task.removeFailureListener(onFailed)
                }
            }

            override fun isDisposed(): Boolean = disposed.get()
        }
        onLoaded = LottieListener { composition ->
            if (!disposable.isDisposed) {
                observer.onNext(composition)
                observer.onComplete()
                disposable.dispose()
            }
        }
        onFailed = LottieListener { error ->
            if (!disposable.isDisposed) {
                Log.w(TAG, "composition not loaded: ${request.cacheKey}", error)
                observer.onComplete()
                disposable.dispose()
            }
        }
        observer.onSubscribe(disposable)
        task.addListener(onLoaded)
        task.addFailureListener(onFailed)
    }

    private companion object {
        const val TAG = "LottieComposition"
    }
}
