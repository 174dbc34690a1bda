package cn.com.zenvoto.zhenhaolife;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.HashMap;

import cn.com.zenvoto.zhenhaolife.databinding.ActivityPersonalSettingBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityPlainTextBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.QrCodeScanBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ShowImageFromWebBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.SplashBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.SubjectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityUserAgreementBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityVideoDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityVoiceSearchBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityWebviewBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentConsumeDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentConsumeTipsBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentLifeBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentListPensionHouseBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.LocationListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.MineFragmentBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.NewsListContainerBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ToolbarRefreshListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentPensionDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentTabToolbarListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ItemImageBrowserBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ItemNewDetailCommentBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.LayoutCommentLoadMoreBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.LayoutGuideBubbleBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.LayoutGuideBubbleNewDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ReloadViewBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ShareBlockBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityDeveloperBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityFeedbackBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.LifeContainerBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ListTabToolbarBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.LoginActivityBinding;
import cn.com.zenvoto.zhenhaolife.databinding.MainActivityBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityMoreBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityMyCommentBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.NewDetailBinding;
import cn.com.zenvoto.zhenhaolife.databinding.BrowseHistoryBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.CollectedNewsBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.GoodDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityFeedbackListBindingImpl;

/**
 * Links Android layout resource ids and layout tags to the binding class for each layout. Four
 * tables must agree: the int constants, layoutIds, the switch in getDataBinder and
 * InnerLayoutIdLookup. A new layout needs an entry in each, with the same tag text in the switch
 * and in the lookup map. If one is left out, that layout either cannot be bound or its tag is not
 * recognised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, never 0. SparseIntArray.get returns 0 for a missing key, so 0 is kept to
   * mean that a resource id is not in layoutIds. The values must stay unique and must match the
   * switch cases one for one.
   */
  private static final int LAYOUT_ACTIVITY_SUBJECT = 1;

  private static final int LAYOUT_COMMENT_LOAD_MORE = 2;

  private static final int LAYOUT_ACTIVITY_DEVELOPER = 3;

  private static final int LAYOUT_FRAGMENT_NORMAL_TOOLBAR_LIST = 4;

  private static final int LAYOUT_FRAGMENT_CONSUME_DETAIL = 5;

  private static final int LAYOUT_ACTIVITY_BROWSE_HISTORY = 6;

  private static final int LAYOUT_FRAGMENT_NEWS_LIST_CONTAINER = 7;

  private static final int LAYOUT_FRAGMENT_LIFE = 8;

  private static final int LAYOUT_FRAGMENT_MINE = 9;

  private static final int LAYOUT_ACTIVITY_MORE = 10;

  private static final int LAYOUT_ACTIVITY_LIFE_CONTAINER = 11;

  private static final int LAYOUT_ACTIVITY_SHOW_IMAGE_FROM_WEB = 12;

  private static final int LAYOUT_FRAGMENT_PENSION_DETAIL = 13;

  private static final int LAYOUT_FRAGMENT_TAB_TOOLBAR_LIST = 14;

  private static final int LAYOUT_LAYOUT_SHARE_BLOCK = 15;

  private static final int LAYOUT_ACTIVITY_QR_CODE_SCAN = 16;

  private static final int LAYOUT_LAYOUT_GUIDE_BUBBLE = 17;

  private static final int LAYOUT_ACTIVITY_VOICE_SEARCH = 18;

  private static final int LAYOUT_ITEM_IMAGE_BROWSER = 19;

  private static final int LAYOUT_ACTIVITY_LOGIN = 20;

  private static final int LAYOUT_ACTIVITY_COLLECTED_NEWS = 21;

  private static final int LAYOUT_ACTIVITY_GOOD_DETAIL = 22;

  private static final int LAYOUT_ACTIVITY_MAIN = 23;

  private static final int LAYOUT_ACTIVITY_WEBVIEW = 24;

  private static final int LAYOUT_ACTIVITY_FEEDBACK = 25;

  private static final int LAYOUT_ACTIVITY_LIST_TAB_TOOLBAR = 26;

  private static final int LAYOUT_ACTIVITY_NEW_DETAIL = 27;

  private static final int LAYOUT_FRAGMENT_LIST_PENSION_HOUSE = 28;

  private static final int LAYOUT_ACTIVITY_PLAIN_TEXT = 29;

  private static final int LAYOUT_ITEM_NEW_DETAIL_COMMENT = 30;

  private static final int LAYOUT_FRAGMENT_LOCATION_LIST = 31;

  private static final int LAYOUT_ACTIVITY_VIDEO_DETAIL = 32;

  private static final int LAYOUT_ACTIVITY_FEEDBACK_LIST = 33;

  private static final int LAYOUT_ACTIVITY_USER_AGREEMENT = 34;

  private static final int LAYOUT_ACTIVITY_MY_COMMENT = 35;

  private static final int LAYOUT_LAYOUT_RELOAD_VIEW = 36;

  private static final int LAYOUT_FRAGMENT_LIST = 37;

  private static final int LAYOUT_FRAGMENT_CONSUME_TIPS = 38;

  private static final int LAYOUT_ACTIVITY_PERSONAL_SETTING = 39;

  private static final int LAYOUT_ACTIVITY_SPLASH = 40;

  private static final int LAYOUT_LAYOUT_GUIDE_BUBBLE_NEW_DETAIL = 41;

  /**
   * The capacity of 41 equals the number of put calls below, so the array does not grow while the
   * static block runs. Keys are R.layout values and values are the local constants.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(41);

  static {
    // Order of these calls does not matter, only each resource-id-to-constant pairing does.
    // Putting the same resource id twice would silently keep the last constant.
    layoutIds.put(R.layout.activity_subject, LAYOUT_ACTIVITY_SUBJECT);
    layoutIds.put(R.layout.layout_comment_load_more, LAYOUT_COMMENT_LOAD_MORE);
    layoutIds.put(R.layout.activity_developer, LAYOUT_ACTIVITY_DEVELOPER);
    layoutIds.put(R.layout.fragment_normal_toolbar_list, LAYOUT_FRAGMENT_NORMAL_TOOLBAR_LIST);
    layoutIds.put(R.layout.fragment_consume_detail, LAYOUT_FRAGMENT_CONSUME_DETAIL);
    layoutIds.put(R.layout.activity_browse_history, LAYOUT_ACTIVITY_BROWSE_HISTORY);
    layoutIds.put(R.layout.fragment_news_list_container, LAYOUT_FRAGMENT_NEWS_LIST_CONTAINER);
    layoutIds.put(R.layout.fragment_life, LAYOUT_FRAGMENT_LIFE);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
    layoutIds.put(R.layout.activity_more, LAYOUT_ACTIVITY_MORE);
    layoutIds.put(R.layout.activity_life_container, LAYOUT_ACTIVITY_LIFE_CONTAINER);
    layoutIds.put(R.layout.activity_show_image_from_web, LAYOUT_ACTIVITY_SHOW_IMAGE_FROM_WEB);
    layoutIds.put(R.layout.fragment_pension_detail, LAYOUT_FRAGMENT_PENSION_DETAIL);
    layoutIds.put(R.layout.fragment_tab_toolbar_list, LAYOUT_FRAGMENT_TAB_TOOLBAR_LIST);
    layoutIds.put(R.layout.layout_share_block, LAYOUT_LAYOUT_SHARE_BLOCK);
    layoutIds.put(R.layout.activity_qr_code_scan, LAYOUT_ACTIVITY_QR_CODE_SCAN);
    layoutIds.put(R.layout.layout_guide_bubble, LAYOUT_LAYOUT_GUIDE_BUBBLE);
    layoutIds.put(R.layout.activity_voice_search, LAYOUT_ACTIVITY_VOICE_SEARCH);
    layoutIds.put(R.layout.item_image_browser, LAYOUT_ITEM_IMAGE_BROWSER);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    layoutIds.put(R.layout.activity_collected_news, LAYOUT_ACTIVITY_COLLECTED_NEWS);
    layoutIds.put(R.layout.activity_good_detail, LAYOUT_ACTIVITY_GOOD_DETAIL);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITY_WEBVIEW);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITY_FEEDBACK);
    layoutIds.put(R.layout.activity_list_tab_toolbar, LAYOUT_ACTIVITY_LIST_TAB_TOOLBAR);
    layoutIds.put(R.layout.activity_new_detail, LAYOUT_ACTIVITY_NEW_DETAIL);
    layoutIds.put(R.layout.fragment_list_pension_house, LAYOUT_FRAGMENT_LIST_PENSION_HOUSE);
    layoutIds.put(R.layout.activity_plain_text, LAYOUT_ACTIVITY_PLAIN_TEXT);
    layoutIds.put(R.layout.item_new_detail_comment, LAYOUT_ITEM_NEW_DETAIL_COMMENT);
    layoutIds.put(R.layout.fragment_location_list, LAYOUT_FRAGMENT_LOCATION_LIST);
    layoutIds.put(R.layout.activity_video_detail, LAYOUT_ACTIVITY_VIDEO_DETAIL);
    layoutIds.put(R.layout.activity_feedback_list, LAYOUT_ACTIVITY_FEEDBACK_LIST);
    layoutIds.put(R.layout.activity_user_agreement, LAYOUT_ACTIVITY_USER_AGREEMENT);
    layoutIds.put(R.layout.activity_my_comment, LAYOUT_ACTIVITY_MY_COMMENT);
    layoutIds.put(R.layout.layout_reload_view, LAYOUT_LAYOUT_RELOAD_VIEW);
    layoutIds.put(R.layout.fragment_list, LAYOUT_FRAGMENT_LIST);
    layoutIds.put(R.layout.fragment_consume_tips, LAYOUT_FRAGMENT_CONSUME_TIPS);
    layoutIds.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITY_PERSONAL_SETTING);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    layoutIds.put(R.layout.layout_guide_bubble_new_detail, LAYOUT_LAYOUT_GUIDE_BUBBLE_NEW_DETAIL);
  }

  /**
   * Returns the binding for a single root view, or null when layoutId has no entry in layoutIds.
   * For a known layout the root must carry its exact tag, otherwise this throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown resource id yields 0 here, skips the tag checks and ends in the null return.
    // Example: any layout id not put in the static block gives 0, and 0 fails the test below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // From here on a tag is mandatory. A known layout whose root has no tag is an error, not a
      // null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, of the form "layout/<name>_0". Any other tag fails
      // String.equals and throws IllegalArgumentException carrying the received value, and so does
      // a tag that is not a String at all.
      switch(localizedLayoutId) {
        // The binding class is SubjectBindingImpl, not named after the layout. Renaming either one
        // must keep this pairing.
        case  LAYOUT_ACTIVITY_SUBJECT: {
          if ("layout/activity_subject_0".equals(tag)) {
            return new SubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENT_LOAD_MORE: {
          if ("layout/layout_comment_load_more_0".equals(tag)) {
            return new LayoutCommentLoadMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_comment_load_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_DEVELOPER: {
          if ("layout/activity_developer_0".equals(tag)) {
            return new ActivityDeveloperBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_developer is invalid. Received: " + tag);
        }
        // This layout is bound by ToolbarRefreshListBindingImpl, whose name does not follow the
        // layout name.
        case  LAYOUT_FRAGMENT_NORMAL_TOOLBAR_LIST: {
          if ("layout/fragment_normal_toolbar_list_0".equals(tag)) {
            return new ToolbarRefreshListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_normal_toolbar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CONSUME_DETAIL: {
          if ("layout/fragment_consume_detail_0".equals(tag)) {
            return new FragmentConsumeDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consume_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BROWSE_HISTORY: {
          if ("layout/activity_browse_history_0".equals(tag)) {
            return new BrowseHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_NEWS_LIST_CONTAINER: {
          if ("layout/fragment_news_list_container_0".equals(tag)) {
            return new NewsListContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_list_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIFE: {
          if ("layout/fragment_life_0".equals(tag)) {
            return new FragmentLifeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life is invalid. Received: " + tag);
        }
        // fragment_mine pairs with MineFragmentBindingImpl, with the words in reverse order.
        case  LAYOUT_FRAGMENT_MINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new MineFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIFE_CONTAINER: {
          if ("layout/activity_life_container_0".equals(tag)) {
            return new LifeContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SHOW_IMAGE_FROM_WEB: {
          if ("layout/activity_show_image_from_web_0".equals(tag)) {
            return new ShowImageFromWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_image_from_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_PENSION_DETAIL: {
          if ("layout/fragment_pension_detail_0".equals(tag)) {
            return new FragmentPensionDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pension_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TAB_TOOLBAR_LIST: {
          if ("layout/fragment_tab_toolbar_list_0".equals(tag)) {
            return new FragmentTabToolbarListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_toolbar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_SHARE_BLOCK: {
          if ("layout/layout_share_block_0".equals(tag)) {
            return new ShareBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_QR_CODE_SCAN: {
          if ("layout/activity_qr_code_scan_0".equals(tag)) {
            return new QrCodeScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_GUIDE_BUBBLE: {
          if ("layout/layout_guide_bubble_0".equals(tag)) {
            return new LayoutGuideBubbleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_bubble is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VOICE_SEARCH: {
          if ("layout/activity_voice_search_0".equals(tag)) {
            return new ActivityVoiceSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_IMAGE_BROWSER: {
          if ("layout/item_image_browser_0".equals(tag)) {
            return new ItemImageBrowserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_image_browser is invalid. Received: " + tag);
        }
        // LoginActivityBinding is built directly and has no Impl suffix, unlike most cases here.
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_COLLECTED_NEWS: {
          if ("layout/activity_collected_news_0".equals(tag)) {
            return new CollectedNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collected_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_GOOD_DETAIL: {
          if ("layout/activity_good_detail_0".equals(tag)) {
            return new GoodDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_WEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_LIST_TAB_TOOLBAR: {
          if ("layout/activity_list_tab_toolbar_0".equals(tag)) {
            return new ListTabToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_tab_toolbar is invalid. Received: " + tag);
        }
        // NewDetailBinding is built directly, without an Impl suffix.
        case  LAYOUT_ACTIVITY_NEW_DETAIL: {
          if ("layout/activity_new_detail_0".equals(tag)) {
            return new NewDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIST_PENSION_HOUSE: {
          if ("layout/fragment_list_pension_house_0".equals(tag)) {
            return new FragmentListPensionHouseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_pension_house is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PLAIN_TEXT: {
          if ("layout/activity_plain_text_0".equals(tag)) {
            return new ActivityPlainTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_plain_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_NEW_DETAIL_COMMENT: {
          if ("layout/item_new_detail_comment_0".equals(tag)) {
            return new ItemNewDetailCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_new_detail_comment is invalid. Received: " + tag);
        }
        // fragment_location_list pairs with LocationListBindingImpl, which drops the fragment
        // prefix.
        case  LAYOUT_FRAGMENT_LOCATION_LIST: {
          if ("layout/fragment_location_list_0".equals(tag)) {
            return new LocationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_VIDEO_DETAIL: {
          if ("layout/activity_video_detail_0".equals(tag)) {
            return new ActivityVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_FEEDBACK_LIST: {
          if ("layout/activity_feedback_list_0".equals(tag)) {
            return new ActivityFeedbackListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_USER_AGREEMENT: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_MY_COMMENT: {
          if ("layout/activity_my_comment_0".equals(tag)) {
            return new ActivityMyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_RELOAD_VIEW: {
          if ("layout/layout_reload_view_0".equals(tag)) {
            return new ReloadViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reload_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_LIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_CONSUME_TIPS: {
          if ("layout/fragment_consume_tips_0".equals(tag)) {
            return new FragmentConsumeTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_consume_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_PERSONAL_SETTING: {
          if ("layout/activity_personal_setting_0".equals(tag)) {
            return new ActivityPersonalSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUT_GUIDE_BUBBLE_NEW_DETAIL: {
          if ("layout/layout_guide_bubble_new_detail_0".equals(tag)) {
            return new LayoutGuideBubbleNewDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_guide_bubble_new_detail is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds. The switch has a case for all 41 local ids,
    // so every known id either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout given as several root views. Null or empty input gives null. For a known
   * layout only the first view's tag is checked, and a null tag there throws. Every path then
   * returns null, because no case here builds a binding from multiple roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the other roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder. A tag such as "layout/activity_main_0" becomes
   * R.layout.activity_main. A null or unrecognised tag gives 0, the same not-found value that
   * layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing is required, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps local binding-variable ids to their names: 0 is "_all" and 1 is "viewModel". Any other id
   * returns null, which is what SparseArray.get gives for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Static nested holder. Its static block runs on the first access to sKeys, not when the outer
   * class is loaded.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the 41 tags that getDataBinder checks. Each key must equal the string in the matching
   * switch case, and each value must be a layout that is also present in layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, capacity 41 rounds up to a 64-slot table with a resize
     * threshold of 48. All 41 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      sKeys.put("layout/fragment_pension_detail_0", R.layout.fragment_pension_detail);
      sKeys.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
      sKeys.put("layout/fragment_consume_tips_0", R.layout.fragment_consume_tips);
      sKeys.put("layout/activity_browse_history_0", R.layout.activity_browse_history);
      sKeys.put("layout/activity_good_detail_0", R.layout.activity_good_detail);
      sKeys.put("layout/fragment_normal_toolbar_list_0", R.layout.fragment_normal_toolbar_list);
      sKeys.put("layout/activity_new_detail_0", R.layout.activity_new_detail);
      sKeys.put("layout/fragment_life_0", R.layout.fragment_life);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/layout_guide_bubble_new_detail_0", R.layout.layout_guide_bubble_new_detail);
      sKeys.put("layout/activity_developer_0", R.layout.activity_developer);
      sKeys.put("layout/activity_qr_code_scan_0", R.layout.activity_qr_code_scan);
      sKeys.put("layout/activity_collected_news_0", R.layout.activity_collected_news);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_show_image_from_web_0", R.layout.activity_show_image_from_web);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_user_agreement_0", R.layout.activity_user_agreement);
      sKeys.put("layout/layout_reload_view_0", R.layout.layout_reload_view);
      sKeys.put("layout/activity_list_tab_toolbar_0", R.layout.activity_list_tab_toolbar);
      sKeys.put("layout/item_new_detail_comment_0", R.layout.item_new_detail_comment);
      sKeys.put("layout/layout_comment_load_more_0", R.layout.layout_comment_load_more);
      sKeys.put("layout/layout_guide_bubble_0", R.layout.layout_guide_bubble);
      sKeys.put("layout/fragment_consume_detail_0", R.layout.fragment_consume_detail);
      sKeys.put("layout/activity_life_container_0", R.layout.activity_life_container);
      sKeys.put("layout/fragment_list_pension_house_0", R.layout.fragment_list_pension_house);
      sKeys.put("layout/fragment_tab_toolbar_list_0", R.layout.fragment_tab_toolbar_list);
      sKeys.put("layout/fragment_location_list_0", R.layout.fragment_location_list);
      sKeys.put("layout/item_image_browser_0", R.layout.item_image_browser);
      sKeys.put("layout/activity_voice_search_0", R.layout.activity_voice_search);
      sKeys.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_news_list_container_0", R.layout.fragment_news_list_container);
      sKeys.put("layout/activity_feedback_list_0", R.layout.activity_feedback_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_subject_0", R.layout.activity_subject);
      sKeys.put("layout/activity_plain_text_0", R.layout.activity_plain_text);
      sKeys.put("layout/layout_share_block_0", R.layout.layout_share_block);
    }
  }
}
