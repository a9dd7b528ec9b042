package app.wallpaper.viewmodel

import android.graphics.Bitmap
import app.base4.BaseViewModel
import oo0OOOoo.oO0o0O0.o000O

class BitmapViewModel : BaseViewModel() {
	var bitmaps = o000O<Bitmap>()
}
