/*
 * Turns layout resources into their generated view-binding objects for the data binding runtime,
 * and names other mappers for that runtime to consult too. getLayoutId turns a layout tag string
 * into a resource id through LayoutNameLookup.layoutIdsByName. getDataBinder turns a resource id
 * into a small local index through layoutIds, checks that the root view's tag is the string that
 * layout expects, and then builds the matching binding class around the view. Both tables are
 * static, shared by every instance, and filled in static initializers when the classes load, so
 * they are ready before any lookup runs.
 */
package app.ad.binding.switchmap;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.crypto.strings.StringDecoder;
import app.crypto.strings.StringDecryptor;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.binding.AdCardBinding;
import app.ui.dialog.binding.StageDialogBinding;
import app.ui.dialog.binding.GuideDialogBinding;
import app.ui.dialog.binding.GoldWithdrawBinding;
import app.ui.dialog.binding.MyMoneyHeaderBinding;
import app.ui.dialog.binding.DialSuccessBinding;
import app.ui.dialog.binding.MediaDialogBinding;
import app.ui.dialog.binding.WrongTipsBinding;
import app.ui.dialog.binding.LayoutCashProgressBinding;
import app.ui.dialog.binding.DialogCardReissueBinding;
import app.ui.dialog.binding.FragmentCornucopiaRuleDialogBinding;
import app.ui.dialog.binding.ContainerDialogBindingImpl;
import app.ui.dialog.binding.DialogAwardRedPacketBinding;
import app.ui.dialog.binding.WithdrawCashDialogBindingImpl;
import app.ui.dialog.binding.RedPacketRewardDialogBindingImpl;
import app.ui.dialog.binding.MoneyTaskDialogBindingImpl;
import app.ui.dialog.binding.UnRedPacketDialogBindingImpl;
import app.ui.dialog.binding.OpenRedPacketBindingImpl;
import app.ui.dialog.binding.LoadingDialogBindingImpl;
import app.ui.dialog.binding.LotteryRedPacketBindingImpl;
import app.ui.dialog.binding.GiftBigDialogBinding2;
import app.ui.dialog.binding.ToolbarWalletBinding;
import app.ui.dialog.binding.LotteryRedPacketSucBinding;
import app.ui.dialog.binding.MoreDialogBinding;
import app.ui.dialog.binding.AdCardBinding2;
import app.ui.dialog.binding.AwardDialogBindingImpl;
import app.ui.dialog.binding.AwardDoubleRedPacketBindingImpl;

/**
 * Stateless apart from the two static tables, so any number of instances can be created and all
 * give the same answers. The LAYOUT_ constants are private indexes that run from 1 to 27 with no
 * gaps. The value 0 is left unused so that it can mean "not a layout of this mapper".
 */
public class LibcommonDataBinderMapper extends DataBinderMapper {
  /**
   * Each of these indexes is used twice, as a value stored in layoutIds and as a case label in
   * getDataBinder. Renumbering one constant therefore changes both places at once. Two constants
   * that share a value would fail to compile as duplicate case labels.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Layout resource id -> local layout index used by getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static  {
    // Keys are layout resource ids and values are the local indexes above. The table is filled
    // once, when the class loads. Adding a layout means adding a constant, a put here, a put in
    // LayoutNameLookup and a case in getDataBinder. Without the put here, getDataBinder gets 0
    // from the table and returns null for that layout.
    layoutIds.put(LayoutIds.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    layoutIds.put(LayoutIds.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    layoutIds.put(LayoutIds.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    layoutIds.put(LayoutIds.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    layoutIds.put(LayoutIds.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    layoutIds.put(LayoutIds.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    layoutIds.put(LayoutIds.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    layoutIds.put(LayoutIds.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    layoutIds.put(LayoutIds.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    layoutIds.put(LayoutIds.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    layoutIds.put(LayoutIds.libcommon_fragment_cornucopia_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    layoutIds.put(LayoutIds.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    layoutIds.put(LayoutIds.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    layoutIds.put(LayoutIds.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    layoutIds.put(LayoutIds.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    layoutIds.put(LayoutIds.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    layoutIds.put(LayoutIds.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    layoutIds.put(LayoutIds.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    layoutIds.put(LayoutIds.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    layoutIds.put(LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    layoutIds.put(LayoutIds.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    layoutIds.put(LayoutIds.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    layoutIds.put(LayoutIds.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    layoutIds.put(LayoutIds.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    layoutIds.put(LayoutIds.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    layoutIds.put(LayoutIds.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    layoutIds.put(LayoutIds.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  /**
   * Answers the runtime's question "which layout resource does this tag name?". A null tag and a
   * tag with no entry give the same answer, 0, which callers treat as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map lookup, so a null tag costs no hashing and gives 0
    // straight away.
    if (tag == null) {
      return 0;
    }
    // The lookup goes through the nested class's static map. The first call here loads
    // LayoutNameLookup and runs its initializer. The Integer that comes back is unboxed only once
    // it is known to be non-null, so an unknown tag returns 0 and never throws a
    // NullPointerException.
    Integer layoutId = LayoutNameLookup.layoutIdsByName.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  /**
   * The data binding runtime takes these mappers and also queries them, so layouts that other
   * modules own can be resolved through them. This mapper only handles its own layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 14 equals the number of add calls below, so the list never grows
    // while it is being built.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // A new instance of each mapper is created on every call and nothing is cached here. Callers
    // that need identical instances across calls must keep the list themselves.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.binding.BaseDataBinderMapper());
    result.add(new app.feature.ui.main.core.MainCoreDataBinderMapper());
    result.add(new app.feature.ui.main.extra.MainExtraDataBinderMapper());
    result.add(new app.feature.ui.shared.SharedDataBinderMapper());
    result.add(new app.ad.binding.view.AdViewDataBinderMapper());
    result.add(new app.ad.binding.page.AdPageDataBinderMapper());
    result.add(new ads.template.factory.TemplateHolderFactory());
    result.add(new app.activity.tracker.AdsDataBinderMapper());
    result.add(new app.databinding.OpenDataBinderMapper());
    result.add(new app.databinding.core.DataBinderMapperImpl());
    result.add(new app.tools.debug.console.GalleryBinding());
    result.add(new app.clock.widget.TabBinderMapper());
    result.add(new app.common.navigation.WebDataBinderMapper());
    return result;
  }

  /**
   * Resolution takes two steps. The resource id is mapped to a local index, and the index picks a
   * case that checks the tag and builds the binding. Example: a view inflated from
   * LayoutIds.libcommon_dialog_award gives index 2 and reaches case LAYOUT_LIBCOMMONDIALOGAWARD.
   * Its tag is compared with StringDecryptor.decryptString(new byte[]{}, 253), and if the two are
   * equal the method returns a new AwardDialogBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so a resource id from another
    // module's layout comes back as 0 instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    // An index of 0 skips all the checks, and the method falls through to return null. That null
    // lets the runtime try another mapper for the layout.
    if(localizedLayoutId > 0) {
      // The root view's tag is read only once, and the same value is used by the null check and by
      // whichever case runs.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any layout variant, so the method stops
      // here with a RuntimeException instead of building a binding on the wrong view.
      if(tag == null) {
        throw new RuntimeException(StringDecryptor.decryptString(new byte[]{}, 245));
      }
      // The switch lists all 27 indexes and follows the same pattern in every case. The case
      // compares the tag with its expected string, throws IllegalArgumentException whose message
      // is a prefix with the actual tag appended, and otherwise returns a new binding constructed
      // from the component and the view. The switch has no default branch, but layoutIds only
      // holds the values 1 to 27, so every positive index reaches a case.
      switch(localizedLayoutId) {
        // The comparison calls equals on the expected String and passes the Object tag, so a tag
        // that is not a String never matches. That case throws an IllegalArgumentException, not a
        // ClassCastException.
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          if (!StringDecoder.decryptString(new byte[]{}, 86).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 85) + tag);
          }
          // The binding is built from the view that was passed in, without inflating anything. The
          // view tree must therefore already come from this layout.
          return new AdCardBinding2(component, view);
        }
        // The expected tag and the error prefix here both come from StringDecryptor, while other
        // cases mix StringDecoder and StringDecryptor. Which helper a case uses, and which number
        // it passes, decide the string it compares with.
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (!StringDecryptor.decryptString(new byte[]{}, 253).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 0) + tag);
          }
          return new AwardDialogBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (!StringDecryptor.decryptString(new byte[]{}, 127).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 47) + tag);
          }
          return new AwardDoubleRedPacketBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (!StringDecoder.decryptString(new byte[]{}, 51).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 218) + tag);
          }
          // This case and several later ones build a class whose name does not end in Impl. The
          // return type is still ViewDataBinding, so callers see no difference.
          return new DialogAwardRedPacketBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (!StringDecoder.decryptString(new byte[]{}, 100).equals(tag)) {
            // The error message is built with the + operator, so the tag's toString() is appended
            // to the prefix. A tag of any type can appear in the message.
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 80) + tag);
          }
          return new DialogCardReissueBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (!StringDecoder.decryptString(new byte[]{}, 72).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 137) + tag);
          }
          return new MoneyTaskDialogBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (!StringDecryptor.decryptString(new byte[]{}, 195).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 185) + tag);
          }
          return new MoreDialogBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (!StringDecoder.decryptString(new byte[]{}, 163).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 124) + tag);
          }
          return new RedPacketRewardDialogBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (!StringDecryptor.decryptString(new byte[]{}, 216).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 93) + tag);
          }
          return new UnRedPacketDialogBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (!StringDecoder.decryptString(new byte[]{}, 247).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 73) + tag);
          }
          return new WithdrawCashDialogBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (!StringDecryptor.decryptString(new byte[]{}, 120).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 150) + tag);
          }
          return new FragmentCornucopiaRuleDialogBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (!StringDecoder.decryptString(new byte[]{}, 110).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 223) + tag);
          }
          return new DialSuccessBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (!StringDecoder.decryptString(new byte[]{}, 85).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 13) + tag);
          }
          return new GuideDialogBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (!StringDecoder.decryptString(new byte[]{}, 46).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 225) + tag);
          }
          return new GiftBigDialogBinding2(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (!StringDecoder.decryptString(new byte[]{}, 43).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 200) + tag);
          }
          return new MyMoneyHeaderBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (!StringDecryptor.decryptString(new byte[]{}, 16).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 16) + tag);
          }
          // The check and the message here use StringDecryptor and StringDecoder with the same
          // number, 16. Changing one helper's table shifts only one of the two strings.
          return new LoadingDialogBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (!StringDecoder.decryptString(new byte[]{}, 22).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 117) + tag);
          }
          return new LotteryRedPacketBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (!StringDecoder.decryptString(new byte[]{}, 151).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 176) + tag);
          }
          return new LotteryRedPacketSucBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (!StringDecoder.decryptString(new byte[]{}, 111).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 57) + tag);
          }
          return new OpenRedPacketBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (!StringDecoder.decryptString(new byte[]{}, 3).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 179) + tag);
          }
          return new WrongTipsBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (!StringDecryptor.decryptString(new byte[]{}, 27).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 217) + tag);
          }
          return new StageDialogBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (!StringDecryptor.decryptString(new byte[]{}, 135).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 125) + tag);
          }
          // The case label is LAYOUT_LIBCOMMONINTROGUIDEDIALOG, but the class it builds is
          // ContainerDialogBindingImpl. The switch decides which class pairs with each index, not
          // the names.
          return new ContainerDialogBindingImpl(component, view);
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (!StringDecoder.decryptString(new byte[]{}, 14).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 44) + tag);
          }
          return new LayoutCashProgressBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (!StringDecryptor.decryptString(new byte[]{}, 20).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 191) + tag);
          }
          return new AdCardBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (!StringDecoder.decryptString(new byte[]{}, 217).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 221) + tag);
          }
          return new MediaDialogBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if (!StringDecoder.decryptString(new byte[]{}, 40).equals(tag)) {
            throw new IllegalArgumentException(StringDecryptor.decryptString(new byte[]{}, 216) + tag);
          }
          return new ToolbarWalletBinding(component, view);
        }
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (!StringDecryptor.decryptString(new byte[]{}, 73).equals(tag)) {
            throw new IllegalArgumentException(StringDecoder.decryptString(new byte[]{}, 238) + tag);
          }
          // The last case, index 27, builds GoldWithdrawBinding even though its constant is named
          // for the user wallet view.
          return new GoldWithdrawBinding(component, view);
        }
      }
    }
    // The method reaches this line only when the resource id gave index 0, because every positive
    // index either returns or throws inside the switch. A null result means this mapper does not
    // own the layout.
    return null;
  }

  /**
   * The variant for several root views only validates its input and never builds a binding. It
   * returns null for every input that does not throw, including a null or empty array and an
   * unknown layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // The conditions are evaluated in order: the null check and the length check guard view[0]. A
    // layout from this mapper's table whose first root view has no tag throws. A tagged first
    // view, or an unknown layout id, falls through.
    if(view != null && view.length != 0 && layoutIds.get(layoutId) > 0 && view[0].getTag() == null) {
      throw new RuntimeException(StringDecoder.decryptString(new byte[]{}, 171));
    }
    // For a known layout with a tagged first view, the result is still null. The runtime receives
    // no binding for the array variant of any layout here.
    return null;
  }

  // Layout tag name -> layout resource id
  public static class LayoutNameLookup {
    /**
     * Keys are tag strings and values are layout resource ids, so this table works as the reverse
     * of layoutIds, one step earlier in the chain. getLayoutId reads it, and the capacity of 27
     * matches the number of put calls below. It is public and mutable, so code outside this class
     * could change what getLayoutId returns.
     */
    public static final HashMap<String, Integer> layoutIdsByName = new HashMap<String, Integer>(27);

    static {
      // Each key is whatever the helper returns for the given number, computed once when the class
      // loads. A put whose key equals an earlier key replaces the earlier value, because HashMap
      // keeps one value per key.
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 221), LayoutIds.libcommon_ad_render_banner_native);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 43), LayoutIds.libcommon_dialog_award);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 196), LayoutIds.libcommon_dialog_award_double_red_packet);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 96), LayoutIds.libcommon_dialog_award_red_packet);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 13), LayoutIds.libcommon_dialog_card_reissue);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 83), LayoutIds.libcommon_dialog_money_task);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 125), LayoutIds.libcommon_dialog_more_gold);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 175), LayoutIds.libcommon_dialog_red_packet);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 4), LayoutIds.libcommon_dialog_un_red_packet);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 217), LayoutIds.libcommon_dialog_withdraw_cash);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 33), LayoutIds.libcommon_fragment_cornucopia_rule_dialog);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 6), LayoutIds.libcommon_fragment_dial_suc_dialog);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 179), LayoutIds.libcommon_fragment_game_guide_dialog);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 187), LayoutIds.libcommon_fragment_gift_big_dialog);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 41), LayoutIds.libcommon_fragment_header);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 89), LayoutIds.libcommon_fragment_loading_dialog);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 199), LayoutIds.libcommon_fragment_lottery_red_packet);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 162), LayoutIds.libcommon_fragment_lottery_red_packet_suc);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 20), LayoutIds.libcommon_fragment_open_red_packet);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 195), LayoutIds.libcommon_fragment_phrase_wrong_tips_dialog);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 49), LayoutIds.libcommon_fragment_stage_dialolg);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 187), LayoutIds.libcommon_intro_guide_dialog);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 52), LayoutIds.libcommon_layout_cash_progress);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 224), LayoutIds.libcommon_render_inner_native);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 42), LayoutIds.libcommon_view_dialog_page_template);
      layoutIdsByName.put(StringDecoder.decryptString(new byte[]{}, 141), LayoutIds.libcommon_view_toolbar);
      layoutIdsByName.put(StringDecryptor.decryptString(new byte[]{}, 166), LayoutIds.libcommon_view_user_wallet);
    }
  }

    /**
     * Returns null whatever localId is passed, so this mapper never maps a binding-variable id to
     * a name. Any such names have to come from the mappers returned by collectDependencies.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are declared by these layouts.
        return null;
    }
}
