package app.sdk.res.generated.values;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids the ad widgets give their views (values from R). */
public final class AdTarget {
	public static final int dybutton_text_id = R.id.dybutton_text_id;

	private AdTarget() {
	}
}
