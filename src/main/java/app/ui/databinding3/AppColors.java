package app.ui.databinding3;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Colour ids of the idiom puzzle screen, taken from R. */
public final class AppColors {
    public static final int PhraseStatusBar = R.color.phrase_status_bar;
}
