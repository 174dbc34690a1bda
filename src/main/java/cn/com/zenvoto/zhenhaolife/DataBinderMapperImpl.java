/*
 * Maps layout resource ids to data binding classes for the layouts of this package. The static
 * layoutIds table turns an R.layout id into a small positive local id. getDataBinder switches on
 * that id, checks that the root view's tag is the exact string expected for that layout, and
 * constructs the matching binding class. getLayoutId runs the reverse path, from a tag string back
 * to an R.layout id, through the lazily built InnerLayoutIdLookup map. convertBrIdToString turns a
 * binding variable id into its name through InnerBrLookup. Each path reads only its own table, so
 * layoutIds, the switch and InnerLayoutIdLookup must all list the same layouts for the lookups to
 * agree.
 */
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
import cn.com.zenvoto.zhenhaolife.databinding.ActivityMyLoveBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivitySettingBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivitySubjectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel1BindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel2BindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3BindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Type2BindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityChannelLevel3Type3BindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityCoinExplainBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityColumnSelectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityFdaSearchBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityFdaSearchResultBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityFdaSearchResultListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityGuideBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityImageBrowseBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoDetailWithAudioBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMsgCenterBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMusicSubjectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyBrowseHistoryBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyDownloadBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyFocusBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityOfflineMusicBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySearchBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySingleMusicBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivitySplashBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityVideoDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityVideoSubjectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentChannelBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentMineBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderFocusEmptyBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderFullFocusBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderHomePageBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderInfoDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderInfoDetailWithAudioBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderMusicSubjectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderSingleMusicBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderVideoSubjectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHolderNoInternetBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemAlbumListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemChannelLeftBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemColumnSelectorRightBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemDetailCommentBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemFdaSearchResultBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeBigPicBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeSimpleBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeSinglePicBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemInfoListTypeThreePicBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemListTypeMusicSingleBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMissionBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMsgCenterBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMusicBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyCoinBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyCommentBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyDownloadBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemMyFocusBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemRecommendVideoBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemSimpleMusicListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemSubjectBigPicTitleTopBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemVideoListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppItemVideoListTopTitleBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInfoListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyCoinBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentCompleteListBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentMissionBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityAboutUsBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.ActivityBindPhoneBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityInterestSelectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppActivityMyCollectBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentFocusBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentHomeBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppFragmentSearchResultBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.AppHeaderChannelDetailBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.FragmentToolBindingImpl;
import cn.com.zenvoto.zhenhaolife.databinding.UpdateHeadPicBindingImpl;

/**
 * Holds no instance state. Every lookup reads static tables that are filled once while the class,
 * or one of its nested classes, is initialized. After that nothing in this class writes to them,
 * so one mapper instance can serve any number of inflations, and repeated calls with the same
 * arguments follow the same path.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold
   * and getDataBinder reads 0 as an unknown layout. A constant set to 0 would make its layout
   * unreachable: the lookup would succeed, but the positive test would send the call straight to
   * return null.
   */
  private static final int LAYOUT_ACTIVITY_SUBJECT = 1;

  private static final int LAYOUT_COMMENT_LOAD_MORE = 2;

  private static final int LAYOUT_ACTIVITY_DEVELOPER = 3;

  /**
   * This id belongs to the layout fragment_normal_toolbar_list, but its case builds
   * ToolbarRefreshListBindingImpl. For several layouts in this list the binding class name does
   * not follow the layout name, so trace a layout through its case label rather than by guessing
   * the class.
   */
  private static final int LAYOUT_FRAGMENT_NORMAL_TOOLBAR_LIST = 4;

  private static final int LAYOUT_FRAGMENT_CONSUME_DETAIL = 5;

  /**
   * activity_browse_history has its own id, separate from LAYOUT_APP_ACTIVITY_MY_BROWSE_HISTORY
   * (61). The two layouts have different tags, different cases and different binding classes, even
   * though both names mention browse history.
   */
  private static final int LAYOUT_ACTIVITY_BROWSE_HISTORY = 6;

  private static final int LAYOUT_FRAGMENT_NEWS_LIST_CONTAINER = 7;

  private static final int LAYOUT_FRAGMENT_LIFE = 8;

  /**
   * fragment_mine and app_fragment_mine are two layouts with two ids, 9 and 73. A root tagged for
   * one is rejected by the other's case, because each case compares the whole tag string.
   */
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

  /**
   * The case for this id constructs LoginActivityBinding, one of the two binding classes in this
   * mapper whose name lacks the Impl suffix. The other is NewDetailBinding, under
   * LAYOUT_ACTIVITY_NEW_DETAIL (27).
   */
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

  /**
   * fragment_list (37) and fragment_list_pension_house (28) share a name prefix but are separate
   * entries. Tags are compared as whole strings, so neither layout's tag can pass the other's
   * check.
   */
  private static final int LAYOUT_FRAGMENT_LIST = 37;

  private static final int LAYOUT_FRAGMENT_CONSUME_TIPS = 38;

  private static final int LAYOUT_ACTIVITY_PERSONAL_SETTING = 39;

  /**
   * activity_splash (40) and app_activity_splash (68) are distinct layouts. They build
   * SplashBindingImpl and AppActivitySplashBindingImpl respectively, so a change to one splash
   * binding does not reach the other.
   */
  private static final int LAYOUT_ACTIVITY_SPLASH = 40;

  private static final int LAYOUT_LAYOUT_GUIDE_BUBBLE_NEW_DETAIL = 41;

  private static final int LAYOUT_ACTIVITY_MY_LOVE = 42;

  private static final int LAYOUT_ACTIVITY_SETTING = 43;

  /**
   * app_activity_subject gets id 44 and builds ActivitySubjectBindingImpl, while activity_subject
   * (id 1) builds SubjectBindingImpl. The class named ActivitySubject… therefore belongs to the
   * app_ layout, not to activity_subject.
   */
  private static final int LAYOUT_APP_ACTIVITY_SUBJECT = 44;

  private static final int LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_1 = 45;

  private static final int LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_2 = 46;

  /**
   * Three layouts start with app_activity_channel_level_3: this one and the _type_2 and _type_3
   * ids that follow. Each has its own tag and binding class, and exact string matching keeps them
   * apart.
   */
  private static final int LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3 = 47;

  private static final int LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3_TYPE_2 = 48;

  private static final int LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3_TYPE_3 = 49;

  private static final int LAYOUT_APP_ACTIVITY_COIN_EXPLAIN = 50;

  private static final int LAYOUT_APP_ACTIVITY_COLUMN_SELECT = 51;

  /**
   * The fda_search family spans ids 52 to 54: search, search result, and search result list. Each
   * tag extends the previous one, but equals compares whole strings, so a shorter tag never
   * matches a longer layout's case.
   */
  private static final int LAYOUT_APP_ACTIVITY_FDA_SEARCH = 52;

  private static final int LAYOUT_APP_ACTIVITY_FDA_SEARCH_RESULT = 53;

  private static final int LAYOUT_APP_ACTIVITY_FDA_SEARCH_RESULT_LIST = 54;

  private static final int LAYOUT_APP_ACTIVITY_GUIDE = 55;

  private static final int LAYOUT_APP_ACTIVITY_IMAGE_BROWSE = 56;

  /**
   * app_activity_info_detail (57) and app_activity_info_detail_with_audio (58) are separate
   * layouts. The same pairing appears again for the headers at ids 77 and 78.
   */
  private static final int LAYOUT_APP_ACTIVITY_INFO_DETAIL = 57;

  private static final int LAYOUT_APP_ACTIVITY_INFO_DETAIL_WITH_AUDIO = 58;

  private static final int LAYOUT_APP_ACTIVITY_MSG_CENTER = 59;

  private static final int LAYOUT_APP_ACTIVITY_MUSIC_SUBJECT = 60;

  private static final int LAYOUT_APP_ACTIVITY_MY_BROWSE_HISTORY = 61;

  private static final int LAYOUT_APP_ACTIVITY_MY_DOWNLOAD = 62;

  private static final int LAYOUT_APP_ACTIVITY_MY_FOCUS = 63;

  private static final int LAYOUT_APP_ACTIVITY_OFFLINE_MUSIC = 64;


  /**
   * Values need not be contiguous: no constant here is 65, and nothing depends on the gap.
   * getDataBinder only ever switches on values it read from layoutIds, and no put stores 65.
   */
  private static final int LAYOUT_APP_ACTIVITY_SEARCH = 66;

  private static final int LAYOUT_APP_ACTIVITY_SINGLE_MUSIC = 67;

  private static final int LAYOUT_APP_ACTIVITY_SPLASH = 68;

  private static final int LAYOUT_APP_ACTIVITY_VIDEO_DETAIL = 69;

  private static final int LAYOUT_APP_ACTIVITY_VIDEO_SUBJECT = 70;

  private static final int LAYOUT_APP_FRAGMENT_CHANNEL = 71;

  /**
   * app_fragment_list (72) is a different layout from fragment_list (37). Each builds its own
   * binding class, AppFragmentListBindingImpl and FragmentListBindingImpl.
   */
  private static final int LAYOUT_APP_FRAGMENT_LIST = 72;

  private static final int LAYOUT_APP_FRAGMENT_MINE = 73;

  private static final int LAYOUT_APP_HEADER_FOCUS_EMPTY = 74;

  private static final int LAYOUT_APP_HEADER_FULL_FOCUS = 75;

  private static final int LAYOUT_APP_HEADER_HOME_PAGE = 76;

  private static final int LAYOUT_APP_HEADER_INFO_DETAIL = 77;

  private static final int LAYOUT_APP_HEADER_INFO_DETAIL_WITH_AUDIO = 78;

  private static final int LAYOUT_APP_HEADER_MUSIC_SUBJECT = 79;

  private static final int LAYOUT_APP_HEADER_SINGLE_MUSIC = 80;

  private static final int LAYOUT_APP_HEADER_VIDEO_DETAIL = 81;

  private static final int LAYOUT_APP_HEADER_VIDEO_SUBJECT = 82;

  private static final int LAYOUT_APP_HOLDER_NO_INTERNET = 83;

  private static final int LAYOUT_APP_ITEM_ALBUM_LIST = 84;

  private static final int LAYOUT_APP_ITEM_CHANNEL_LEFT = 85;

  private static final int LAYOUT_APP_ITEM_COLUMN_SELECTOR_RIGHT = 86;

  private static final int LAYOUT_APP_ITEM_DETAIL_COMMENT = 87;

  private static final int LAYOUT_APP_ITEM_FDA_SEARCH_RESULT = 88;

  /**
   * Ids 89 to 92 are four info list item layouts (big picture, simple, single picture, three
   * pictures). Each has its own tag and binding class, so a root inflated from one of them is
   * rejected by the other three cases.
   */
  private static final int LAYOUT_APP_ITEM_INFO_LIST_TYPE_BIG_PIC = 89;

  private static final int LAYOUT_APP_ITEM_INFO_LIST_TYPE_SIMPLE = 90;

  private static final int LAYOUT_APP_ITEM_INFO_LIST_TYPE_SINGLE_PIC = 91;

  private static final int LAYOUT_APP_ITEM_INFO_LIST_TYPE_THREE_PIC = 92;

  private static final int LAYOUT_APP_ITEM_LIST_TYPE_MUSIC_SINGLE = 93;

  private static final int LAYOUT_APP_ITEM_MISSION = 94;

  private static final int LAYOUT_APP_ITEM_MSG_CENTER = 95;

  private static final int LAYOUT_APP_ITEM_MUSIC = 96;

  private static final int LAYOUT_APP_ITEM_MY_COIN = 97;

  private static final int LAYOUT_APP_ITEM_MY_COMMENT = 98;

  private static final int LAYOUT_APP_ITEM_MY_DOWNLOAD = 99;

  private static final int LAYOUT_APP_ITEM_MY_FOCUS = 100;

  private static final int LAYOUT_APP_ITEM_RECOMMEND_VIDEO = 101;

  private static final int LAYOUT_APP_ITEM_SIMPLE_MUSIC_LIST = 102;

  private static final int LAYOUT_APP_ITEM_SUBJECT_BIG_PIC_TITLE_TOP = 103;

  /**
   * app_item_video_list (104) and app_item_video_list_top_title (105) share a prefix but are
   * matched on full tag strings, so they cannot be confused.
   */
  private static final int LAYOUT_APP_ITEM_VIDEO_LIST = 104;

  private static final int LAYOUT_APP_ITEM_VIDEO_LIST_TOP_TITLE = 105;

  /**
   * Ids from here to the end are numbered after the item layouts even though several are
   * activities or fragments. Lookups go by value, never by position, so the numbering order has no
   * effect.
   */
  private static final int LAYOUT_APP_ACTIVITY_INFO_LIST = 106;

  private static final int LAYOUT_APP_ACTIVITY_MY_COIN = 107;

  private static final int LAYOUT_APP_FRAGMENT_COMPLETE_LIST = 108;

  private static final int LAYOUT_APP_FRAGMENT_MISSION = 109;

  private static final int LAYOUT_ACTIVITY_ABOUT_US = 110;

  private static final int LAYOUT_ACTIVITY_BIND_PHONE = 111;

  private static final int LAYOUT_APP_ACTIVITY_INTEREST_SELECT = 112;

  private static final int LAYOUT_APP_ACTIVITY_MY_COLLECT = 113;

  private static final int LAYOUT_APP_FRAGMENT_FOCUS = 114;

  private static final int LAYOUT_APP_FRAGMENT_HOME = 115;

  private static final int LAYOUT_APP_FRAGMENT_SEARCH_RESULT = 116;

  private static final int LAYOUT_APP_HEADER_CHANNEL_DETAIL = 117;

  private static final int LAYOUT_FRAGMENT_TOOL = 118;

  /**
   * The highest local id. A new layout needs a fresh positive value that no other constant uses: a
   * repeated value would create duplicate case labels in getDataBinder, which Java rejects at
   * compile time.
   */
  private static final int LAYOUT_ACTIVITY_UPDATE_HEAD_PIC = 119;

  /**
   * The capacity of 119 equals the number of put calls below, so the array does not grow while the
   * static block runs. Keys are R.layout values and values are the local constants.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(119);

  static {
    // Worked example: inflating activity_subject passes R.layout.activity_subject to
    // getDataBinder. get returns 1 from this entry, and case LAYOUT_ACTIVITY_SUBJECT then checks
    // for the tag "layout/activity_subject_0" and builds SubjectBindingImpl.
    layoutIds.put(R.layout.activity_subject, LAYOUT_ACTIVITY_SUBJECT);
    // SparseIntArray keeps its keys sorted and places each put by binary search, so a get is a
    // binary search over the stored keys rather than a hash lookup. The order of these lines does
    // not change any lookup result.
    layoutIds.put(R.layout.layout_comment_load_more, LAYOUT_COMMENT_LOAD_MORE);
    // A put whose key is already present replaces the old value. If two lines used the same
    // R.layout key, only the later local id would be reachable through getDataBinder.
    layoutIds.put(R.layout.activity_developer, LAYOUT_ACTIVITY_DEVELOPER);
    // Key and value follow the layout name fragment_normal_toolbar_list. The binding class chosen
    // for it is decided only in the switch, so this table never needs to change when a binding
    // class is renamed.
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
    // Stores local id 20 for activity_login. Without this entry, get would return 0 and
    // getDataBinder would return null for login layouts, without ever reaching the tag check or
    // the LoginActivityBinding constructor.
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
    // fragment_list is keyed separately from fragment_list_pension_house above. The keys are
    // R.layout ints, so the similar names play no part in the lookup.
    layoutIds.put(R.layout.fragment_list, LAYOUT_FRAGMENT_LIST);
    layoutIds.put(R.layout.fragment_consume_tips, LAYOUT_FRAGMENT_CONSUME_TIPS);
    layoutIds.put(R.layout.activity_personal_setting, LAYOUT_ACTIVITY_PERSONAL_SETTING);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
    layoutIds.put(R.layout.layout_guide_bubble_new_detail, LAYOUT_LAYOUT_GUIDE_BUBBLE_NEW_DETAIL);
    layoutIds.put(R.layout.activity_my_love, LAYOUT_ACTIVITY_MY_LOVE);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    // app_activity_subject gets its own key and local id 44. It does not share the entry of
    // activity_subject at the top, even though the class names SubjectBindingImpl and
    // ActivitySubjectBindingImpl look alike.
    layoutIds.put(R.layout.app_activity_subject, LAYOUT_APP_ACTIVITY_SUBJECT);
    layoutIds.put(R.layout.app_activity_channel_level_1, LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_1);
    layoutIds.put(R.layout.app_activity_channel_level_2, LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_2);
    layoutIds.put(R.layout.app_activity_channel_level_3, LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3);
    layoutIds.put(R.layout.app_activity_channel_level_3_type_2, LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3_TYPE_2);
    layoutIds.put(R.layout.app_activity_channel_level_3_type_3, LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3_TYPE_3);
    layoutIds.put(R.layout.app_activity_coin_explain, LAYOUT_APP_ACTIVITY_COIN_EXPLAIN);
    layoutIds.put(R.layout.app_activity_column_select, LAYOUT_APP_ACTIVITY_COLUMN_SELECT);
    layoutIds.put(R.layout.app_activity_fda_search, LAYOUT_APP_ACTIVITY_FDA_SEARCH);
    layoutIds.put(R.layout.app_activity_fda_search_result, LAYOUT_APP_ACTIVITY_FDA_SEARCH_RESULT);
    layoutIds.put(R.layout.app_activity_fda_search_result_list, LAYOUT_APP_ACTIVITY_FDA_SEARCH_RESULT_LIST);
    layoutIds.put(R.layout.app_activity_guide, LAYOUT_APP_ACTIVITY_GUIDE);
    layoutIds.put(R.layout.app_activity_image_browse, LAYOUT_APP_ACTIVITY_IMAGE_BROWSE);
    layoutIds.put(R.layout.app_activity_info_detail, LAYOUT_APP_ACTIVITY_INFO_DETAIL);
    layoutIds.put(R.layout.app_activity_info_detail_with_audio, LAYOUT_APP_ACTIVITY_INFO_DETAIL_WITH_AUDIO);
    layoutIds.put(R.layout.app_activity_msg_center, LAYOUT_APP_ACTIVITY_MSG_CENTER);
    layoutIds.put(R.layout.app_activity_music_subject, LAYOUT_APP_ACTIVITY_MUSIC_SUBJECT);
    layoutIds.put(R.layout.app_activity_my_browse_history, LAYOUT_APP_ACTIVITY_MY_BROWSE_HISTORY);
    layoutIds.put(R.layout.app_activity_my_download, LAYOUT_APP_ACTIVITY_MY_DOWNLOAD);
    layoutIds.put(R.layout.app_activity_my_focus, LAYOUT_APP_ACTIVITY_MY_FOCUS);
    layoutIds.put(R.layout.app_activity_offline_music, LAYOUT_APP_ACTIVITY_OFFLINE_MUSIC);
    // Stores local id 66. Since no put stores 65, the switch is never asked for that value.
    layoutIds.put(R.layout.app_activity_search, LAYOUT_APP_ACTIVITY_SEARCH);
    layoutIds.put(R.layout.app_activity_single_music, LAYOUT_APP_ACTIVITY_SINGLE_MUSIC);
    layoutIds.put(R.layout.app_activity_splash, LAYOUT_APP_ACTIVITY_SPLASH);
    layoutIds.put(R.layout.app_activity_video_detail, LAYOUT_APP_ACTIVITY_VIDEO_DETAIL);
    layoutIds.put(R.layout.app_activity_video_subject, LAYOUT_APP_ACTIVITY_VIDEO_SUBJECT);
    layoutIds.put(R.layout.app_fragment_channel, LAYOUT_APP_FRAGMENT_CHANNEL);
    layoutIds.put(R.layout.app_fragment_list, LAYOUT_APP_FRAGMENT_LIST);
    layoutIds.put(R.layout.app_fragment_mine, LAYOUT_APP_FRAGMENT_MINE);
    layoutIds.put(R.layout.app_header_focus_empty, LAYOUT_APP_HEADER_FOCUS_EMPTY);
    layoutIds.put(R.layout.app_header_full_focus, LAYOUT_APP_HEADER_FULL_FOCUS);
    layoutIds.put(R.layout.app_header_home_page, LAYOUT_APP_HEADER_HOME_PAGE);
    layoutIds.put(R.layout.app_header_info_detail, LAYOUT_APP_HEADER_INFO_DETAIL);
    layoutIds.put(R.layout.app_header_info_detail_with_audio, LAYOUT_APP_HEADER_INFO_DETAIL_WITH_AUDIO);
    layoutIds.put(R.layout.app_header_music_subject, LAYOUT_APP_HEADER_MUSIC_SUBJECT);
    layoutIds.put(R.layout.app_header_single_music, LAYOUT_APP_HEADER_SINGLE_MUSIC);
    layoutIds.put(R.layout.app_header_video_detail, LAYOUT_APP_HEADER_VIDEO_DETAIL);
    layoutIds.put(R.layout.app_header_video_subject, LAYOUT_APP_HEADER_VIDEO_SUBJECT);
    layoutIds.put(R.layout.app_holder_no_internet, LAYOUT_APP_HOLDER_NO_INTERNET);
    layoutIds.put(R.layout.app_item_album_list, LAYOUT_APP_ITEM_ALBUM_LIST);
    layoutIds.put(R.layout.app_item_channel_left, LAYOUT_APP_ITEM_CHANNEL_LEFT);
    layoutIds.put(R.layout.app_item_column_selector_right, LAYOUT_APP_ITEM_COLUMN_SELECTOR_RIGHT);
    layoutIds.put(R.layout.app_item_detail_comment, LAYOUT_APP_ITEM_DETAIL_COMMENT);
    layoutIds.put(R.layout.app_item_fda_search_result, LAYOUT_APP_ITEM_FDA_SEARCH_RESULT);
    layoutIds.put(R.layout.app_item_info_list_type_big_pic, LAYOUT_APP_ITEM_INFO_LIST_TYPE_BIG_PIC);
    layoutIds.put(R.layout.app_item_info_list_type_simple, LAYOUT_APP_ITEM_INFO_LIST_TYPE_SIMPLE);
    layoutIds.put(R.layout.app_item_info_list_type_single_pic, LAYOUT_APP_ITEM_INFO_LIST_TYPE_SINGLE_PIC);
    layoutIds.put(R.layout.app_item_info_list_type_three_pic, LAYOUT_APP_ITEM_INFO_LIST_TYPE_THREE_PIC);
    layoutIds.put(R.layout.app_item_list_type_music_single, LAYOUT_APP_ITEM_LIST_TYPE_MUSIC_SINGLE);
    layoutIds.put(R.layout.app_item_mission, LAYOUT_APP_ITEM_MISSION);
    layoutIds.put(R.layout.app_item_msg_center, LAYOUT_APP_ITEM_MSG_CENTER);
    layoutIds.put(R.layout.app_item_music, LAYOUT_APP_ITEM_MUSIC);
    layoutIds.put(R.layout.app_item_my_coin, LAYOUT_APP_ITEM_MY_COIN);
    layoutIds.put(R.layout.app_item_my_comment, LAYOUT_APP_ITEM_MY_COMMENT);
    layoutIds.put(R.layout.app_item_my_download, LAYOUT_APP_ITEM_MY_DOWNLOAD);
    layoutIds.put(R.layout.app_item_my_focus, LAYOUT_APP_ITEM_MY_FOCUS);
    layoutIds.put(R.layout.app_item_recommend_video, LAYOUT_APP_ITEM_RECOMMEND_VIDEO);
    layoutIds.put(R.layout.app_item_simple_music_list, LAYOUT_APP_ITEM_SIMPLE_MUSIC_LIST);
    layoutIds.put(R.layout.app_item_subject_big_pic_title_top, LAYOUT_APP_ITEM_SUBJECT_BIG_PIC_TITLE_TOP);
    layoutIds.put(R.layout.app_item_video_list, LAYOUT_APP_ITEM_VIDEO_LIST);
    layoutIds.put(R.layout.app_item_video_list_top_title, LAYOUT_APP_ITEM_VIDEO_LIST_TOP_TITLE);
    // From this line on, the entries follow the numbering of the later constants (106 to 119).
    // Because lookups are by key, appending entries at the end of this block is enough for a new
    // layout.
    layoutIds.put(R.layout.app_activity_info_list, LAYOUT_APP_ACTIVITY_INFO_LIST);
    layoutIds.put(R.layout.app_activity_my_coin, LAYOUT_APP_ACTIVITY_MY_COIN);
    layoutIds.put(R.layout.app_fragment_complete_list, LAYOUT_APP_FRAGMENT_COMPLETE_LIST);
    layoutIds.put(R.layout.app_fragment_mission, LAYOUT_APP_FRAGMENT_MISSION);
    layoutIds.put(R.layout.activity_about_us, LAYOUT_ACTIVITY_ABOUT_US);
    layoutIds.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITY_BIND_PHONE);
    layoutIds.put(R.layout.app_activity_interest_select, LAYOUT_APP_ACTIVITY_INTEREST_SELECT);
    layoutIds.put(R.layout.app_activity_my_collect, LAYOUT_APP_ACTIVITY_MY_COLLECT);
    layoutIds.put(R.layout.app_fragment_focus, LAYOUT_APP_FRAGMENT_FOCUS);
    layoutIds.put(R.layout.app_fragment_home, LAYOUT_APP_FRAGMENT_HOME);
    layoutIds.put(R.layout.app_fragment_search_result, LAYOUT_APP_FRAGMENT_SEARCH_RESULT);
    layoutIds.put(R.layout.app_header_channel_detail, LAYOUT_APP_HEADER_CHANNEL_DETAIL);
    layoutIds.put(R.layout.fragment_tool, LAYOUT_FRAGMENT_TOOL);
    // Last entry. Adding a layout takes a new constant, a put here, a case in getDataBinder, a tag
    // entry in InnerLayoutIdLookup and an import of its binding class. Without the put,
    // getDataBinder returns null for the layout. Without the tag entry, getLayoutId returns 0 for
    // its tag.
    layoutIds.put(R.layout.activity_update_head_pic, LAYOUT_ACTIVITY_UPDATE_HEAD_PIC);
  }

  /**
   * Builds the binding for a single inflated root view. The caller passes the R.layout id it
   * inflated; the method translates it to a local id, requires a tag on the view, and lets that
   * layout's case accept exactly one tag string. Outcomes: a new binding on a match, null for a
   * layout not in layoutIds, RuntimeException for an untagged root of a known layout, and
   * IllegalArgumentException for any other tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For an id not in the table, get returns its default of 0. For example,
    // R.layout.activity_main yields 23, while a layout that this mapper does not list yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // This positive test sends unknown layouts to the final return null; none of the tag checks
    // below run for them.
    if(localizedLayoutId > 0) {
      // The tag is read once per call, and that same value is then compared in the chosen case and
      // shown in its error message.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for layouts this mapper knows, so a missing tag is reported before the
        // switch runs. An unknown layout with no tag gets null instead of this exception.
        throw new RuntimeException("view must have a tag");
      }
      // Cases follow local id order, but a switch jumps straight to the matching label, so the
      // order has no effect. Each case either returns or throws, so control never falls from one
      // case into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITY_SUBJECT: {
          // The string literal is the receiver, so equals runs on a known String even though tag
          // is typed Object. A tag of any other type, or any other text such as a different folder
          // prefix or suffix, compares false and reaches the throw.
          if ("layout/activity_subject_0".equals(tag)) {
            // A new binding is built on every call. The mapper does not cache or keep a reference
            // to it, so the caller owns the returned object.
            return new SubjectBindingImpl(bindingComponent, view);
          }
          // The message includes the received tag through string concatenation, which calls its
          // toString, so a mismatched tag appears verbatim in the exception.
          throw new IllegalArgumentException("The tag for activity_subject is invalid. Received: " + tag);
        }
        // Local id 2. Its binding class LayoutCommentLoadMoreBindingImpl keeps the layout_ part of
        // the layout name, unlike ShareBlockBindingImpl and ReloadViewBindingImpl further down.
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
        // The layout name and the class name differ here: fragment_normal_toolbar_list produces
        // ToolbarRefreshListBindingImpl. The tag string still uses the layout name.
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
        // activity_browse_history produces BrowseHistoryBindingImpl, with no Activity in the class
        // name. app_activity_my_browse_history has its own case near local id 61.
        case  LAYOUT_ACTIVITY_BROWSE_HISTORY: {
          if ("layout/activity_browse_history_0".equals(tag)) {
            return new BrowseHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_browse_history is invalid. Received: " + tag);
        }
        // fragment_news_list_container produces NewsListContainerBindingImpl, dropping the
        // fragment part of the name.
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
        // fragment_mine produces MineFragmentBindingImpl, with the words in reverse order.
        // app_fragment_mine is handled by a different case and builds AppFragmentMineBindingImpl.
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
        // activity_life_container produces LifeContainerBindingImpl, dropping the activity part of
        // the layout name.
        case  LAYOUT_ACTIVITY_LIFE_CONTAINER: {
          if ("layout/activity_life_container_0".equals(tag)) {
            return new LifeContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_life_container is invalid. Received: " + tag);
        }
        // activity_show_image_from_web produces ShowImageFromWebBindingImpl, again without the
        // activity part.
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
        // layout_share_block produces ShareBlockBindingImpl, dropping the layout_ part that
        // LayoutCommentLoadMoreBindingImpl keeps.
        case  LAYOUT_LAYOUT_SHARE_BLOCK: {
          if ("layout/layout_share_block_0".equals(tag)) {
            return new ShareBlockBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_share_block is invalid. Received: " + tag);
        }
        // activity_qr_code_scan produces QrCodeScanBindingImpl.
        case  LAYOUT_ACTIVITY_QR_CODE_SCAN: {
          if ("layout/activity_qr_code_scan_0".equals(tag)) {
            return new QrCodeScanBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code_scan is invalid. Received: " + tag);
        }
        // layout_guide_bubble and layout_guide_bubble_new_detail share a prefix, but equals
        // compares whole strings, so the tag for one never satisfies the case of the other.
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
        // This case constructs LoginActivityBinding directly, a class name without the Impl suffix
        // that most cases use. Its constructor must still accept the DataBindingComponent and View
        // passed here.
        case  LAYOUT_ACTIVITY_LOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_collected_news produces CollectedNewsBindingImpl.
        case  LAYOUT_ACTIVITY_COLLECTED_NEWS: {
          if ("layout/activity_collected_news_0".equals(tag)) {
            return new CollectedNewsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_collected_news is invalid. Received: " + tag);
        }
        // activity_good_detail produces GoodDetailBindingImpl.
        case  LAYOUT_ACTIVITY_GOOD_DETAIL: {
          if ("layout/activity_good_detail_0".equals(tag)) {
            return new GoodDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
        }
        // activity_main produces MainActivityBindingImpl, with the words in the opposite order
        // from the layout name.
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
        // activity_feedback and activity_feedback_list (local id 33) are separate cases. The
        // shorter tag is not accepted as a prefix of the longer one.
        case  LAYOUT_ACTIVITY_FEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        // activity_list_tab_toolbar produces ListTabToolbarBindingImpl.
        case  LAYOUT_ACTIVITY_LIST_TAB_TOOLBAR: {
          if ("layout/activity_list_tab_toolbar_0".equals(tag)) {
            return new ListTabToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_tab_toolbar is invalid. Received: " + tag);
        }
        // Like the login case, this constructs a class without the Impl suffix, NewDetailBinding,
        // for the layout activity_new_detail.
        case  LAYOUT_ACTIVITY_NEW_DETAIL: {
          if ("layout/activity_new_detail_0".equals(tag)) {
            return new NewDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
        }
        // fragment_list_pension_house must carry its full tag. A root tagged
        // "layout/fragment_list_0" belongs to the fragment_list case instead.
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
        // fragment_location_list produces LocationListBindingImpl.
        case  LAYOUT_FRAGMENT_LOCATION_LIST: {
          if ("layout/fragment_location_list_0".equals(tag)) {
            return new LocationListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_location_list is invalid. Received: " + tag);
        }
        // activity_video_detail builds ActivityVideoDetailBindingImpl, which is distinct from the
        // AppActivityVideoDetailBindingImpl built for app_activity_video_detail.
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
        // layout_reload_view produces ReloadViewBindingImpl.
        case  LAYOUT_LAYOUT_RELOAD_VIEW: {
          if ("layout/layout_reload_view_0".equals(tag)) {
            return new ReloadViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_reload_view is invalid. Received: " + tag);
        }
        // fragment_list builds FragmentListBindingImpl. app_fragment_list has a separate case with
        // AppFragmentListBindingImpl.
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
        // activity_splash produces SplashBindingImpl, while app_activity_splash further down
        // produces AppActivitySplashBindingImpl.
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
        case  LAYOUT_ACTIVITY_MY_LOVE: {
          if ("layout/activity_my_love_0".equals(tag)) {
            return new ActivityMyLoveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_love is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_SETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // app_activity_subject builds ActivitySubjectBindingImpl. The similarly named
        // SubjectBindingImpl belongs to activity_subject at the top of the switch, so edits meant
        // for one subject screen must go to the right class.
        case  LAYOUT_APP_ACTIVITY_SUBJECT: {
          if ("layout/app_activity_subject_0".equals(tag)) {
            return new ActivitySubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_1: {
          if ("layout/app_activity_channel_level_1_0".equals(tag)) {
            return new AppActivityChannelLevel1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_channel_level_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_2: {
          if ("layout/app_activity_channel_level_2_0".equals(tag)) {
            return new AppActivityChannelLevel2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_channel_level_2 is invalid. Received: " + tag);
        }
        // The first of three channel level 3 cases. The _type_2 and _type_3 layouts that follow
        // each need their own exact tag.
        case  LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3: {
          if ("layout/app_activity_channel_level_3_0".equals(tag)) {
            return new AppActivityChannelLevel3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_channel_level_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3_TYPE_2: {
          if ("layout/app_activity_channel_level_3_type_2_0".equals(tag)) {
            return new AppActivityChannelLevel3Type2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_channel_level_3_type_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_CHANNEL_LEVEL_3_TYPE_3: {
          if ("layout/app_activity_channel_level_3_type_3_0".equals(tag)) {
            return new AppActivityChannelLevel3Type3BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_channel_level_3_type_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_COIN_EXPLAIN: {
          if ("layout/app_activity_coin_explain_0".equals(tag)) {
            return new AppActivityCoinExplainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_coin_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_COLUMN_SELECT: {
          if ("layout/app_activity_column_select_0".equals(tag)) {
            return new AppActivityColumnSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_column_select is invalid. Received: " + tag);
        }
        // The first of three fda_search cases. The result and result list layouts have longer
        // tags, and each case accepts only its own.
        case  LAYOUT_APP_ACTIVITY_FDA_SEARCH: {
          if ("layout/app_activity_fda_search_0".equals(tag)) {
            return new AppActivityFdaSearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_fda_search is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_FDA_SEARCH_RESULT: {
          if ("layout/app_activity_fda_search_result_0".equals(tag)) {
            return new AppActivityFdaSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_fda_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_FDA_SEARCH_RESULT_LIST: {
          if ("layout/app_activity_fda_search_result_list_0".equals(tag)) {
            return new AppActivityFdaSearchResultListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_fda_search_result_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_GUIDE: {
          if ("layout/app_activity_guide_0".equals(tag)) {
            return new AppActivityGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_IMAGE_BROWSE: {
          if ("layout/app_activity_image_browse_0".equals(tag)) {
            return new AppActivityImageBrowseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_image_browse is invalid. Received: " + tag);
        }
        // Paired with the _with_audio case that follows. A root from either layout only passes its
        // own tag check.
        case  LAYOUT_APP_ACTIVITY_INFO_DETAIL: {
          if ("layout/app_activity_info_detail_0".equals(tag)) {
            return new AppActivityInfoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_INFO_DETAIL_WITH_AUDIO: {
          if ("layout/app_activity_info_detail_with_audio_0".equals(tag)) {
            return new AppActivityInfoDetailWithAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_info_detail_with_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_MSG_CENTER: {
          if ("layout/app_activity_msg_center_0".equals(tag)) {
            return new AppActivityMsgCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_MUSIC_SUBJECT: {
          if ("layout/app_activity_music_subject_0".equals(tag)) {
            return new AppActivityMusicSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_music_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_MY_BROWSE_HISTORY: {
          if ("layout/app_activity_my_browse_history_0".equals(tag)) {
            return new AppActivityMyBrowseHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_browse_history is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_MY_DOWNLOAD: {
          if ("layout/app_activity_my_download_0".equals(tag)) {
            return new AppActivityMyDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_MY_FOCUS: {
          if ("layout/app_activity_my_focus_0".equals(tag)) {
            return new AppActivityMyFocusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_OFFLINE_MUSIC: {
          if ("layout/app_activity_offline_music_0".equals(tag)) {
            return new AppActivityOfflineMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_offline_music is invalid. Received: " + tag);
        }
        // Local id 66. It is the next case after 64 because no constant uses 65.
        case  LAYOUT_APP_ACTIVITY_SEARCH: {
          if ("layout/app_activity_search_0".equals(tag)) {
            return new AppActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_SINGLE_MUSIC: {
          if ("layout/app_activity_single_music_0".equals(tag)) {
            return new AppActivitySingleMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_single_music is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_SPLASH: {
          if ("layout/app_activity_splash_0".equals(tag)) {
            return new AppActivitySplashBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_VIDEO_DETAIL: {
          if ("layout/app_activity_video_detail_0".equals(tag)) {
            return new AppActivityVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_VIDEO_SUBJECT: {
          if ("layout/app_activity_video_subject_0".equals(tag)) {
            return new AppActivityVideoSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_video_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_FRAGMENT_CHANNEL: {
          if ("layout/app_fragment_channel_0".equals(tag)) {
            return new AppFragmentChannelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_channel is invalid. Received: " + tag);
        }
        // app_fragment_list builds AppFragmentListBindingImpl, which is separate from
        // FragmentListBindingImpl.
        case  LAYOUT_APP_FRAGMENT_LIST: {
          if ("layout/app_fragment_list_0".equals(tag)) {
            return new AppFragmentListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_FRAGMENT_MINE: {
          if ("layout/app_fragment_mine_0".equals(tag)) {
            return new AppFragmentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_FOCUS_EMPTY: {
          if ("layout/app_header_focus_empty_0".equals(tag)) {
            return new AppHeaderFocusEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_focus_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_FULL_FOCUS: {
          if ("layout/app_header_full_focus_0".equals(tag)) {
            return new AppHeaderFullFocusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_full_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_HOME_PAGE: {
          if ("layout/app_header_home_page_0".equals(tag)) {
            return new AppHeaderHomePageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_home_page is invalid. Received: " + tag);
        }
        // app_header_info_detail and app_header_info_detail_with_audio are separate cases, the
        // same pairing as the activity layouts at ids 57 and 58.
        case  LAYOUT_APP_HEADER_INFO_DETAIL: {
          if ("layout/app_header_info_detail_0".equals(tag)) {
            return new AppHeaderInfoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_INFO_DETAIL_WITH_AUDIO: {
          if ("layout/app_header_info_detail_with_audio_0".equals(tag)) {
            return new AppHeaderInfoDetailWithAudioBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_info_detail_with_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_MUSIC_SUBJECT: {
          if ("layout/app_header_music_subject_0".equals(tag)) {
            return new AppHeaderMusicSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_music_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_SINGLE_MUSIC: {
          if ("layout/app_header_single_music_0".equals(tag)) {
            return new AppHeaderSingleMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_single_music is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_VIDEO_DETAIL: {
          if ("layout/app_header_video_detail_0".equals(tag)) {
            return new AppHeaderVideoDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_video_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_VIDEO_SUBJECT: {
          if ("layout/app_header_video_subject_0".equals(tag)) {
            return new AppHeaderVideoSubjectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_video_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HOLDER_NO_INTERNET: {
          if ("layout/app_holder_no_internet_0".equals(tag)) {
            return new AppHolderNoInternetBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_holder_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_ALBUM_LIST: {
          if ("layout/app_item_album_list_0".equals(tag)) {
            return new AppItemAlbumListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_CHANNEL_LEFT: {
          if ("layout/app_item_channel_left_0".equals(tag)) {
            return new AppItemChannelLeftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_channel_left is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_COLUMN_SELECTOR_RIGHT: {
          if ("layout/app_item_column_selector_right_0".equals(tag)) {
            return new AppItemColumnSelectorRightBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_column_selector_right is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_DETAIL_COMMENT: {
          if ("layout/app_item_detail_comment_0".equals(tag)) {
            return new AppItemDetailCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_detail_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_FDA_SEARCH_RESULT: {
          if ("layout/app_item_fda_search_result_0".equals(tag)) {
            return new AppItemFdaSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_fda_search_result is invalid. Received: " + tag);
        }
        // The first of four info list item cases (big picture, simple, single picture, three
        // pictures). Each accepts only its own tag.
        case  LAYOUT_APP_ITEM_INFO_LIST_TYPE_BIG_PIC: {
          if ("layout/app_item_info_list_type_big_pic_0".equals(tag)) {
            return new AppItemInfoListTypeBigPicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_info_list_type_big_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_INFO_LIST_TYPE_SIMPLE: {
          if ("layout/app_item_info_list_type_simple_0".equals(tag)) {
            return new AppItemInfoListTypeSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_info_list_type_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_INFO_LIST_TYPE_SINGLE_PIC: {
          if ("layout/app_item_info_list_type_single_pic_0".equals(tag)) {
            return new AppItemInfoListTypeSinglePicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_info_list_type_single_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_INFO_LIST_TYPE_THREE_PIC: {
          if ("layout/app_item_info_list_type_three_pic_0".equals(tag)) {
            return new AppItemInfoListTypeThreePicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_info_list_type_three_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_LIST_TYPE_MUSIC_SINGLE: {
          if ("layout/app_item_list_type_music_single_0".equals(tag)) {
            return new AppItemListTypeMusicSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_list_type_music_single is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_MISSION: {
          if ("layout/app_item_mission_0".equals(tag)) {
            return new AppItemMissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_MSG_CENTER: {
          if ("layout/app_item_msg_center_0".equals(tag)) {
            return new AppItemMsgCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_msg_center is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_MUSIC: {
          if ("layout/app_item_music_0".equals(tag)) {
            return new AppItemMusicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_music is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_MY_COIN: {
          if ("layout/app_item_my_coin_0".equals(tag)) {
            return new AppItemMyCoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_coin is invalid. Received: " + tag);
        }
        // app_item_my_comment is an item layout separate from activity_my_comment, and each has
        // its own binding class.
        case  LAYOUT_APP_ITEM_MY_COMMENT: {
          if ("layout/app_item_my_comment_0".equals(tag)) {
            return new AppItemMyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_MY_DOWNLOAD: {
          if ("layout/app_item_my_download_0".equals(tag)) {
            return new AppItemMyDownloadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_download is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_MY_FOCUS: {
          if ("layout/app_item_my_focus_0".equals(tag)) {
            return new AppItemMyFocusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_my_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_RECOMMEND_VIDEO: {
          if ("layout/app_item_recommend_video_0".equals(tag)) {
            return new AppItemRecommendVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_recommend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_SIMPLE_MUSIC_LIST: {
          if ("layout/app_item_simple_music_list_0".equals(tag)) {
            return new AppItemSimpleMusicListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_simple_music_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_SUBJECT_BIG_PIC_TITLE_TOP: {
          if ("layout/app_item_subject_big_pic_title_top_0".equals(tag)) {
            return new AppItemSubjectBigPicTitleTopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_subject_big_pic_title_top is invalid. Received: " + tag);
        }
        // app_item_video_list and app_item_video_list_top_title share a prefix but are told apart
        // by full string comparison.
        case  LAYOUT_APP_ITEM_VIDEO_LIST: {
          if ("layout/app_item_video_list_0".equals(tag)) {
            return new AppItemVideoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ITEM_VIDEO_LIST_TOP_TITLE: {
          if ("layout/app_item_video_list_top_title_0".equals(tag)) {
            return new AppItemVideoListTopTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_item_video_list_top_title is invalid. Received: " + tag);
        }
        // From here the cases cover local ids 106 to 119. They are handled exactly like the
        // earlier ones.
        case  LAYOUT_APP_ACTIVITY_INFO_LIST: {
          if ("layout/app_activity_info_list_0".equals(tag)) {
            return new AppActivityInfoListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_info_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_MY_COIN: {
          if ("layout/app_activity_my_coin_0".equals(tag)) {
            return new AppActivityMyCoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_FRAGMENT_COMPLETE_LIST: {
          if ("layout/app_fragment_complete_list_0".equals(tag)) {
            return new AppFragmentCompleteListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_complete_list is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_FRAGMENT_MISSION: {
          if ("layout/app_fragment_mission_0".equals(tag)) {
            return new AppFragmentMissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_ABOUT_US: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_BIND_PHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_INTEREST_SELECT: {
          if ("layout/app_activity_interest_select_0".equals(tag)) {
            return new AppActivityInterestSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_interest_select is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_ACTIVITY_MY_COLLECT: {
          if ("layout/app_activity_my_collect_0".equals(tag)) {
            return new AppActivityMyCollectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_activity_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_FRAGMENT_FOCUS: {
          if ("layout/app_fragment_focus_0".equals(tag)) {
            return new AppFragmentFocusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_focus is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_FRAGMENT_HOME: {
          if ("layout/app_fragment_home_0".equals(tag)) {
            return new AppFragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_FRAGMENT_SEARCH_RESULT: {
          if ("layout/app_fragment_search_result_0".equals(tag)) {
            return new AppFragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_APP_HEADER_CHANNEL_DETAIL: {
          if ("layout/app_header_channel_detail_0".equals(tag)) {
            return new AppHeaderChannelDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_header_channel_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_TOOL: {
          if ("layout/fragment_tool_0".equals(tag)) {
            return new FragmentToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tool is invalid. Received: " + tag);
        }
        // Last case, local id 119. activity_update_head_pic produces UpdateHeadPicBindingImpl,
        // dropping the activity part of the name.
        case  LAYOUT_ACTIVITY_UPDATE_HEAD_PIC: {
          if ("layout/activity_update_head_pic_0".equals(tag)) {
            return new UpdateHeadPicBindingImpl(bindingComponent, view);
          }
          // After this throw the switch ends. Every case has returned or thrown, so only unknown
          // layouts reach the code after the switch.
          throw new IllegalArgumentException("The tag for activity_update_head_pic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds. The switch has a case for all 119 local ids,
    // so every known id either returns a binding or throws.
    return null;
  }

  /**
   * Overload for a layout given as an array of root views instead of one view. It returns null for
   * a null or empty array. For every other input it also returns null, after throwing
   * RuntimeException if the layout is known and views[0] has no tag. No layout here gets a binding
   * through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw ArrayIndexOutOfBoundsException for an
    // empty array, or NullPointerException for a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown R.layout id yields 0 and skips
    // the tag check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other array elements are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw.
    return null;
  }

  /**
   * Reverse of the single-view lookup: maps a tag string to its R.layout id, for example
   * "layout/activity_main_0" to R.layout.activity_main. A null or unknown tag gives 0, the same
   * value layoutIds.get returns for an unknown key, so passing that result on to getDataBinder
   * returns null.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup so that a null tag returns 0 straight away, without touching
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the map is built on the
    // first call to this method, not when DataBinderMapperImpl loads. Keys are matched with
    // String.equals, so the folder prefix, the layout name and the _0 suffix must all match.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing; returning tmpVal directly for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "viewModel", and any other id gives null because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer. Later calls only read the
    // filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in its own nested class so that the table is filled only when convertBrIdToString is
   * first called. The capacity of 2 matches its two entries, so the array does not grow during
   * initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all". Like the rest of this table, the entry is only read after
      // initialization.
      sKeys.put(0, "_all");
      // Id 1 is the only other entry, named "viewModel"; id 2 or higher returns null.
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holds the 119 tags that getDataBinder checks. Each key must equal the string in the matching
   * switch case, and each value must be a layout that is also present in layoutIds.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, capacity 119 rounds up to a 128-slot table with a resize
     * threshold of 96, so the table grows once while the 119 entries are put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(119);

    static {
      // The entry order here differs from the order in layoutIds. HashMap lookup does not depend
      // on insertion order, so only the set of key and value pairs matters.
      sKeys.put("layout/fragment_pension_detail_0", R.layout.fragment_pension_detail);
      sKeys.put("layout/activity_personal_setting_0", R.layout.activity_personal_setting);
      sKeys.put("layout/fragment_consume_tips_0", R.layout.fragment_consume_tips);
      sKeys.put("layout/activity_browse_history_0", R.layout.activity_browse_history);
      sKeys.put("layout/activity_good_detail_0", R.layout.activity_good_detail);
      // Tag and value both name fragment_normal_toolbar_list. The map never refers to binding
      // classes, so the ToolbarRefreshListBindingImpl choice lives only in the switch.
      sKeys.put("layout/fragment_normal_toolbar_list_0", R.layout.fragment_normal_toolbar_list);
      sKeys.put("layout/activity_new_detail_0", R.layout.activity_new_detail);
      sKeys.put("layout/fragment_life_0", R.layout.fragment_life);
      // "layout/fragment_list_0" and "layout/fragment_list_pension_house_0" are separate keys.
      // HashMap compares whole strings, so one never resolves to the other's layout.
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      // Maps the login tag to R.layout.activity_login, whose case in getDataBinder builds
      // LoginActivityBinding. This tag must equal the literal in that case for getLayoutId and
      // getDataBinder to agree.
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
      // activity_subject appears this far down here but first in layoutIds. Since neither
      // structure depends on order, the two lists only have to hold the same layouts.
      sKeys.put("layout/activity_subject_0", R.layout.activity_subject);
      sKeys.put("layout/activity_plain_text_0", R.layout.activity_plain_text);
      sKeys.put("layout/layout_share_block_0", R.layout.layout_share_block);
      sKeys.put("layout/activity_my_love_0", R.layout.activity_my_love);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      // Key for app_activity_subject, kept apart from "layout/activity_subject_0" above by the
      // app_ prefix in the string.
      sKeys.put("layout/app_activity_subject_0", R.layout.app_activity_subject);
      sKeys.put("layout/app_activity_channel_level_1_0", R.layout.app_activity_channel_level_1);
      sKeys.put("layout/app_activity_channel_level_2_0", R.layout.app_activity_channel_level_2);
      sKeys.put("layout/app_activity_channel_level_3_0", R.layout.app_activity_channel_level_3);
      sKeys.put("layout/app_activity_channel_level_3_type_2_0", R.layout.app_activity_channel_level_3_type_2);
      sKeys.put("layout/app_activity_channel_level_3_type_3_0", R.layout.app_activity_channel_level_3_type_3);
      sKeys.put("layout/app_activity_coin_explain_0", R.layout.app_activity_coin_explain);
      sKeys.put("layout/app_activity_column_select_0", R.layout.app_activity_column_select);
      sKeys.put("layout/app_activity_fda_search_0", R.layout.app_activity_fda_search);
      sKeys.put("layout/app_activity_fda_search_result_0", R.layout.app_activity_fda_search_result);
      sKeys.put("layout/app_activity_fda_search_result_list_0", R.layout.app_activity_fda_search_result_list);
      sKeys.put("layout/app_activity_guide_0", R.layout.app_activity_guide);
      sKeys.put("layout/app_activity_image_browse_0", R.layout.app_activity_image_browse);
      sKeys.put("layout/app_activity_info_detail_0", R.layout.app_activity_info_detail);
      sKeys.put("layout/app_activity_info_detail_with_audio_0", R.layout.app_activity_info_detail_with_audio);
      sKeys.put("layout/app_activity_msg_center_0", R.layout.app_activity_msg_center);
      sKeys.put("layout/app_activity_music_subject_0", R.layout.app_activity_music_subject);
      sKeys.put("layout/app_activity_my_browse_history_0", R.layout.app_activity_my_browse_history);
      sKeys.put("layout/app_activity_my_download_0", R.layout.app_activity_my_download);
      sKeys.put("layout/app_activity_my_focus_0", R.layout.app_activity_my_focus);
      sKeys.put("layout/app_activity_offline_music_0", R.layout.app_activity_offline_music);
      // Tag for local id 66. Like every key, it must equal its case literal character for
      // character.
      sKeys.put("layout/app_activity_search_0", R.layout.app_activity_search);
      sKeys.put("layout/app_activity_single_music_0", R.layout.app_activity_single_music);
      sKeys.put("layout/app_activity_splash_0", R.layout.app_activity_splash);
      sKeys.put("layout/app_activity_video_detail_0", R.layout.app_activity_video_detail);
      sKeys.put("layout/app_activity_video_subject_0", R.layout.app_activity_video_subject);
      sKeys.put("layout/app_fragment_channel_0", R.layout.app_fragment_channel);
      sKeys.put("layout/app_fragment_list_0", R.layout.app_fragment_list);
      sKeys.put("layout/app_fragment_mine_0", R.layout.app_fragment_mine);
      sKeys.put("layout/app_header_focus_empty_0", R.layout.app_header_focus_empty);
      sKeys.put("layout/app_header_full_focus_0", R.layout.app_header_full_focus);
      sKeys.put("layout/app_header_home_page_0", R.layout.app_header_home_page);
      sKeys.put("layout/app_header_info_detail_0", R.layout.app_header_info_detail);
      sKeys.put("layout/app_header_info_detail_with_audio_0", R.layout.app_header_info_detail_with_audio);
      sKeys.put("layout/app_header_music_subject_0", R.layout.app_header_music_subject);
      sKeys.put("layout/app_header_single_music_0", R.layout.app_header_single_music);
      sKeys.put("layout/app_header_video_detail_0", R.layout.app_header_video_detail);
      sKeys.put("layout/app_header_video_subject_0", R.layout.app_header_video_subject);
      sKeys.put("layout/app_holder_no_internet_0", R.layout.app_holder_no_internet);
      sKeys.put("layout/app_item_album_list_0", R.layout.app_item_album_list);
      sKeys.put("layout/app_item_channel_left_0", R.layout.app_item_channel_left);
      sKeys.put("layout/app_item_column_selector_right_0", R.layout.app_item_column_selector_right);
      sKeys.put("layout/app_item_detail_comment_0", R.layout.app_item_detail_comment);
      sKeys.put("layout/app_item_fda_search_result_0", R.layout.app_item_fda_search_result);
      sKeys.put("layout/app_item_info_list_type_big_pic_0", R.layout.app_item_info_list_type_big_pic);
      sKeys.put("layout/app_item_info_list_type_simple_0", R.layout.app_item_info_list_type_simple);
      sKeys.put("layout/app_item_info_list_type_single_pic_0", R.layout.app_item_info_list_type_single_pic);
      sKeys.put("layout/app_item_info_list_type_three_pic_0", R.layout.app_item_info_list_type_three_pic);
      sKeys.put("layout/app_item_list_type_music_single_0", R.layout.app_item_list_type_music_single);
      sKeys.put("layout/app_item_mission_0", R.layout.app_item_mission);
      sKeys.put("layout/app_item_msg_center_0", R.layout.app_item_msg_center);
      sKeys.put("layout/app_item_music_0", R.layout.app_item_music);
      sKeys.put("layout/app_item_my_coin_0", R.layout.app_item_my_coin);
      sKeys.put("layout/app_item_my_comment_0", R.layout.app_item_my_comment);
      sKeys.put("layout/app_item_my_download_0", R.layout.app_item_my_download);
      sKeys.put("layout/app_item_my_focus_0", R.layout.app_item_my_focus);
      sKeys.put("layout/app_item_recommend_video_0", R.layout.app_item_recommend_video);
      sKeys.put("layout/app_item_simple_music_list_0", R.layout.app_item_simple_music_list);
      sKeys.put("layout/app_item_subject_big_pic_title_top_0", R.layout.app_item_subject_big_pic_title_top);
      sKeys.put("layout/app_item_video_list_0", R.layout.app_item_video_list);
      sKeys.put("layout/app_item_video_list_top_title_0", R.layout.app_item_video_list_top_title);
      // Entries from here on follow the later constants (106 to 119), which mirrors how layoutIds
      // was extended.
      sKeys.put("layout/app_activity_info_list_0", R.layout.app_activity_info_list);
      sKeys.put("layout/app_activity_my_coin_0", R.layout.app_activity_my_coin);
      sKeys.put("layout/app_fragment_complete_list_0", R.layout.app_fragment_complete_list);
      sKeys.put("layout/app_fragment_mission_0", R.layout.app_fragment_mission);
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/app_activity_interest_select_0", R.layout.app_activity_interest_select);
      sKeys.put("layout/app_activity_my_collect_0", R.layout.app_activity_my_collect);
      sKeys.put("layout/app_fragment_focus_0", R.layout.app_fragment_focus);
      sKeys.put("layout/app_fragment_home_0", R.layout.app_fragment_home);
      sKeys.put("layout/app_fragment_search_result_0", R.layout.app_fragment_search_result);
      sKeys.put("layout/app_header_channel_detail_0", R.layout.app_header_channel_detail);
      sKeys.put("layout/fragment_tool_0", R.layout.fragment_tool);
      // Last entry. A put with a key already in the map would replace the earlier value, so each
      // tag must appear only once.
      sKeys.put("layout/activity_update_head_pic_0", R.layout.activity_update_head_pic);
    }
  }
}
