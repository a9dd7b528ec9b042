/*
 * Fetches wallpaper data from the repository on Dispatchers.IO as soon as it is created, and posts
 * the same response to both wallpapers and recentWallpapers. updateWallpaperTypes takes a response
 * and posts its ordered list of distinct type names to wallpaperTypes.
 */
package app.wallpaper.viewmodel

import app.base4.BaseViewModel
import app.net.model.ImageItem
import app.net.model.ImageResponse
import app.net.repository.ImageNetDataRepository as WallpaperRepository
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class WallpaperViewModel : BaseViewModel() {
    private val repository by lazy { WallpaperRepository() }
    val wallpapers = MutableLiveData<ImageResponse>()
    val recentWallpapers = MutableLiveData<ImageResponse>()
    private val _wallpaperTypes = MutableLiveData<List<String>>()
    val wallpaperTypes: LiveData<List<String>> get() = _wallpaperTypes

    init {
        loadWallpapers()
    }

    fun loadWallpapers() {
        launch(Dispatchers.IO) {
            val result = repository.getWallpaperDataFromNet()
            // 通知壁纸变更
            wallpapers.postValue(result)
            recentWallpapers.postValue(result)
        }
    }
    fun updateWallpaperTypes(response: ImageResponse) {
        // Gives one name per distinct type, taken from that type's first item and ordered by that
        // item's typeSort. A null type becomes an empty string, so items A(2), B(1), A(3) give [B,
        // A].
        val types = mutableListOf<String>()
		// 使用 distinctBy 去重并保持顺序，然后排序
		response.imgArr.orEmpty()
			.distinctBy { it.type }
			.sortedWith(ItemOrderComparator<ImageItem>())
			.forEach { types += it.type.orEmpty() }
        
        _wallpaperTypes.postValue(types)
    }
	class ItemOrderComparator<T> : Comparator<ImageItem> {
			override fun compare(o1: ImageItem, o2: ImageItem): Int {
				// A null typeSort sorts first, and a non-numeric value makes toInt throw.
				return compareValues(o1.typeSort?.toInt(), o2.typeSort?.toInt())
			}
		}
}
