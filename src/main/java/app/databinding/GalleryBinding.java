package app.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Preference XML resource ids of the open module (taken from R). */
public final class GalleryBinding {
    public static final int open_settings = R.xml.open_settings;

    private GalleryBinding() {
    }
}
