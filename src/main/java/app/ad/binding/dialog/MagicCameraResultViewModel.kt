/*
 * Sends a picture request to ApiClient on the IO dispatcher, with the call chosen by CoverFormat,
 * and publishes the returned image string through the result LiveData. AGE and AGE_SECOND both use
 * changeAgePic. CARTOON sends only the path. Any other format sends nothing and leaves result
 * unchanged.
 */
package app.ad.binding.dialog

import app.ad.binding.CoverFormat
import app.base4.BaseViewModel
import app.face.result.model.ResultImageInfo as AgeResultInfo
import app.face.result.model.ResultImageInfo as CartoonResultInfo
import app.face.result.model.ResultImageInfo
import app.network.client.ApiClient
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.MutableLiveData

class MagicCameraResultViewModel: BaseViewModel() {
    /**
     * Observers read the resultImage string of the latest response here; postValue is used because
     * the writes come from IO coroutines, and values posted in quick succession collapse to the
     * last one.
     */
    val result = MutableLiveData<String>()

    fun dispatchPicRequest(format: CoverFormat, id: Long, path: String) {
        when (format) {
            CoverFormat.AGE -> changeAgePic(id, path)
            CoverFormat.CARTOON -> reqCartoonPic(path)
            CoverFormat.GENDER -> reqSwapGender(id, path)
            CoverFormat.AGE_SECOND -> changeAgePic(id, path)
            else -> {}
        }
    }
    //年龄 和性转,都是传的id
    fun changeAgePic(id:Long,path:String){
        launch(Dispatchers.IO) {
            val remote = ApiClient.lazyInstance.submitRequest(id, path)
            // AgeResultInfo and CartoonResultInfo are import aliases of ResultImageInfo, so all
            // three methods cast to the same class; a response of another type throws
            // ClassCastException in the coroutine and nothing is posted.
            val info = remote as AgeResultInfo
            result.postValue(info.resultImage)
        }
    }
    //传的是path
    fun reqCartoonPic(path: String){
        launch(Dispatchers.IO) {
            val remote = ApiClient.lazyInstance.lookupAccount(path)
            val info = remote as CartoonResultInfo
            result.postValue(info.resultImage)
        }
    }
    //传的是id
    fun reqSwapGender(id: Long, path: String){
        launch(Dispatchers.IO) {
            val remote = ApiClient.lazyInstance.sendBatch(id, path)
            val info = remote as ResultImageInfo
            result.postValue(info.resultImage)
        }
    }
}
