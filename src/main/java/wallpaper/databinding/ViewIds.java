/*
 * Gives the wallpaper views' ids names identical to their R.id fields, each constant simply
 * copying its R value, so a renamed or removed id in the layouts must change here too.
 */
package wallpaper.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * View ids of the wallpaper layouts, as the bindings look them up. The values are the app's R ids.
 */
public final class ViewIds {
    public static final int btn_ad_unlock = R.id.btn_ad_unlock;
    public static final int btn_back = R.id.btn_back;
    public static final int btn_refresh_network = R.id.btn_refresh_network;
    public static final int image_recycle_view = R.id.image_recycle_view;
    /**
     * lockScreenAnim and tipsTitle keep their camel-case spelling because each constant name
     * matches its R.id name exactly.
     */
    public static final int lockScreenAnim = R.id.lockScreenAnim;
    public static final int recycle_view = R.id.recycle_view;
    public static final int tipsTitle = R.id.tipsTitle;
    /**
     * title and wallpaper_title are separate ids; a lookup must use the one its layout declares.
     */
    public static final int title = R.id.title;
    public static final int wallpaper_dialog_lock_cancel = R.id.wallpaper_dialog_lock_cancel;
    public static final int wallpaper_dialog_lock_desktop = R.id.wallpaper_dialog_lock_desktop;
    public static final int wallpaper_dialog_lock_screen = R.id.wallpaper_dialog_lock_screen;
    public static final int wallpaper_dialog_lock_screen_and_desktop = R.id.wallpaper_dialog_lock_screen_and_desktop;
    public static final int wallpaper_img1 = R.id.wallpaper_img1;
    public static final int wallpaper_img2 = R.id.wallpaper_img2;
    public static final int wallpaper_img_info = R.id.wallpaper_img_info;
    public static final int wallpaper_img_time = R.id.wallpaper_img_time;
    public static final int wallpaper_loading = R.id.wallpaper_loading;
    public static final int wallpaper_loading_tip = R.id.wallpaper_loading_tip;
    public static final int wallpaper_ml_group = R.id.wallpaper_ml_group;
    public static final int wallpaper_tab = R.id.wallpaper_tab;
    public static final int wallpaper_title = R.id.wallpaper_title;
    public static final int wallpaper_view_pager = R.id.wallpaper_view_pager;

    /**
     * The private constructor keeps this a holder of constants with no instances.
     */
    private ViewIds() {
    }
}
