/*
 * Holds view ids, not a binding, despite the class name. Each field copies the R.id value of the
 * same name, covering the headers, the hot list and its search, the refresh list, the web page and
 * the ad views of the news screens.
 */
package app.news.nav;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** View ids of the news screens and the hot-news widget. */
public final class NewsStyleThreeBinding {
    /**
     * container_layout, item_author_tv, item_pre_iv, item_title_tv, news_ad_title and news_border
     * through news_logo_iv also appear in ViewIds; both read the same R field, so the two classes
     * agree on these values.
     */
    public static final int ad_layout = R.id.ad_layout;
    public static final int container_layout = R.id.container_layout;
    public static final int empty_view = R.id.empty_view;
    public static final int header_back_iv = R.id.header_back_iv;
    public static final int header_close_iv = R.id.header_close_iv;
    public static final int header_layout = R.id.header_layout;
    public static final int header_title_tv = R.id.header_title_tv;
    public static final int hot_date_tv = R.id.hot_date_tv;
    public static final int hot_list = R.id.hot_list;
    public static final int hot_refresh_tv = R.id.hot_refresh_tv;
    public static final int hot_search_btn = R.id.hot_search_btn;
    public static final int hot_search_tv = R.id.hot_search_tv;
    public static final int hot_time_tv = R.id.hot_time_tv;
    public static final int hot_week_tv = R.id.hot_week_tv;
    public static final int img = R.id.img;
    public static final int item_author_tv = R.id.item_author_tv;
    public static final int item_desc_tv = R.id.item_desc_tv;
    public static final int item_empty_tv = R.id.item_empty_tv;
    public static final int item_hot_keyword_tv = R.id.item_hot_keyword_tv;
    public static final int item_hot_layout = R.id.item_hot_layout;
    public static final int item_hot_text_tv = R.id.item_hot_text_tv;
    public static final int item_iv = R.id.item_iv;
    public static final int item_pre_iv = R.id.item_pre_iv;
    public static final int item_title_tv = R.id.item_title_tv;
    public static final int news_ad_btn = R.id.news_ad_btn;
    public static final int news_ad_title = R.id.news_ad_title;
    public static final int news_border = R.id.news_border;
    public static final int news_close_iv = R.id.news_close_iv;
    public static final int news_container_layout = R.id.news_container_layout;
    public static final int news_content_layout = R.id.news_content_layout;
    public static final int news_logo_iv = R.id.news_logo_iv;
    public static final int refresh_layout = R.id.refresh_layout;
    public static final int refresh_recycler = R.id.refresh_recycler;
    public static final int search_btn = R.id.search_btn;
    public static final int search_et = R.id.search_et;
    public static final int status_bar_view = R.id.status_bar_view;
    public static final int text = R.id.text;
    public static final int web = R.id.web;
    public static final int web_progress = R.id.web_progress;

    /**
     * Private constructor: the class is never instantiated.
     */
    private NewsStyleThreeBinding() {
    }
}
