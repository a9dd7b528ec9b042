package app.changebg.binding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/**
 * View ids of the change-background pages (values from R).
 */
public final class ViewIds {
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

    private ViewIds() {
    }
}
