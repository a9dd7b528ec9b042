/*
 * Re-exports the preview progress button's styleable array and two of its attribute indexes from
 * R.
 */
package app.ad.binding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Styleable ids of the preview progress button (from R). */
public final class AdCache {
    public static final int[] PreviewProgressBtn = R.styleable.PreviewProgressBtn;
    /**
     * These are positions within PreviewProgressBtn, used as TypedArray indexes, not attribute
     * ids.
     */
    public static final int PreviewProgressBtn_progress_default_content =
            R.styleable.PreviewProgressBtn_progress_default_content;
    public static final int PreviewProgressBtn_progress_max = R.styleable.PreviewProgressBtn_progress_max;

    private AdCache() {
    }
}
