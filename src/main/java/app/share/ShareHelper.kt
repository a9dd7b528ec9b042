/*
 * Reads a stored boolean flag from the default MMKV store into the shared shareResult LiveData
 * when constructed, then listens to the owner's lifecycle so it can unregister from CacheRegistry
 * on ON_DESTROY. It also writes bitmaps to PNG files on the IO scheduler and hands the path back
 * on the main thread. It forwards share requests to SocialAgent only after checking that the
 * platform is supported.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import app.base.common.lib.core.HomeTabBinder
import app.core.util.AppContext
import app.base.common.core.data.json.gson.GsonHolder
import app.common.log.Logger
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.cache.registry.CacheRegistry
import app.lifecycle.observer.LifecycleEventListener
import app.lifecycle.observer.addLifecycleEventObserver
import app.social.sdk.SocialAgent
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ShareHelper(context: Context, var lifecycleOwner: LifecycleOwner) : LifecycleEventListener {
    /**
     * Gson and the HomeTabBinder helper are built on first access. The helper captures
     * lifecycleOwner as it is at that moment, because the property is a var.
     */
    private val lazyGson: Lazy<Gson> = lazy { GsonHolder.getInstance().getGson() }
    private val kvStore: MMKV = MMKV.defaultMMKV()
    private val lazyHelper: Lazy<HomeTabBinder.Helper> = lazy { HomeTabBinder.Helper(this.lifecycleOwner) }

    init {
        WeakReference(context)
        // shareResult lives in the companion, so each new instance overwrites the same LiveData,
        // with false if the flag was never stored. setValue must run on the main thread.
        shareResult.setValue(hasStoredFlag())
        addLifecycleEventObserver(lifecycleOwner.lifecycle, this)
    }

    companion object {
        val shareResult: MutableLiveData<Boolean?> = MutableLiveData()

        init {
            // Decoded when the class loads; the results are not used.
            StringDecoder.decryptString(byteArrayOf(), 108)
            StringDecoder.decryptString(byteArrayOf(), 230)
        }

        private fun getHelper(): Logger.DownloadLogger {
            val logger = Logger.forName(StringDecryptor.decryptString(byteArrayOf(), 133))
            return logger
        }
    }

    fun hasStoredFlag(): Boolean {
        // The default of false covers a key that was never written.
        return kvStore.decodeBool(StringDecryptor.decryptString(byteArrayOf(), 64), false)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unregisterSelf()
        }
    }

    /**
     * Runs on ON_DESTROY, so the registry stops referencing this listener once its owner is gone.
     */
    fun unregisterSelf() {
        getHelper().log(StringDecryptor.decryptString(byteArrayOf(), 11))
        CacheRegistry.Companion.getLazyInstance().unregister(this)
    }

    class BitmapSaver(private val path: String, private val bitmap: Bitmap) : ObservableOnSubscribe<String> {
        override fun subscribe(emitter: ObservableEmitter<String>) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            val fos = FileOutputStream(file)
            // When compression succeeds, the bitmap is recycled, so callers must not reuse it. The
            // path is emitted whether or not compression succeeded.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                fos.flush()
                fos.close()
                bitmap.recycle()
            }
            emitter.onNext(path)
        }
    }

    /**
     * Nothing runs until subscription. Deleting, compressing and writing happen on the IO
     * scheduler, and subscribers receive the path on the Android main thread.
     */
    fun saveBitmapAsync(bitmap: Bitmap, path: String): Observable<String> {
        val observable = Observable.create(BitmapSaver(path, bitmap))
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
        return observable
    }

    fun share2(i: Int, map: HashMap<String, String>): Boolean {
        // Channel 1 must be supported. Otherwise a short toast is shown (0 is Toast.LENGTH_SHORT)
        // and false is returned without sharing.
        if (!SocialAgent.getInstance().isSupportSocialAgent(1)) {
            val toast = Toast.makeText(AppContext.getContext(), StringDecryptor.decryptString(byteArrayOf(), 212), 0)
            toast.show()
            return false
        }
        val map2 = HashMap<String, String>()
        map2.put(StringDecoder.decryptString(byteArrayOf(), 114), StringDecryptor.decryptString(byteArrayOf(), 79))
        // The second fixed entry carries i as text, for example 3 becomes "3".
        map2.put(StringDecoder.decryptString(byteArrayOf(), 50), i.toString())
        // Caller entries are copied after the fixed ones. A caller key equal to either fixed key
        // therefore replaces that fixed value, because the later put wins.
        for (key in map.keys) {
            map2.put(key, map.getValue(key))
        }
        SocialAgent.getInstance().share(map2)
        return true
    }
}
