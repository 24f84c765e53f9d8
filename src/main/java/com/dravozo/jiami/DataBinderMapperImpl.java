/*
 * Maps the app's layout resources to their view-binding classes, and back from tag strings to
 * layout ids. A call to getDataBinder takes a layout resource id and turns it into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that number checks that the root view
 * carries the expected tag string and builds the matching binding class. getLayoutId goes the
 * other way, from tag string to resource id through InnerLayoutIdLookup, and convertBrIdToString
 * turns a variable number into its name through InnerBrLookup. All three tables are filled by
 * static initializers when each class loads, and collectDependencies names two further mappers.
 */
package com.dravozo.jiami;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravozo.jiami.databinding.ActivityAboutUsBindingImpl;
import com.dravozo.jiami.databinding.ActivityAddFileBindingImpl;
import com.dravozo.jiami.databinding.ActivityConfrimPasswordBindingImpl;
import com.dravozo.jiami.databinding.ActivityContactUsBindingImpl;
import com.dravozo.jiami.databinding.ActivityFileBindingImpl;
import com.dravozo.jiami.databinding.ActivityInfoSafeSettingBindingImpl;
import com.dravozo.jiami.databinding.ActivityLoginAccountBindingImpl;
import com.dravozo.jiami.databinding.ActivityLoginBindingImpl;
import com.dravozo.jiami.databinding.ActivityLoginPhoneBindingImpl;
import com.dravozo.jiami.databinding.ActivityLoginWxBindingImpl;
import com.dravozo.jiami.databinding.ActivityMainBindingImpl;
import com.dravozo.jiami.databinding.ActivityPsdCheckBindingImpl;
import com.dravozo.jiami.databinding.ActivityRecordBindingImpl;
import com.dravozo.jiami.databinding.ActivityRecordSettingBindingImpl;
import com.dravozo.jiami.databinding.ActivityRenewalBindingImpl;
import com.dravozo.jiami.databinding.ActivitySearchBindingImpl;
import com.dravozo.jiami.databinding.ActivitySettingBindingImpl;
import com.dravozo.jiami.databinding.ActivitySettingPasswordBindingImpl;
import com.dravozo.jiami.databinding.ActivitySettingPasswordGuideBindingImpl;
import com.dravozo.jiami.databinding.ActivitySuggestionBindingImpl;
import com.dravozo.jiami.databinding.ActivityTheGuideBindingImpl;
import com.dravozo.jiami.databinding.ActivityThewebBindingImpl;
import com.dravozo.jiami.databinding.ActivityThewindowBindingImpl;
import com.dravozo.jiami.databinding.ActivityVip1BindingImpl;
import com.dravozo.jiami.databinding.ActivityVipBindingImpl;
import com.dravozo.jiami.databinding.ActivityWebviewBindingImpl;
import com.dravozo.jiami.databinding.AdapterCardBindingImpl;
import com.dravozo.jiami.databinding.AdapterItemPagerBindingImpl;
import com.dravozo.jiami.databinding.AdapterMainGridBindingImpl;
import com.dravozo.jiami.databinding.AdapterMineGridBindingImpl;
import com.dravozo.jiami.databinding.AdapterPsdBindingImpl;
import com.dravozo.jiami.databinding.AdapterRecordBindingImpl;
import com.dravozo.jiami.databinding.AdapterVipBottomBindingImpl;
import com.dravozo.jiami.databinding.DialogAddOperationBindingImpl;
import com.dravozo.jiami.databinding.DialogChooseFolderBindingImpl;
import com.dravozo.jiami.databinding.DialogEditFileBindingImpl;
import com.dravozo.jiami.databinding.DialogGuideSettingBindingImpl;
import com.dravozo.jiami.databinding.DialogReplaceDialogBindingImpl;
import com.dravozo.jiami.databinding.DialogSettingSuccessBindingImpl;
import com.dravozo.jiami.databinding.DialogTipBindingImpl;
import com.dravozo.jiami.databinding.DialogWxLoginBindingImpl;
import com.dravozo.jiami.databinding.FragmentHomeBindingImpl;
import com.dravozo.jiami.databinding.FragmentMineBindingImpl;
import com.dravozo.jiami.databinding.FragmentNewsBindingImpl;
import com.dravozo.jiami.databinding.FragmentThewebBindingImpl;
import com.dravozo.jiami.databinding.ListitemVipPackage1BindingImpl;
import com.dravozo.jiami.databinding.ListitemVipPackageBindingImpl;
import com.dravozo.jiami.databinding.TestActivityTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so its four overridden methods are the only
 * entry points; the public static tables are plain mutable collections that other code in the
 * package could also read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run 1 to 48 in the alphabetical order of the layout names; none is 0
   * because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not one
   * of ours".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDFILE = 2;

  private static final int LAYOUT_ACTIVITYCONFRIMPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 4;

  private static final int LAYOUT_ACTIVITYFILE = 5;

  private static final int LAYOUT_ACTIVITYINFOSAFESETTING = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 8;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 9;

  private static final int LAYOUT_ACTIVITYLOGINWX = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYPSDCHECK = 12;

  private static final int LAYOUT_ACTIVITYRECORD = 13;

  private static final int LAYOUT_ACTIVITYRECORDSETTING = 14;

  private static final int LAYOUT_ACTIVITYRENEWAL = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORDGUIDE = 19;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 20;

  private static final int LAYOUT_ACTIVITYTHEGUIDE = 21;

  private static final int LAYOUT_ACTIVITYTHEWEB = 22;

  private static final int LAYOUT_ACTIVITYTHEWINDOW = 23;

  private static final int LAYOUT_ACTIVITYVIP = 24;

  private static final int LAYOUT_ACTIVITYVIP1 = 25;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 26;

  /**
   * Adapter layouts continue the same numbering at 27; inserting a layout in the middle only
   * requires its number to be unique and matched by one case in the switch, not that the others be
   * renumbered.
   */
  private static final int LAYOUT_ADAPTERCARD = 27;

  private static final int LAYOUT_ADAPTERITEMPAGER = 28;

  private static final int LAYOUT_ADAPTERMAINGRID = 29;

  private static final int LAYOUT_ADAPTERMINEGRID = 30;

  private static final int LAYOUT_ADAPTERPSD = 31;

  private static final int LAYOUT_ADAPTERRECORD = 32;

  private static final int LAYOUT_ADAPTERVIPBOTTOM = 33;

  /**
   * Dialog layouts take 34 to 41; each number appears exactly once in INTERNAL_LAYOUT_ID_LOOKUP
   * and exactly once as a case label.
   */
  private static final int LAYOUT_DIALOGADDOPERATION = 34;

  private static final int LAYOUT_DIALOGCHOOSEFOLDER = 35;

  private static final int LAYOUT_DIALOGEDITFILE = 36;

  private static final int LAYOUT_DIALOGGUIDESETTING = 37;

  private static final int LAYOUT_DIALOGREPLACEDIALOG = 38;

  private static final int LAYOUT_DIALOGSETTINGSUCCESS = 39;

  private static final int LAYOUT_DIALOGTIP = 40;

  private static final int LAYOUT_DIALOGWXLOGIN = 41;

  /**
   * Fragment layouts take 42 to 45 and, like the others, are reached only through the lookup
   * table, never by their resource id directly.
   */
  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTMINE = 43;

  private static final int LAYOUT_FRAGMENTNEWS = 44;

  private static final int LAYOUT_FRAGMENTTHEWEB = 45;

  /**
   * The plain and the "_1" list item layouts get separate numbers, 46 and 47, and separate binding
   * classes, so they never share a case.
   */
  private static final int LAYOUT_LISTITEMVIPPACKAGE = 46;

  private static final int LAYOUT_LISTITEMVIPPACKAGE1 = 47;

  /**
   * The highest number, 48, equals the count of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_TESTACTIVITYTEST = 48;

  /**
   * Keys are R.layout resource ids, values the local numbers above; 48 is only the starting
   * capacity, the array grows if more entries are put. Resource ids are unique, so no put here
   * overwrites another.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Runs once when the class is first loaded, before any getDataBinder call can read the table,
    // so lookups never see a half-filled array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_add_file, LAYOUT_ACTIVITYADDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_confrim_password, LAYOUT_ACTIVITYCONFRIMPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_file, LAYOUT_ACTIVITYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_info_safe_setting, LAYOUT_ACTIVITYINFOSAFESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_login_wx, LAYOUT_ACTIVITYLOGINWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_psd_check, LAYOUT_ACTIVITYPSDCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_record_setting, LAYOUT_ACTIVITYRECORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_renewal, LAYOUT_ACTIVITYRENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_setting_password_guide, LAYOUT_ACTIVITYSETTINGPASSWORDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_the_guide, LAYOUT_ACTIVITYTHEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_theweb, LAYOUT_ACTIVITYTHEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_thewindow, LAYOUT_ACTIVITYTHEWINDOW);
    // activity_vip and activity_vip_1 are distinct resources with distinct local numbers, 24 and
    // 25, even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_vip_1, LAYOUT_ACTIVITYVIP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.adapter_card, LAYOUT_ADAPTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.adapter_item_pager, LAYOUT_ADAPTERITEMPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.adapter_main_grid, LAYOUT_ADAPTERMAINGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.adapter_mine_grid, LAYOUT_ADAPTERMINEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.adapter_psd, LAYOUT_ADAPTERPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.adapter_record, LAYOUT_ADAPTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.adapter_vip_bottom, LAYOUT_ADAPTERVIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_add_operation, LAYOUT_DIALOGADDOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_choose_folder, LAYOUT_DIALOGCHOOSEFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_edit_file, LAYOUT_DIALOGEDITFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_guide_setting, LAYOUT_DIALOGGUIDESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_replace_dialog, LAYOUT_DIALOGREPLACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_setting_success, LAYOUT_DIALOGSETTINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_tip, LAYOUT_DIALOGTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.dialog_wx_login, LAYOUT_DIALOGWXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.fragment_theweb, LAYOUT_FRAGMENTTHEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.listitem_vip_package, LAYOUT_LISTITEMVIPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.listitem_vip_package_1, LAYOUT_LISTITEMVIPPACKAGE1);
    // The last entry maps test_activity_test to 48; with it the table holds 48 entries, one per
    // binding class imported above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dravozo.jiami.R.layout.test_activity_test, LAYOUT_TESTACTIVITYTEST);
  }

  /**
   * Builds the binding for a single-root layout: unknown layout ids give null, a known id with a
   * null or wrong tag throws, and a known id with the right tag returns a new binding object built
   * over the given view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_main yields 11 and goes on to the tag check; passing any
    // id not in the table yields 0 and the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check is "greater than zero" rather than a containsKey call because 0 is the array's
    // default for absent keys and no local number is 0.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view of the inflated layout; the switch below compares it
      // against the exact string expected for that layout.
      final Object tag = view.getTag();
      // A listed layout whose view has no tag is treated as an error and throws, instead of
      // returning null the way an unlisted layout does.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and each of the 48 local numbers has a
      // case, so control leaves this switch normally only for a number outside 1 to 48, which the
      // table never holds.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String, or any other
          // object, simply fails the match and reaches the throw rather than raising a cast error.
          // The string must equal the key InnerLayoutIdLookup uses for this layout.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout and prints the tag actually found, which is the quickest
          // way to see which view was passed in.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDFILE: {
          if ("layout/activity_add_file_0".equals(tag)) {
            return new ActivityAddFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_file is invalid. Received: " + tag);
        }
        // The class and tag are spelled "confrim" to match the resource name
        // activity_confrim_password; changing one spelling without the others breaks the lookup.
        case  LAYOUT_ACTIVITYCONFRIMPASSWORD: {
          if ("layout/activity_confrim_password_0".equals(tag)) {
            return new ActivityConfrimPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confrim_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILE: {
          if ("layout/activity_file_0".equals(tag)) {
            return new ActivityFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOSAFESETTING: {
          if ("layout/activity_info_safe_setting_0".equals(tag)) {
            return new ActivityInfoSafeSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_safe_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        // The tag, layout name and class for this case all share the same "wx" segment; all three
        // must change together if the layout is renamed.
        case  LAYOUT_ACTIVITYLOGINWX: {
          if ("layout/activity_login_wx_0".equals(tag)) {
            return new ActivityLoginWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPSDCHECK: {
          if ("layout/activity_psd_check_0".equals(tag)) {
            return new ActivityPsdCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_psd_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSETTING: {
          if ("layout/activity_record_setting_0".equals(tag)) {
            return new ActivityRecordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENEWAL: {
          if ("layout/activity_renewal_0".equals(tag)) {
            return new ActivityRenewalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_renewal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORDGUIDE: {
          if ("layout/activity_setting_password_guide_0".equals(tag)) {
            return new ActivitySettingPasswordGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEGUIDE: {
          if ("layout/activity_the_guide_0".equals(tag)) {
            return new ActivityTheGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEWEB: {
          if ("layout/activity_theweb_0".equals(tag)) {
            return new ActivityThewebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_theweb is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEWINDOW: {
          if ("layout/activity_thewindow_0".equals(tag)) {
            return new ActivityThewindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thewindow is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        // Traced example: R.layout.activity_vip_1 maps to 25, so this case runs and needs the tag
        // "layout/activity_vip_1_0"; the tag "layout/activity_vip_0" would reach the throw here
        // even though it is valid for case 24.
        case  LAYOUT_ACTIVITYVIP1: {
          if ("layout/activity_vip_1_0".equals(tag)) {
            return new ActivityVip1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Adapter layouts use the same tag rule as activity layouts; the switch does not
        // distinguish what kind of screen or item a layout belongs to.
        case  LAYOUT_ADAPTERCARD: {
          if ("layout/adapter_card_0".equals(tag)) {
            return new AdapterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMPAGER: {
          if ("layout/adapter_item_pager_0".equals(tag)) {
            return new AdapterItemPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMAINGRID: {
          if ("layout/adapter_main_grid_0".equals(tag)) {
            return new AdapterMainGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_main_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMINEGRID: {
          if ("layout/adapter_mine_grid_0".equals(tag)) {
            return new AdapterMineGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_mine_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPSD: {
          if ("layout/adapter_psd_0".equals(tag)) {
            return new AdapterPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_psd is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRECORD: {
          if ("layout/adapter_record_0".equals(tag)) {
            return new AdapterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVIPBOTTOM: {
          if ("layout/adapter_vip_bottom_0".equals(tag)) {
            return new AdapterVipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vip_bottom is invalid. Received: " + tag);
        }
        // Dialog layouts likewise need their root view tagged, otherwise the null-tag check above
        // throws before this case is reached.
        case  LAYOUT_DIALOGADDOPERATION: {
          if ("layout/dialog_add_operation_0".equals(tag)) {
            return new DialogAddOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEFOLDER: {
          if ("layout/dialog_choose_folder_0".equals(tag)) {
            return new DialogChooseFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_folder is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITFILE: {
          if ("layout/dialog_edit_file_0".equals(tag)) {
            return new DialogEditFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDESETTING: {
          if ("layout/dialog_guide_setting_0".equals(tag)) {
            return new DialogGuideSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPLACEDIALOG: {
          if ("layout/dialog_replace_dialog_0".equals(tag)) {
            return new DialogReplaceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_replace_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGSUCCESS: {
          if ("layout/dialog_setting_success_0".equals(tag)) {
            return new DialogSettingSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIP: {
          if ("layout/dialog_tip_0".equals(tag)) {
            return new DialogTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWXLOGIN: {
          if ("layout/dialog_wx_login_0".equals(tag)) {
            return new DialogWxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_login is invalid. Received: " + tag);
        }
        // Fragment bindings are built the same way, from the single root view passed in.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEWEB: {
          if ("layout/fragment_theweb_0".equals(tag)) {
            return new FragmentThewebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theweb is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMVIPPACKAGE: {
          if ("layout/listitem_vip_package_0".equals(tag)) {
            return new ListitemVipPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vip_package is invalid. Received: " + tag);
        }
        // The "_1" list item layout's expected tag ends in "_1_0", following the same pattern as
        // activity_vip_1 above.
        case  LAYOUT_LISTITEMVIPPACKAGE1: {
          if ("layout/listitem_vip_package_1_0".equals(tag)) {
            return new ListitemVipPackage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_vip_package_1 is invalid. Received: " + tag);
        }
        // Last case; adding a layout means adding its constant, its entry in
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here with the tag check, and its tag in
        // InnerLayoutIdLookup.
        case  LAYOUT_TESTACTIVITYTEST: {
          if ("layout/test_activity_test_0".equals(tag)) {
            return new TestActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for test_activity_test is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table, so a null result means this mapper has
    // no binding for that id.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views; it validates the input and the
   * first view's tag, but because the switch below has no cases it returns null on every path that
   * does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: unknown ids give 0 and fall through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of any later views are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view method, a listed layout with an untagged first view throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // With no cases in the switch, every call that gets past the checks above ends here.
    return null;
  }

  /**
   * Turns a root tag string back into its layout resource id by looking it up in
   * InnerLayoutIdLookup; 0 stands for "no such layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null so the map is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" gives R.layout.activity_main; "layout/activity_main"
    // without the suffix is not a key and gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key becomes 0 rather than null, and a found Integer is unboxed to int; the null
    // test must stay ahead of the unboxing or a miss would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable number into its name through InnerBrLookup; e.g. 0 gives "_all", 6 gives
   * "mainActivityViewModel", and any number outside 0 to 16 gives null, since SparseArray.get
   * returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns two further mappers that cover layouts and variables not listed in this class; a fresh
   * list and fresh mapper objects are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The data binding library's own mapper for its base adapters, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper from another module, added second; the list keeps this order.
    result.add(new com.svkj.basemvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of the binding variables keyed by their numbers, 0 to 16 with no gaps;
   * convertBrIdToString is the only reader in this class.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 17 matches the seventeen entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 maps to "_all"; every view model name follows at 1 to 16 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "addFileViewModel");
      sKeys.put(2, "fileViewModel");
      sKeys.put(3, "guideViewModel");
      sKeys.put(4, "homeFragmentViewModel");
      sKeys.put(5, "infoSafeViewModel");
      sKeys.put(6, "mainActivityViewModel");
      sKeys.put(7, "mineViewModel");
      sKeys.put(8, "newsViewModel");
      sKeys.put(9, "psdCheckViewModel");
      sKeys.put(10, "recordSettingViewModel");
      sKeys.put(11, "recordViewModel");
      sKeys.put(12, "searchViewModel");
      sKeys.put(13, "settingViewModel");
      sKeys.put(14, "vipViewModel");
      sKeys.put(15, "webViewModel");
      // Highest key is 16; a new variable name would take 17 and raise the entry count above the
      // starting capacity.
      sKeys.put(16, "windowViewModel");
    }
  }

  /**
   * Reverse index for getLayoutId: each key is the same tag literal the matching case in
   * getDataBinder compares against, and each value is that layout's resource id, so the two tables
   * must list the same 48 layouts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A HashMap keyed by tag string; 48 is its starting capacity, not a limit on entries.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Example: the tag "layout/activity_about_us_0" maps to R.layout.activity_about_us, which
      // INTERNAL_LAYOUT_ID_LOOKUP then maps to local number 1.
      sKeys.put("layout/activity_about_us_0", com.dravozo.jiami.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_file_0", com.dravozo.jiami.R.layout.activity_add_file);
      sKeys.put("layout/activity_confrim_password_0", com.dravozo.jiami.R.layout.activity_confrim_password);
      sKeys.put("layout/activity_contact_us_0", com.dravozo.jiami.R.layout.activity_contact_us);
      sKeys.put("layout/activity_file_0", com.dravozo.jiami.R.layout.activity_file);
      sKeys.put("layout/activity_info_safe_setting_0", com.dravozo.jiami.R.layout.activity_info_safe_setting);
      sKeys.put("layout/activity_login_0", com.dravozo.jiami.R.layout.activity_login);
      sKeys.put("layout/activity_login_account_0", com.dravozo.jiami.R.layout.activity_login_account);
      sKeys.put("layout/activity_login_phone_0", com.dravozo.jiami.R.layout.activity_login_phone);
      sKeys.put("layout/activity_login_wx_0", com.dravozo.jiami.R.layout.activity_login_wx);
      sKeys.put("layout/activity_main_0", com.dravozo.jiami.R.layout.activity_main);
      sKeys.put("layout/activity_psd_check_0", com.dravozo.jiami.R.layout.activity_psd_check);
      sKeys.put("layout/activity_record_0", com.dravozo.jiami.R.layout.activity_record);
      sKeys.put("layout/activity_record_setting_0", com.dravozo.jiami.R.layout.activity_record_setting);
      sKeys.put("layout/activity_renewal_0", com.dravozo.jiami.R.layout.activity_renewal);
      sKeys.put("layout/activity_search_0", com.dravozo.jiami.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.dravozo.jiami.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_password_0", com.dravozo.jiami.R.layout.activity_setting_password);
      sKeys.put("layout/activity_setting_password_guide_0", com.dravozo.jiami.R.layout.activity_setting_password_guide);
      sKeys.put("layout/activity_suggestion_0", com.dravozo.jiami.R.layout.activity_suggestion);
      sKeys.put("layout/activity_the_guide_0", com.dravozo.jiami.R.layout.activity_the_guide);
      sKeys.put("layout/activity_theweb_0", com.dravozo.jiami.R.layout.activity_theweb);
      sKeys.put("layout/activity_thewindow_0", com.dravozo.jiami.R.layout.activity_thewindow);
      sKeys.put("layout/activity_vip_0", com.dravozo.jiami.R.layout.activity_vip);
      // Keys for activity_vip and activity_vip_1 differ only in the "_1" segment, so each tag
      // string maps to exactly one layout id.
      sKeys.put("layout/activity_vip_1_0", com.dravozo.jiami.R.layout.activity_vip_1);
      sKeys.put("layout/activity_webview_0", com.dravozo.jiami.R.layout.activity_webview);
      sKeys.put("layout/adapter_card_0", com.dravozo.jiami.R.layout.adapter_card);
      sKeys.put("layout/adapter_item_pager_0", com.dravozo.jiami.R.layout.adapter_item_pager);
      sKeys.put("layout/adapter_main_grid_0", com.dravozo.jiami.R.layout.adapter_main_grid);
      sKeys.put("layout/adapter_mine_grid_0", com.dravozo.jiami.R.layout.adapter_mine_grid);
      sKeys.put("layout/adapter_psd_0", com.dravozo.jiami.R.layout.adapter_psd);
      sKeys.put("layout/adapter_record_0", com.dravozo.jiami.R.layout.adapter_record);
      sKeys.put("layout/adapter_vip_bottom_0", com.dravozo.jiami.R.layout.adapter_vip_bottom);
      sKeys.put("layout/dialog_add_operation_0", com.dravozo.jiami.R.layout.dialog_add_operation);
      sKeys.put("layout/dialog_choose_folder_0", com.dravozo.jiami.R.layout.dialog_choose_folder);
      sKeys.put("layout/dialog_edit_file_0", com.dravozo.jiami.R.layout.dialog_edit_file);
      sKeys.put("layout/dialog_guide_setting_0", com.dravozo.jiami.R.layout.dialog_guide_setting);
      sKeys.put("layout/dialog_replace_dialog_0", com.dravozo.jiami.R.layout.dialog_replace_dialog);
      sKeys.put("layout/dialog_setting_success_0", com.dravozo.jiami.R.layout.dialog_setting_success);
      sKeys.put("layout/dialog_tip_0", com.dravozo.jiami.R.layout.dialog_tip);
      sKeys.put("layout/dialog_wx_login_0", com.dravozo.jiami.R.layout.dialog_wx_login);
      sKeys.put("layout/fragment_home_0", com.dravozo.jiami.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.dravozo.jiami.R.layout.fragment_mine);
      sKeys.put("layout/fragment_news_0", com.dravozo.jiami.R.layout.fragment_news);
      sKeys.put("layout/fragment_theweb_0", com.dravozo.jiami.R.layout.fragment_theweb);
      sKeys.put("layout/listitem_vip_package_0", com.dravozo.jiami.R.layout.listitem_vip_package);
      sKeys.put("layout/listitem_vip_package_1_0", com.dravozo.jiami.R.layout.listitem_vip_package_1);
      // Last of the 48 keys, matching the last case in getDataBinder and the last entry in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/test_activity_test_0", com.dravozo.jiami.R.layout.test_activity_test);
    }
  }
}
