package app.sdk.res.generated.values;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Drawables the ad widgets use (values from R). */
public final class HistoryItem {
	public static final int arrow = R.drawable.arrow;

	private HistoryItem() {
	}
}
