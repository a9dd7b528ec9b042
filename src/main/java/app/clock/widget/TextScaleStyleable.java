package app.clock.widget;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Styleable of the text-scale views (taken from R). */
public final class TextScaleStyleable {
    public static final int[] TextScale = R.styleable.TextScale;
    public static final int TextScale_android_textSize = R.styleable.TextScale_android_textSize;

    private TextScaleStyleable() {
    }
}
