package app.news.nav;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** Layout ids of the news screens and the hot-news widget. */
public final class HotNewsStrings {
    public static final int news_item_hot = R.layout.news_item_hot;
    public static final int news_layout_hot_appwidget = R.layout.news_layout_hot_appwidget;
    public static final int news_ad_tmpl_image_text = R.layout.news_ad_tmpl_image_text;
    public static final int news_ad_tmpl_media_pic = R.layout.news_ad_tmpl_media_pic;
    public static final int news_ad_tmpl_media_simple = R.layout.news_ad_tmpl_media_simple;

    private HotNewsStrings() {
    }
}
