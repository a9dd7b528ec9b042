package app.activity.tracker;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Theme attribute ids the app reads (from R). */
public final class AdEvent {
    public static final int colorPrimary = R.attr.colorPrimary;

    private AdEvent() {
    }
}
