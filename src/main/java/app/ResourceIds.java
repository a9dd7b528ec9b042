package app;

/** Resource ids of the popup scenes' icons. */
public final class ResourceIds {
    public static final int news_tp_pop_wifi = R.drawable.news_tp_pop_wifi;

    private ResourceIds() {
    }
}
