/*
 * Gives code in the ad feed package the view ids of the ad and list templates. Each field copies
 * the id of the same name from the app's generated R class, so callers can name a view without
 * importing that class.
 */
package app.news.feed.ads;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the news ad and list templates. */
public final class ViewIds {
    /**
     * Fields named as in NewsStyleThreeBinding, e.g. container_layout or news_border, read the
     * same R.id field and so hold the same value.
     */
    public static final int container_layout = R.id.container_layout;
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int item_brand_name_tv = R.id.item_brand_name_tv;
    public static final int item_btn = R.id.item_btn;
    public static final int item_close_iv = R.id.item_close_iv;
    public static final int item_img1_iv = R.id.item_img1_iv;
    public static final int item_img2_iv = R.id.item_img2_iv;
    public static final int item_img3_iv = R.id.item_img3_iv;
    public static final int item_img_layout = R.id.item_img_layout;
    public static final int item_light = R.id.item_light;
    public static final int item_logo_iv = R.id.item_logo_iv;
    public static final int item_mark_tv = R.id.item_mark_tv;
    public static final int item_pre_iv = R.id.item_pre_iv;
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int loading_pb = R.id.loading_pb;
    public static final int news_ad_title = R.id.news_ad_title;
    public static final int news_ad_tv = R.id.news_ad_tv;
    public static final int news_border = R.id.news_border;
    public static final int news_close_iv = R.id.news_close_iv;
    public static final int news_container_layout = R.id.news_container_layout;
    public static final int news_content_layout = R.id.news_content_layout;
    public static final int news_logo_iv = R.id.news_logo_iv;

    /**
     * Private, so the class only holds constants.
     */
    private ViewIds() {
    }
}
