/*
 * Converts density-independent pixels to screen pixels and reads the app's display label, both
 * through the shared context returned by AppContext.getContext().
 */
package app.effects

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.TypedValue
import app.core.util.AppContext

object AppUtils {
    /**
     * Scales by the current display density, so 16 dp on a screen with density 2.0 returns 32f.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, AppContext.getContext()
                .getResources().getDisplayMetrics()
        )
    }

    val appName: String
        get() {
            try {
                val packageManager: PackageManager =
                    AppContext.getContext().getPackageManager()
                val packageInfo: PackageInfo = packageManager.getPackageInfo(
                    AppContext.getContext().getPackageName(),
                    0
                )
                // The label is read as a string resource from the package's own application info;
                // any failure, such as a missing resource, is printed and yields an empty string.
                val labelRes: Int = packageInfo.applicationInfo.labelRes
                return AppContext.getContext().getResources()
                    .getString(labelRes)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
}
