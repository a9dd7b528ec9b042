package app.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Drawable ids of the open module's permission items (taken from R). */
public final class AdEvent {
    public static final int open__icon_map = R.drawable.open__icon_map;
    public static final int open__icon_cunchu = R.drawable.open__icon_cunchu;
    public static final int open__icon_sheb = R.drawable.open__icon_sheb;

    private AdEvent() {
    }
}
