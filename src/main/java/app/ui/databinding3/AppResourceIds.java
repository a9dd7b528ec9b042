/*
 * Holds compile-time int constants, one per named resource, grouped by name prefix, so that code
 * refers to a resource by field name rather than by literal number.
 */
package app.ui.databinding3;

/**
 * Every field is static final with a constant initializer, so Java inlines the values into the
 * code that reads them. Changing a value therefore means recompiling that code.
 */
public final class AppResourceIds {
  public static final int api_bg_full_native = 2131689472;
  public static final int api_icon_close_gray = 2131689473;
  public static final int api_icon_close_shadow = 2131689474;
  public static final int api_icon_progress = 2131689476;
  public static final int ic_launcher = 2131689482;
  public static final int open__icon_cunchu = 2131689501;
  public static final int open__icon_map = 2131689502;
  public static final int open__icon_sheb = 2131689503;
  /**
   * The twelve phrase_ fields hold consecutive values, from 2131689504 to 2131689515, in the order
   * they are declared.
   */
  public static final int phrase_bg_content = 2131689504;
  public static final int phrase_bg_gold = 2131689505;
  public static final int phrase_bg_main = 2131689506;
  public static final int phrase_bg_remaining = 2131689507;
  public static final int phrase_bg_title = 2131689508;
  public static final int phrase_btn_red = 2131689509;
  public static final int phrase_icon_answer_nor = 2131689510;
  public static final int phrase_icon_answer_sel = 2131689511;
  public static final int phrase_icon_reward = 2131689512;
  public static final int phrase_icon_text_nor = 2131689513;
  public static final int phrase_icon_text_sel = 2131689514;
  public static final int phrase_title_home = 2131689515;
  public static final int tab__ic_03 = 2131689519;
  public static final int tab__ic_04 = 2131689520;
}
