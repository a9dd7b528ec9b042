package wallpaper.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * Layout ids of the wallpaper screens, as the bindings, the mapper and the popup name them.
 * The values are the app's R ids.
 */
public final class LayoutIds {
    public static final int wallpaper_dialog_ani = R.layout.wallpaper_dialog_ani;
    public static final int wallpaper_dialog_lock_screen_tip = R.layout.wallpaper_dialog_lock_screen_tip;
    public static final int wallpaper_fragment_detail = R.layout.wallpaper_fragment_detail;
    public static final int wallpaper_fragment_main = R.layout.wallpaper_fragment_main;
    public static final int wallpaper_fragment_tab = R.layout.wallpaper_fragment_tab;
    public static final int wallpaper_layout_network_error = R.layout.wallpaper_layout_network_error;
    public static final int wallpaper_popup_window_img_info = R.layout.wallpaper_popup_window_img_info;

    private LayoutIds() {
    }
}
