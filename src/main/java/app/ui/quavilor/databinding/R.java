package app.ui.quavilor.databinding;

/**
 * The layout ids this package's binder mapper names, taken from the app's R.
 */
public final class R {
    public static final int quavilor__item_search_keys = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor__item_search_keys;
    public static final int quavilor__layout_search_result = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor__layout_search_result;
    public static final int quavilor__layout_searching = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor__layout_searching;
    public static final int quavilor_dialog_choose_text_scale = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor_dialog_choose_text_scale;
    public static final int quavilor_fragment_cutout = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor_fragment_cutout;
    public static final int quavilor_fragment_news_scale = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor_fragment_news_scale;
    public static final int quavilor_fragment_video_scale = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor_fragment_video_scale;
    public static final int quavilor_item_guide_first = net.zzuandroidid.ltctsalgebra.ej.R.layout.quavilor_item_guide_first;

    private R() {
    }
}
