package app.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Dialog themes of the open module (taken from R). */
public final class ThemeRes {
    public static final int OpenThemeDialog_Full = R.style.OpenThemeDialog_Full;

    private ThemeRes() {
    }
}
