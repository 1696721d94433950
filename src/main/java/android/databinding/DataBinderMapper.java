/*
 * Turns an inflated view and its layout resource id into the data-binding object for that layout,
 * and turns small integer property ids back into their names. A caller holding only a view tag
 * such as "layout/activity_login_0" first passes it to getLayoutId, then hands the returned id to
 * getDataBinder, which calls the matching binding class's static bind. convertBrIdToString reads a
 * fixed name table kept in a nested holder class. No instance fields exist, so every instance
 * answers the same way and calls need no set order beyond tag-then-id.
 */
package android.databinding;

import android.view.View;

import cn.renvara.hmb.base.databinding.ActivityImageZoomBinding;
import cn.renvara.hmb.base.databinding.ActivityLoginBinding;
import cn.renvara.hmb.base.databinding.ActivityRegisterBinding;
import cn.renvara.hmb.base.databinding.ActivitySimpleWeexBinding;
import cn.renvara.hmb.base.databinding.ActivityWebBinding;
import cn.renvara.hmb.base.databinding.DialogAlertBinding;
import cn.renvara.hmb.base.databinding.FragmentPullListWithToolbarBinding;
import cn.renvara.hmb.base.databinding.IncludeToolbarBinding;
import cn.renvara.hmb.base.databinding.IncludeToolbarLoginBinding;
import cn.renvara.hmb.databinding.ActivityGuideBinding;
import cn.renvara.hmb.databinding.ActivityHomeBinding;
import cn.renvara.hmb.databinding.FragmentOneImageBinding;
import cn.renvara.hmb.databinding.ItemHomeTabBinding;
import cn.renvara.hmb.module.product.databinding.FragmentBannerImageBinding;
import cn.renvara.hmb.module.product.databinding.FragmentDiscoveryBinding;
import cn.renvara.hmb.module.product.databinding.FragmentDiscoveryListBinding;
import cn.renvara.hmb.module.product.databinding.FragmentHomeBinding;
import cn.renvara.hmb.module.product.databinding.FragmentWeexBinding;
import cn.renvara.hmb.module.product.databinding.ItemDiscoveryArticalBinding;
import cn.renvara.hmb.module.product.databinding.ItemHomeProductBannerBinding;
import cn.renvara.hmb.module.product.databinding.ItemHomeProductBinding;
import cn.renvara.hmb.module.product.databinding.ItemHomeProductCodeBinding;
import cn.renvara.hmb.module.setting.databinding.ActivityAboutUsBinding;
import cn.renvara.hmb.module.setting.databinding.ActivityFeedbackBinding;
import cn.renvara.hmb.module.setting.databinding.ActivityProductImgShareBinding;
import cn.renvara.hmb.module.setting.databinding.ActivitySettingBinding;
import cn.renvara.hmb.module.setting.databinding.FragmentSmallImageBinding;
import cn.renvara.hmb.module.setting.databinding.ItemFeedbackImageAddBinding;
import cn.renvara.hmb.module.setting.databinding.ItemFeedbackImageBinding;
import cn.renvara.hmb.module.user.databinding.ActivityCardBindBinding;
import cn.renvara.hmb.module.user.databinding.ActivityCardBinding;
import cn.renvara.hmb.module.user.databinding.ActivityChangeEmailBinding;
import cn.renvara.hmb.module.user.databinding.ActivityChangeGenderBinding;
import cn.renvara.hmb.module.user.databinding.ActivityChangeMobileBinding;
import cn.renvara.hmb.module.user.databinding.ActivityChangeNicknameBinding;
import cn.renvara.hmb.module.user.databinding.ActivityChangePasswordBinding;
import cn.renvara.hmb.module.user.databinding.ActivityChoosenIndustryBinding;
import cn.renvara.hmb.module.user.databinding.ActivityProfileBinding;
import cn.renvara.hmb.module.user.databinding.ActivityTreasureBinding;
import cn.renvara.hmb.module.user.databinding.ActivityWithdrawBinding;
import cn.renvara.hmb.module.user.databinding.FragmentUserBinding;
import cn.renvara.hmb.module.user.databinding.ItemTreasureMoneyBinding;

import com.github.zalmefen.recyclerview.databinding.ItemSingleTypeBinding;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  /**
   * Holds no state, so a single shared instance serves any number of callers.
   */
  public DataBinderMapper() {
  }
  /**
   * Dispatches on layoutId alone: the view is passed straight to the chosen binding's bind
   * together with bindingComponent, so the view must be the root of that same layout or the
   * binding will not match its contents.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Switching on the id picks one bind call directly, with no search; a new bindable layout
    // needs a case here and a matching tag case in getLayoutId, or lookups by tag will return 0
    // and never reach this switch.
    switch(layoutId) {
        // Every id comes from cn.renvara.hmb.R, including the layouts whose bindings live in the
        // base, product, setting and user packages, so all cases share one id space and no two
        // labels can collide.
        case cn.renvara.hmb.R.layout.activity_about_us:return ActivityAboutUsBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_card:return ActivityCardBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_card_bind:return ActivityCardBindBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_change_email:return ActivityChangeEmailBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_change_gender:return ActivityChangeGenderBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_change_mobile:return ActivityChangeMobileBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_change_nickname:return ActivityChangeNicknameBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_change_password:return ActivityChangePasswordBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_choosen_industry:return ActivityChoosenIndustryBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_feedback:return ActivityFeedbackBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_guide:return ActivityGuideBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_home:return ActivityHomeBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_image_zoom:return ActivityImageZoomBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_login:return ActivityLoginBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_product_img_share:return ActivityProductImgShareBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_profile:return ActivityProfileBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_register:return ActivityRegisterBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_setting:return ActivitySettingBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_simple_weex:return ActivitySimpleWeexBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_treasure:return ActivityTreasureBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_web:return ActivityWebBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.activity_withdraw:return ActivityWithdrawBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.dialog_alert:return DialogAlertBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_banner_image:return FragmentBannerImageBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_discovery:return FragmentDiscoveryBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_discovery_list:return FragmentDiscoveryListBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_home:return FragmentHomeBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_one_image:return FragmentOneImageBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_pull_list_with_toolbar:return FragmentPullListWithToolbarBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_small_image:return FragmentSmallImageBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_user:return FragmentUserBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.fragment_weex:return FragmentWeexBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.include_toolbar:return IncludeToolbarBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.include_toolbar_login:return IncludeToolbarLoginBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_discovery_artical:return ItemDiscoveryArticalBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_feedback_image:return ItemFeedbackImageBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_feedback_image_add:return ItemFeedbackImageAddBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_home_product:return ItemHomeProductBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_home_product_banner:return ItemHomeProductBannerBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_home_product_code:return ItemHomeProductCodeBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_home_tab:return ItemHomeTabBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_single_type:return ItemSingleTypeBinding.bind(view,bindingComponent);case cn.renvara.hmb.R.layout.item_treasure_money:return ItemTreasureMoneyBinding.bind(view,bindingComponent);
    }
    // Reached for any id without a case, including 0 from a failed tag lookup, so callers must be
    // ready for a null binding rather than an exception.
    return null;
  }
  /**
   * The overload for several root views returns null for every layout and id, so none of the
   * layouts here can be bound from an array of roots through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }
  /**
   * Maps a view tag to its layout resource id, returning 0 when the tag is null or unknown;
   * Android never assigns 0 as a resource id, so 0 safely means no match.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      // Checking null first keeps the hashCode call below from throwing on an untagged view.
      return 0;
    }
    // The hash is computed once and used only to pick a single candidate case; the equals inside
    // that case then confirms the exact text, because two different strings can share a hash.
    final int code = tag.hashCode();
    // Each case label must equal String.hashCode of the tag it compares against, or that tag can
    // never reach its equals check; the order of cases has no effect on the result.
    switch(code) {
      case 1018757388: {
        if (tag.equals("layout/activity_about_us_0")) {
          return cn.renvara.hmb.R.layout.activity_about_us;
        }
        // On a hash match with different text, break leaves the switch so the mismatch ends at the
        // final return 0 instead of returning a wrong layout.
        break;
      }
      case 137720076: {
        // Only the exact suffix "_0" is recognised; for example "layout/activity_card_1" has a
        // different hash and text, matches no case, and yields 0.
        if (tag.equals("layout/activity_card_0")) {
          return cn.renvara.hmb.R.layout.activity_card;
        }
        break;
      }
      case 340839762: {
        // Although "layout/activity_card_0" is a prefix-like sibling of this tag, equals compares
        // whole strings, so each tag resolves only to its own layout.
        if (tag.equals("layout/activity_card_bind_0")) {
          return cn.renvara.hmb.R.layout.activity_card_bind;
        }
        break;
      }
      case -1867772938: {
        if (tag.equals("layout/activity_change_gender_0")) {
          return cn.renvara.hmb.R.layout.activity_change_gender;
        }
        break;
      }
      case -54479465: {
        if (tag.equals("layout/activity_change_mobile_0")) {
          return cn.renvara.hmb.R.layout.activity_change_mobile;
        }
        break;
      }
      case -1697258416: {
        if (tag.equals("layout/activity_change_password_0")) {
          return cn.renvara.hmb.R.layout.activity_change_password;
        }
        break;
      }
      case -632810526: {
        if (tag.equals("layout/activity_choosen_industry_0")) {
          return cn.renvara.hmb.R.layout.activity_choosen_industry;
        }
        break;
      }
      case 238844609: {
        if (tag.equals("layout/activity_feedback_0")) {
          return cn.renvara.hmb.R.layout.activity_feedback;
        }
        break;
      }
      case -206318910: {
        if (tag.equals("layout/activity_guide_0")) {
          return cn.renvara.hmb.R.layout.activity_guide;
        }
        break;
      }
      case 293647131: {
        if (tag.equals("layout/activity_home_0")) {
          return cn.renvara.hmb.R.layout.activity_home;
        }
        break;
      }
      case 272758835: {
        if (tag.equals("layout/activity_image_zoom_0")) {
          return cn.renvara.hmb.R.layout.activity_image_zoom;
        }
        break;
      }
      case -237232145: {
        if (tag.equals("layout/activity_login_0")) {
          return cn.renvara.hmb.R.layout.activity_login;
        }
        break;
      }
      case 697977753: {
        if (tag.equals("layout/activity_product_img_share_0")) {
          return cn.renvara.hmb.R.layout.activity_product_img_share;
        }
        break;
      }
      case 366786799: {
        if (tag.equals("layout/activity_profile_0")) {
          return cn.renvara.hmb.R.layout.activity_profile;
        }
        break;
      }
      case 2013163103: {
        if (tag.equals("layout/activity_register_0")) {
          return cn.renvara.hmb.R.layout.activity_register;
        }
        break;
      }
      case -1398886442: {
        if (tag.equals("layout/activity_setting_0")) {
          return cn.renvara.hmb.R.layout.activity_setting;
        }
        break;
      }
      case -1315535372: {
        if (tag.equals("layout/activity_simple_weex_0")) {
          return cn.renvara.hmb.R.layout.activity_simple_weex;
        }
        break;
      }
      case 1898614635: {
        if (tag.equals("layout/activity_treasure_0")) {
          return cn.renvara.hmb.R.layout.activity_treasure;
        }
        break;
      }
      case -1639551398: {
        if (tag.equals("layout/activity_web_0")) {
          return cn.renvara.hmb.R.layout.activity_web;
        }
        break;
      }
      case -2041459450: {
        if (tag.equals("layout/activity_withdraw_0")) {
          return cn.renvara.hmb.R.layout.activity_withdraw;
        }
        break;
      }
      // This case and the next sit after the withdraw case rather than in name order, which is
      // harmless because a switch selects by value, not by position.
      case 520005987: {
        if (tag.equals("layout/activity_change_nickname_0")) {
          return cn.renvara.hmb.R.layout.activity_change_nickname;
        }
        break;
      }
      case 2122702345: {
        if (tag.equals("layout/activity_change_email_0")) {
          return cn.renvara.hmb.R.layout.activity_change_email;
        }
        break;
      }
      case -888203365: {
        if (tag.equals("layout/dialog_alert_0")) {
          return cn.renvara.hmb.R.layout.dialog_alert;
        }
        break;
      }
      case -357728733: {
        if (tag.equals("layout/fragment_banner_image_0")) {
          return cn.renvara.hmb.R.layout.fragment_banner_image;
        }
        break;
      }
      case -102775881: {
        if (tag.equals("layout/fragment_discovery_0")) {
          return cn.renvara.hmb.R.layout.fragment_discovery;
        }
        break;
      }
      case -1087806040: {
        if (tag.equals("layout/fragment_discovery_list_0")) {
          return cn.renvara.hmb.R.layout.fragment_discovery_list;
        }
        break;
      }
      case -1115993926: {
        if (tag.equals("layout/fragment_home_0")) {
          return cn.renvara.hmb.R.layout.fragment_home;
        }
        break;
      }
      case 484521929: {
        if (tag.equals("layout/fragment_one_image_0")) {
          return cn.renvara.hmb.R.layout.fragment_one_image;
        }
        break;
      }
      case 894517860: {
        if (tag.equals("layout/fragment_pull_list_with_toolbar_0")) {
          return cn.renvara.hmb.R.layout.fragment_pull_list_with_toolbar;
        }
        break;
      }
      case -273895446: {
        if (tag.equals("layout/fragment_small_image_0")) {
          return cn.renvara.hmb.R.layout.fragment_small_image;
        }
        break;
      }
      case -740346714: {
        if (tag.equals("layout/fragment_user_0")) {
          return cn.renvara.hmb.R.layout.fragment_user;
        }
        break;
      }
      case -696011940: {
        if (tag.equals("layout/fragment_weex_0")) {
          return cn.renvara.hmb.R.layout.fragment_weex;
        }
        break;
      }
      case -104068624: {
        if (tag.equals("layout/include_toolbar_0")) {
          return cn.renvara.hmb.R.layout.include_toolbar;
        }
        break;
      }
      case 1240825498: {
        if (tag.equals("layout/include_toolbar_login_0")) {
          return cn.renvara.hmb.R.layout.include_toolbar_login;
        }
        break;
      }
      case -496067165: {
        if (tag.equals("layout/item_discovery_artical_0")) {
          return cn.renvara.hmb.R.layout.item_discovery_artical;
        }
        break;
      }
      // The "_add" tag and the plain item_feedback_image tag below share a stem, but the exact
      // equals comparison keeps them apart, so each resolves to its own id.
      case -85918341: {
        if (tag.equals("layout/item_feedback_image_add_0")) {
          return cn.renvara.hmb.R.layout.item_feedback_image_add;
        }
        break;
      }
      case 1263286809: {
        if (tag.equals("layout/item_feedback_image_0")) {
          return cn.renvara.hmb.R.layout.item_feedback_image;
        }
        break;
      }
      case 457057735: {
        if (tag.equals("layout/item_home_product_0")) {
          return cn.renvara.hmb.R.layout.item_home_product;
        }
        break;
      }
      case -978181530: {
        if (tag.equals("layout/item_home_product_banner_0")) {
          return cn.renvara.hmb.R.layout.item_home_product_banner;
        }
        break;
      }
      case 263697191: {
        if (tag.equals("layout/item_home_product_code_0")) {
          return cn.renvara.hmb.R.layout.item_home_product_code;
        }
        break;
      }
      case 448828013: {
        if (tag.equals("layout/item_home_tab_0")) {
          return cn.renvara.hmb.R.layout.item_home_tab;
        }
        break;
      }
      case -427917541: {
        // This layout's binding class lives in the recyclerview library package, yet its tag still
        // resolves to an id from the app's own R class, the same one getDataBinder switches on.
        if (tag.equals("layout/item_single_type_0")) {
          return cn.renvara.hmb.R.layout.item_single_type;
        }
        break;
      }
      case 955767144: {
        if (tag.equals("layout/item_treasure_money_0")) {
          return cn.renvara.hmb.R.layout.item_treasure_money;
        }
        break;
      }
    }
    // Reached for tags whose hash matches no case, signalling the caller that no binding exists
    // for this view.
    return 0;
  }
  /**
   * Uses localId as a direct index into the sorted name table: 0 gives "_all", 23 gives "user",
   * and 26, one past the last entry of the 26-entry table, falls outside the range and gives null.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are needed, since a negative id would otherwise throw
    // ArrayIndexOutOfBoundsException instead of yielding null.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        return InnerBrLookup.sKeys[localId];
    }
    // Null tells the caller the id has no known name, so callers must handle it rather than assume
    // a string.
    return null;
  }
  /**
   * Keeping the table in a nested static class means the JVM builds the array only when it is
   * first read, on the first convertBrIdToString call, rather than when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Each name's position is its id, and the names are in sorted order with "_all" first because
     * the underscore sorts before lowercase letters; inserting or removing a name shifts every
     * later index, so the ids callers pass must change with it. "presenter" at 19 and "presentor"
     * at 20 are separate entries with separate ids.
     */
    static String[] sKeys = new String[]{
      "_all",
      "account",
      "bind",
      "checkedButton",
      "deeplink",
      "email",
      "headimgurl",
      "imgUrl",
      "info",
      "isSend",
      "item",
      "marginTop",
      "mobile",
      "model",
      "nickname",
      "password",
      "phone",
      "photo",
      "position",
      "presenter",
      "presentor",
      "second",
      "tip",
      "user",
      "verifyCode",
      "version"};
  }
}
