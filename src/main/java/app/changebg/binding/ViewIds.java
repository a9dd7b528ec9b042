/*
 * Republishes view ids of the change-background layouts: each constant is the R.id entry of the
 * same name, so this package can name views without the app's R. A class with the same simple name
 * in app.clock.widget holds the tab kit's ids, so imports must pick the right package.
 */
package app.changebg.binding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * View ids of the change-background pages (values from R).
 */
public final class ViewIds {
    /**
     * Each right-hand name must match an android:id declared in some layout, case included, so
     * rv_main_imageFolders and autoInsetView keep their mixed case; a removed id stops this class
     * from compiling.
     */
    public static final int iv_image = R.id.iv_image;
    public static final int iv_select = R.id.iv_select;
    public static final int tv_folder_name = R.id.tv_folder_name;
    public static final int tv_folder_path = R.id.tv_folder_path;
    public static final int rv_main_imageFolders = R.id.rv_main_imageFolders;
    public static final int item_thumbnail = R.id.item_thumbnail;
    public static final int item_thumb_tv_loading = R.id.item_thumb_tv_loading;
    public static final int item_select_gou = R.id.item_select_gou;
    public static final int item_gallery_image = R.id.item_gallery_image;
    public static final int container_layout = R.id.container_layout;
    public static final int recycle_view = R.id.recycle_view;
    public static final int tv_test = R.id.tv_test;
    public static final int rl_top_bar = R.id.rl_top_bar;
    public static final int btn_back = R.id.btn_back;
    public static final int ll_folder = R.id.ll_folder;
    /**
     * R gives one id per name across the app, so this value is shared by every layout that
     * declares an id named title, not only the change-background ones.
     */
    public static final int title = R.id.title;
    public static final int down_image = R.id.down_image;
    public static final int photo_list = R.id.photo_list;
    public static final int change_bg_photo_ad = R.id.change_bg_photo_ad;
    public static final int image_view_pager = R.id.image_view_pager;
    public static final int cl_btn = R.id.cl_btn;
    public static final int tv_model_show_tips = R.id.tv_model_show_tips;
    public static final int btn_now_use = R.id.btn_now_use;
    public static final int lottie_finger = R.id.lottie_finger;
    public static final int layout_share = R.id.layout_share;
    public static final int image_share = R.id.image_share;
    public static final int share_text = R.id.share_text;
    public static final int btn_share_weixin = R.id.btn_share_weixin;
    public static final int btn_share_pyq = R.id.btn_share_pyq;
    public static final int share_cancel = R.id.share_cancel;
    public static final int tab_layout = R.id.tab_layout;
    public static final int view_pager = R.id.view_pager;
    public static final int thumbnail_recycle_view = R.id.thumbnail_recycle_view;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_save_picture = R.id.btn_save_picture;
    public static final int btn_input_picture = R.id.btn_input_picture;
    public static final int tv_share_tip = R.id.tv_share_tip;
    public static final int btn_go_on_edit = R.id.btn_go_on_edit;
    public static final int btn_share_picture = R.id.btn_share_picture;
    public static final int change_bg_edit_ad = R.id.change_bg_edit_ad;
    public static final int container_wrapper = R.id.container_wrapper;
    /**
     * media, desc, more and logo resolve the same way: the constants carry no layout, so the view
     * they find depends on the hierarchy that findViewById searches.
     */
    public static final int media = R.id.media;
    public static final int desc = R.id.desc;
    public static final int more = R.id.more;
    public static final int logo = R.id.logo;
    public static final int ad_close_iv = R.id.ad_close_iv;
    public static final int autoInsetView = R.id.autoInsetView;
    public static final int ll_stick = R.id.ll_stick;
    public static final int image_sticker = R.id.image_sticker;
    public static final int image_bg = R.id.image_bg;

    /**
     * Private constructor: the class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }
}
