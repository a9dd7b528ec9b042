package app.sdk.util.ui.display;

import android.content.Context;

/** Converts density-independent pixels to pixels for the screen of a context. */
public final class DensityUtils {

	private DensityUtils() {
	}

	public static int dpToPx(Context context, int dp) {
		float density = context.getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5f);
	}
}
