/*
 * Builds display records for a single image type from a fetched ImageListResponse and posts them
 * as one list, giving every record the same cell size for a two-column grid.
 */
package app.ad.binding.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base4.BaseViewModel
import app.camera.dispatch.log.ConfigHolder
import app.camera.dispatch.model.RecordInfo
import app.util.ScreenInfo
import app.crypto.strings.StringDecoder
import app.net.model.ImageListResponse
import app.ui.helper.Dimens

class ThumbnailGroupBuilder : BaseViewModel() {
    private val groups = MutableLiveData<List<RecordInfo>>()
    val getGroups: LiveData<List<RecordInfo>> get() = groups

    fun loadGroup(resp: ImageListResponse, type: String) {
        val list = mutableListOf<RecordInfo>()
        // Grouping by type and then looking up the requested key means an unknown type posts an
        // empty list instead of keeping the old one.
        val allByType = resp.imgArr.orEmpty().groupBy { it.type }
        val screenInfo = ScreenInfo
        // Two columns share the screen width minus a 30 margin; item height is 4/3 of its width.
        val itemWidth = (screenInfo.screenWidth - Dimens.pxToDp(30f)) / 2
        val itemHeight = (itemWidth * 4) / 3
        ConfigHolder.loadConfig().log(StringDecoder.decode(byteArrayOf(), 217) + java.lang.Math.abs(screenInfo.screenWidth) + StringDecoder.decode(byteArrayOf(), 251) + itemWidth)
        // Items are ordered by imgSort as Int with nulls first, and each record gets the shared
        // itemWidth and itemHeight, so all cells match.
        allByType[type]?.sortedBy { it.imgSort?.toInt() }?.forEach {
            list.add(RecordInfo(it.typeSort, it.imgSort, it.modelUrl, it.url, (it.imgUseCount.toString() + StringDecoder.decode(byteArrayOf(), 216)), it.imgLikeCount, itemWidth, itemHeight))
        }
        // The list is replaced as a whole on each call, and postValue allows this to run off the
        // main thread.
        groups.postValue(list)
    }
}
