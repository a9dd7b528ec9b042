package app.ui.databinding3;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** The idiom puzzle's layout ids, as AppDataBinderMapper names them; the values come from R. */
public final class PhraseLayoutIds {
    public static final int game_phrase_fragment_phrase = R.layout.game_phrase_fragment_phrase;

    private PhraseLayoutIds() {
    }
}
