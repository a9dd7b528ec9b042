// Stand-in for AndroidAutoSize's ScreenUtils (me.jessyan:autosize, not served by Maven Central).
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtils {

    /** The screen's width and height in pixels, as the context's DisplayMetrics give them. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
