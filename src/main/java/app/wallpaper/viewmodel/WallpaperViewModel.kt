package app.wallpaper.viewmodel

import app.base4.BaseViewModel
import app.net.model.ImageItem
import app.net.model.ImageResponse
import app.net.repository.WallpaperRepository
import oO0OO0O0.oOO0O0o0.o000Ooo
import oo0OOOoo.oO0o0O0.OooOoOO
import androidx.lifecycle.MutableLiveData

class WallpaperViewModel : BaseViewModel() {
    private val repository by lazy { WallpaperRepository() }
    val wallpapers = MutableLiveData<ImageResponse>()
    val recentWallpapers = MutableLiveData<ImageResponse>()
    private val _wallpaperTypes = MutableLiveData<List<String>>()
    val wallpaperTypes: OooOoOO<List<String>> get() = _wallpaperTypes

    init {
        loadWallpapers()
    }

    fun loadWallpapers() {
        launch(o000Ooo.oo000oO0()) {
            val result = repository.fetchWallpapers()
            // 通知壁纸变更
            wallpapers.postValue(result)
            recentWallpapers.postValue(result)
        }
    }
    fun updateWallpaperTypes(response: ImageResponse) {
        val types = mutableListOf<String>()
		// 使用 distinctBy 去重并保持顺序，然后排序
		response.imgArr
			.distinctBy { it.type }
			.sortedWith(ItemOrderComparator<ImageItem>())
			.forEach { types += it.type }
        
        _wallpaperTypes.postValue(types)
    }
	class ItemOrderComparator<T> : Comparator<ImageItem> {
			override fun compare(o1: ImageItem, o2: ImageItem): Int {
				return compareValues(o1.typeSort.toInt(), o2.typeSort.toInt())
			}
		}
}
