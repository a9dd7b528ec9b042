package app.wallpaper.viewmodel

import app.base4.BaseViewModel
import app.net.model.ImageItem
import app.net.model.ImageResponse
import app.net.repository.WallpaperRepository
import oO0OO0O0.oOO0O0o0.o000Ooo
import oo0OOOoo.oO0o0O0.OooOoOO
import oo0OOOoo.oO0o0O0.o000O

class WallpaperViewModel : BaseViewModel() {
    private val repository by lazy { WallpaperRepository() }
    val wallpapers = o000O<ImageResponse>()
    val recentWallpapers = o000O<ImageResponse>()
    private val _wallpaperTypes = o000O<List<String>>()
    val wallpaperTypes: OooOoOO<List<String>> get() = _wallpaperTypes

    init {
        loadWallpapers()
    }

    fun loadWallpapers() {
        launch(o000Ooo.oo000oO0()) {
            val result = repository.fetchWallpapers()
            // 通知壁纸变更
            wallpapers.oO0OO0O(result)
            recentWallpapers.oO0OO0O(result)
        }
    }
    fun updateWallpaperTypes(response: ImageResponse) {
        val types = mutableListOf<String>()
		// 使用 distinctBy 去重并保持顺序，然后排序
		response.imgArr
			.distinctBy { it.type }
			.sortedWith(ItemOrderComparator<ImageItem>())
			.forEach { types += it.type }
        
        _wallpaperTypes.oO0OO0O(types)
    }
	class ItemOrderComparator<T> : Comparator<ImageItem> {
			override fun compare(o1: ImageItem, o2: ImageItem): Int {
				return compareValues(o1.typeSort.toInt(), o2.typeSort.toInt())
			}
		}
}
