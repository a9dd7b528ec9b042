package app.effects

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.TypedValue
import app.core.util.AppContext as AppContextProvider

object AppUtils {
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, AppContextProvider.getContext()
                .getResources().getDisplayMetrics()
        )
    }

    val appName: String
        get() {
            try {
                val packageManager: PackageManager =
                    AppContextProvider.getContext().getPackageManager()
                val packageInfo: PackageInfo = packageManager.getPackageInfo(
                    AppContextProvider.getContext().getPackageName(),
                    0
                )
                val labelRes: Int = packageInfo.applicationInfo.labelRes
                return AppContextProvider.getContext().getResources()
                    .getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
}
