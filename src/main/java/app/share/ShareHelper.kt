package app.share

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import app.base.common.lib.core.HomeTabBinder
import app.core.util.AppContext
import app.base.common.lib.log.file.Logger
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
import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o0O0O00_2
import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o0O0Ooo0_2
import o0O0Ooo0.oOO0O0o0.oOO0O0o0.oo000oO0.o0oooo0O_2
import oo0OOOoo.oO0o0O0.Lifecycle
import oo0OOOoo.oO0o0O0.LifecycleOwner
import androidx.lifecycle.MutableLiveData

class ShareHelper(context: Context, var lifecycleOwner: LifecycleOwner) : LifecycleEventListener {
    private val lazyGson: Lazy<Gson> = lazy { AppContext.getInstance().getGson() }
    private val kvStore: MMKV = MMKV.defaultMMKV()
    private val lazyHelper: Lazy<HomeTabBinder.Helper> = lazy { HomeTabBinder.Helper(this.lifecycleOwner) }

    init {
        WeakReference(context)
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
        return kvStore.decodeBool(StringDecryptor.decryptString(byteArrayOf(), 64), false)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unregisterSelf()
        }
    }

    fun unregisterSelf() {
        getHelper().log(StringDecryptor.decryptString(byteArrayOf(), 11))
        CacheRegistry.Companion.getLazyInstance().unregister(this)
    }

    class BitmapSaver(private val path: String, private val bitmap: Bitmap) : o0oooo0O_2<String> {
        override fun oOO0O0o0(emitter: o0O0O00_2<String>) {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
            val fos = FileOutputStream(file)
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos)) {
                fos.flush()
                fos.close()
                bitmap.recycle()
            }
            emitter.oOO00O0(path)
        }
    }

    fun saveBitmapAsync(bitmap: Bitmap, path: String): o0O0Ooo0_2<String> {
        val observable = o0O0Ooo0_2.o0O0Ooo0(BitmapSaver(path, bitmap))
            .o0oo0O0(o0O0Ooo0.oOO0O0o0.oOO0O0o0.o0OoOo.oOO0O0o0.oo000oO0())
            .oooo0O0(o0O0Ooo0.oOO0O0o0.oOO0O0o0.oOO0O0o0.oOO00O0.oo000oO0.oo000oO0())
        return observable
    }

    fun share2(i: Int, map: HashMap<String, String>): Boolean {
        if (!SocialAgent.getInstance().isSupportSocialAgent(1)) {
            val toast = Toast.makeText(AppContext.getContext(), StringDecryptor.decryptString(byteArrayOf(), 212), 0)
            toast.show()
            return false
        }
        val map2 = HashMap<String, String>()
        map2.put(StringDecoder.decryptString(byteArrayOf(), 114), StringDecryptor.decryptString(byteArrayOf(), 79))
        map2.put(StringDecoder.decryptString(byteArrayOf(), 50), i.toString())
        for (key in map.keys) {
            map2.put(key, map.getValue(key))
        }
        SocialAgent.getInstance().share(map2)
        return true
    }
}
