/*
 * Fetches a wallpaper image list on the IO dispatcher as soon as the view model is created, posts
 * the whole response to one LiveData and, when it holds images, derives an ordered list of
 * distinct type names for a second LiveData. Any failure during the fetch is caught and only
 * printed when DebugFlags allows it.
 */
package app.ad.binding.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import api.DebugFlags
import app.base4.BaseViewModel
import app.camera.dispatch.log.ConfigHolder
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.net.model.ImageListResponse
import app.net.repository.ImageNetDataRepository as WallpaperRepository
import kotlinx.coroutines.Dispatchers

class ChangeBgMainViewModel : BaseViewModel() {
    val repository by lazy { WallpaperRepository() }
    private val imagesLiveData = MutableLiveData<ImageListResponse>()
    private val typesLiveData = MutableLiveData<List<String>>()

    /**
     * Loading starts at construction, so observers can receive values without any explicit call,
     * and each later call to loadBackgrounds starts another fetch.
     */
    init {
        loadBackgrounds()
    }

    fun getImagesLiveData(): MutableLiveData<ImageListResponse> = imagesLiveData
    fun getTypesLiveData(): LiveData<List<String>> = typesLiveData

    fun loadBackgrounds() {
        launch(Dispatchers.IO) {
            try {
                ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 137))
                val resp = repository.getImageDataFromNet()
                imagesLiveData.postValue(resp)
                // The full response is posted even when imgArr is null or empty, but types are
                // republished only when at least one image exists, so an empty reply leaves the
                // previous type list in place.
                if (!resp.imgArr.isNullOrEmpty()) {
                    ConfigHolder.loadConfig().log(StringDecryptor.decryptString(byteArrayOf(), 141) + resp.imgArr[0])
                    publishTypes(resp)
                } else {
                    ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 83))
                }
            } catch (e: Throwable) {
                if (DebugFlags.ensureInitialized()) e.printStackTrace()
            }
        }
    }

    fun publishTypes(resp: ImageListResponse) {
        // Keeps the first item seen for each type, then orders by typeSort as Int with nulls
        // first; for example A(2), B(1), A(3) yield [B, A].
        val types = resp.imgArr.orEmpty()
            .distinctBy { it.type }
            .sortedBy { it.typeSort?.toInt() }
            .map { it.type.orEmpty() }
        typesLiveData.postValue(types)
    }
}
