/*
 * Keeps one observable Bitmap in a MutableLiveData for screens to set and observe.
 */
package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.base4.BaseViewModel
import androidx.lifecycle.MutableLiveData

class BitmapViewModel : BaseViewModel() {
	var bitmaps = MutableLiveData<Bitmap>()
}
