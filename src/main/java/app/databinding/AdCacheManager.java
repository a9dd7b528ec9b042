/*
 * Gathers the open module's string resource ids from R into constants, so other code can refer to
 * them without importing R directly.
 */
package app.databinding;

import net.zzuandroidid.ltctsalgebra.ej.R;

/** String resource ids of the open module (taken from R). */
public final class AdCacheManager {
    /**
     * Each constant copies the id of the same-named R.string entry.
     */
    public static final int open_key_lsc_news_close_24h = R.string.open_key_lsc_news_close_24h;
    public static final int open_key_lsc_news_more_settings = R.string.open_key_lsc_news_more_settings;
    public static final int open_key_cs_close_24h = R.string.open_key_cs_close_24h;
    public static final int open_key_cs_more_settings = R.string.open_key_cs_more_settings;
    /**
     * The perm name and desc pairs go together, one pair per permission item.
     */
    public static final int open_perm_name_weizhi = R.string.open_perm_name_weizhi;
    public static final int open_perm_desc_weizhi = R.string.open_perm_desc_weizhi;
    public static final int open_perm_name_cunchu = R.string.open_perm_name_cunchu;
    public static final int open_perm_desc_cunchu = R.string.open_perm_desc_cunchu;
    public static final int open_perm_name_shebei = R.string.open_perm_name_shebei;
    public static final int open_perm_desc_shebei = R.string.open_perm_desc_shebei;

    /**
     * Private constructor: the class holds only constants and is never instantiated.
     */
    private AdCacheManager() {
    }
}
