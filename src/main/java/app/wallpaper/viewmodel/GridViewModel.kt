/*
 * Builds the item list for a two-column grid showing one image type. loadGridList groups the
 * response by type, takes the requested group sorted by imgSort, and maps each image to a
 * BookSummary that carries the cell size. It adds an ImageSize entry after every fourth image and
 * then posts the list to gridItems. It also writes two ConfigHolder entries that include the
 * screen width, the cell width and the type.
 */
package app.wallpaper.viewmodel

import app.background.picker.adapter.ImageSize
import app.base4.BaseViewModel
import app.camera.dispatch.log.ConfigHolder
import app.camera.dispatch.model.BookSummary
import app.crypto.strings.StringDecoder
import app.crypto.strings.StringDecryptor
import app.net.model.ImageItem
import app.net.model.ImageResponse
import app.ui.helper.Dimens
import app.util.ScreenInfo
import kotlin.math.abs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class GridViewModel : BaseViewModel() {
	private val _gridList = MutableLiveData<List<Any>>()
	val gridItems: LiveData<List<Any>> get() = _gridList
	
	fun loadGridList(imageResponse: ImageResponse, type: String?) {
		
		val list = mutableListOf<Any>()
		
		//分组
		imageResponse.imgArr.orEmpty().groupBy { it.type }.let { typeGroup ->
			
			// 两列单元格，高宽比 16:9
			val gridItemWidth = (ScreenInfo.screenWidth() - Dimens.pxToDp(30f))/2
			// Height is width times 16 over 9, so a cell 180 wide is 320 tall.
			val gridItemHeight = gridItemWidth*16/9
			
			ConfigHolder.loadConfig().put( "${StringDecryptor.decryptString(
				byteArrayOf(),61)}${
				abs(ScreenInfo.screenWidth())}${
				StringDecryptor.decryptString(
					byteArrayOf(),155)}${gridItemWidth}" )
			ConfigHolder.loadConfig().put( "${StringDecoder.decodeString(
				byteArrayOf(),167)}${type}" )
			
			// 按imgSort排序
			typeGroup[type]?.sortedWith(ItemSortComparator<ImageItem>())?.run{
				// Counts BookSummary entries since the last ImageSize, so nine images give 4,
				// ImageSize, 4, ImageSize, 1, which is 11 entries.
				var insertLengthCount= 0
				forEach {
					val item = BookSummary(
						it.typeSort.orEmpty(),
						it.imgSort.orEmpty(),
						it.url.orEmpty(),
						it.preUrl.orEmpty(),
						it.fileType.orEmpty(),
						it.name.orEmpty(),
						"${it.imgUseCount}${StringDecryptor.decryptString(byteArrayOf(),21)}",
						it.imgLikeCount.orEmpty(),
						gridItemWidth,
						gridItemHeight,
						false
					)
					list += item
					insertLengthCount++
					if(insertLengthCount==4){
						list += ImageSize(
							gridItemWidth,gridItemHeight
						)
						insertLengthCount=0
					}
				}
				
			}
		}
		
		// If no image has the given type, an empty list is still posted.
		_gridList.postValue(list)
	}
	class ItemSortComparator<T> : Comparator<ImageItem> {
		override fun compare(o1: ImageItem, o2: ImageItem): Int {
			// A null imgSort sorts first, and a non-numeric value makes toInt throw
			// NumberFormatException.
			return compareValues(o1.imgSort?.toInt(), o2.imgSort?.toInt())
		}
	}
	
	
	
}
