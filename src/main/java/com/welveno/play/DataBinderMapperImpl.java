/*
 * Maps Android layout resource ids to data binding objects for this package's layouts, and maps
 * tag strings back to resource ids. A static table turns each R.layout id into an internal number
 * from 1 to 176. getDataBinder looks that number up, requires the view to carry a tag, and picks
 * one of four helper methods by blocks of fifty; the helper checks the tag string and builds the
 * matching binding class. getLayoutId goes the other way, from tag string to resource id, through
 * a map built the first time it is needed, and convertBrIdToString answers from a one-entry table.
 * The lookup table, the switch cases and the tag map must list the same layouts with matching
 * numbers and strings, or lookups fail or return null.
 */
package com.welveno.play;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welveno.play.databinding.ActivityAboutBindingImpl;
import com.welveno.play.databinding.ActivityAboutCopyBindingImpl;
import com.welveno.play.databinding.ActivityBindMobileBindingImpl;
import com.welveno.play.databinding.ActivityChartBindingImpl;
import com.welveno.play.databinding.ActivityCheckMobileBindingImpl;
import com.welveno.play.databinding.ActivityClassificationDetailBindingImpl;
import com.welveno.play.databinding.ActivityContactServiceBindingImpl;
import com.welveno.play.databinding.ActivityFeatureRankBindingImpl;
import com.welveno.play.databinding.ActivityFeedbackBindingImpl;
import com.welveno.play.databinding.ActivityFeedbackCopyBindingImpl;
import com.welveno.play.databinding.ActivityHomeRankingBindingImpl;
import com.welveno.play.databinding.ActivityHomeSelectBindingImpl;
import com.welveno.play.databinding.ActivityHomeSheetBindingImpl;
import com.welveno.play.databinding.ActivityHomeTypeBindingImpl;
import com.welveno.play.databinding.ActivityLocalBindingImpl;
import com.welveno.play.databinding.ActivityLoginBindingImpl;
import com.welveno.play.databinding.ActivityMainBindingImpl;
import com.welveno.play.databinding.ActivityMyMusicListBindingImpl;
import com.welveno.play.databinding.ActivityMySearchBindingImpl;
import com.welveno.play.databinding.ActivityPersonBindingImpl;
import com.welveno.play.databinding.ActivityPlayMusicBindingImpl;
import com.welveno.play.databinding.ActivityPlaylistDetailBindingImpl;
import com.welveno.play.databinding.ActivityPrivacySetBindingImpl;
import com.welveno.play.databinding.ActivityPublicPlayListBindingImpl;
import com.welveno.play.databinding.ActivityRankBindingImpl;
import com.welveno.play.databinding.ActivityRecentlyPlayListBindingImpl;
import com.welveno.play.databinding.ActivityRedPacketBindingImpl;
import com.welveno.play.databinding.ActivityRedPacketRuleBindingImpl;
import com.welveno.play.databinding.ActivitySearchBindingImpl;
import com.welveno.play.databinding.ActivitySetBindingImpl;
import com.welveno.play.databinding.ActivitySetPasswordBindingImpl;
import com.welveno.play.databinding.ActivitySetWykBindingImpl;
import com.welveno.play.databinding.ActivitySheetBindingImpl;
import com.welveno.play.databinding.ActivitySheetManagerBindingImpl;
import com.welveno.play.databinding.ActivitySmsLoginBindingImpl;
import com.welveno.play.databinding.ActivitySongDetailBindingImpl;
import com.welveno.play.databinding.ActivitySplashBindingImpl;
import com.welveno.play.databinding.ActivityStubBindingImpl;
import com.welveno.play.databinding.ActivityTeenageBindingImpl;
import com.welveno.play.databinding.ActivityTeenageLockScreenBindingImpl;
import com.welveno.play.databinding.ActivityTeenagePasswordBindingImpl;
import com.welveno.play.databinding.ActivityTestingBindingImpl;
import com.welveno.play.databinding.ActivityTestingResultBindingImpl;
import com.welveno.play.databinding.ActivityTestingStartBindingImpl;
import com.welveno.play.databinding.ActivityTimerBindingImpl;
import com.welveno.play.databinding.ActivityWebviewBindingImpl;
import com.welveno.play.databinding.ActivityWebviewCopyBindingImpl;
import com.welveno.play.databinding.ActivityYearHotBindingImpl;
import com.welveno.play.databinding.DialogAddToSheetBindingImpl;
import com.welveno.play.databinding.DialogAgreementStrictModeBindingImpl;
import com.welveno.play.databinding.DialogAvatarBindingImpl;
import com.welveno.play.databinding.DialogBottomAddToSheetBindingImpl;
import com.welveno.play.databinding.DialogCommonListBindingImpl;
import com.welveno.play.databinding.DialogCommonUpdateInfoBindingImpl;
import com.welveno.play.databinding.DialogCreateRingBellBindingImpl;
import com.welveno.play.databinding.DialogDeleteMusicConfirmBindingImpl;
import com.welveno.play.databinding.DialogInstrumentDescBindingImpl;
import com.welveno.play.databinding.DialogNicknameBindingImpl;
import com.welveno.play.databinding.DialogRejectPermissionTipsBindingImpl;
import com.welveno.play.databinding.DialogRewardVideoTipBindingImpl;
import com.welveno.play.databinding.DialogSexBindingImpl;
import com.welveno.play.databinding.DialogSheetManagerBindingImpl;
import com.welveno.play.databinding.DialogTestingBindingImpl;
import com.welveno.play.databinding.DialogTimerChooseBindingImpl;
import com.welveno.play.databinding.DialogYinsiConfirmBindingImpl;
import com.welveno.play.databinding.DialogYinsiNewBindingImpl;
import com.welveno.play.databinding.FlowItemLayoutBindingImpl;
import com.welveno.play.databinding.FragmentArticleBindingImpl;
import com.welveno.play.databinding.FragmentArticleDetailBindingImpl;
import com.welveno.play.databinding.FragmentBottomBarBindingImpl;
import com.welveno.play.databinding.FragmentClassificationBindingImpl;
import com.welveno.play.databinding.FragmentDemoBindingImpl;
import com.welveno.play.databinding.FragmentDialogContactPermissionsBindingImpl;
import com.welveno.play.databinding.FragmentDialogRingBillBindingImpl;
import com.welveno.play.databinding.FragmentDialogRingListBindingImpl;
import com.welveno.play.databinding.FragmentDialogSetRingBindingImpl;
import com.welveno.play.databinding.FragmentDialogSetTimerBindingImpl;
import com.welveno.play.databinding.FragmentEntertainmentBindingImpl;
import com.welveno.play.databinding.FragmentFeatureSheetBindingImpl;
import com.welveno.play.databinding.FragmentFeaturedRankBindingImpl;
import com.welveno.play.databinding.FragmentFpHomeBindingImpl;
import com.welveno.play.databinding.FragmentFrHomeBindingImpl;
import com.welveno.play.databinding.FragmentFreeLocalBindingImpl;
import com.welveno.play.databinding.FragmentGridHomeBindingImpl;
import com.welveno.play.databinding.FragmentHomeBindingImpl;
import com.welveno.play.databinding.FragmentHomeCopyBindingImpl;
import com.welveno.play.databinding.FragmentHomeCsszxMusicBindingImpl;
import com.welveno.play.databinding.FragmentHomeCsszyMusicBindingImpl;
import com.welveno.play.databinding.FragmentHomeHnszmBindingImpl;
import com.welveno.play.databinding.FragmentHomeItemHnszmBindingImpl;
import com.welveno.play.databinding.FragmentHomeQwfreeBindingImpl;
import com.welveno.play.databinding.FragmentHomeWhqtBindingImpl;
import com.welveno.play.databinding.FragmentHomeWhxmMusicBindingImpl;
import com.welveno.play.databinding.FragmentHomeWykBindingImpl;
import com.welveno.play.databinding.FragmentHotRankBindingImpl;
import com.welveno.play.databinding.FragmentKnowlageBindingImpl;
import com.welveno.play.databinding.FragmentKnowledgeBindingImpl;
import com.welveno.play.databinding.FragmentLightStickBindingImpl;
import com.welveno.play.databinding.FragmentLocalBindingImpl;
import com.welveno.play.databinding.FragmentLocalListBindingImpl;
import com.welveno.play.databinding.FragmentLocalMusicBindingImpl;
import com.welveno.play.databinding.FragmentLyricBindingImpl;
import com.welveno.play.databinding.FragmentMemberDialogCopyBindingImpl;
import com.welveno.play.databinding.FragmentMineBindingImpl;
import com.welveno.play.databinding.FragmentMineCopyBindingImpl;
import com.welveno.play.databinding.FragmentMineWykBindingImpl;
import com.welveno.play.databinding.FragmentMusicBindingImpl;
import com.welveno.play.databinding.FragmentMusicHallBindingImpl;
import com.welveno.play.databinding.FragmentMusicLightingBindingImpl;
import com.welveno.play.databinding.FragmentMusicLocalBindingImpl;
import com.welveno.play.databinding.FragmentMusicToolBindingImpl;
import com.welveno.play.databinding.FragmentMyMusicBindingImpl;
import com.welveno.play.databinding.FragmentMyPlayListBindingImpl;
import com.welveno.play.databinding.FragmentNewHomeBindingImpl;
import com.welveno.play.databinding.FragmentNewsBindingImpl;
import com.welveno.play.databinding.FragmentPlaylistsBindingImpl;
import com.welveno.play.databinding.FragmentRadioHnszmBindingImpl;
import com.welveno.play.databinding.FragmentRadioPageBindingImpl;
import com.welveno.play.databinding.FragmentRankBindingImpl;
import com.welveno.play.databinding.FragmentRankListBindingImpl;
import com.welveno.play.databinding.FragmentRankListItemBindingImpl;
import com.welveno.play.databinding.FragmentRingBillBindingImpl;
import com.welveno.play.databinding.FragmentSearchRecommendBindingImpl;
import com.welveno.play.databinding.FragmentSearchResultBindingImpl;
import com.welveno.play.databinding.FragmentSheetBindingImpl;
import com.welveno.play.databinding.FragmentSongListBindingImpl;
import com.welveno.play.databinding.FragmentSoundLineTestBindingImpl;
import com.welveno.play.databinding.FragmentWhatHearTodayBindingImpl;
import com.welveno.play.databinding.FragmentWhctMusicHomeBindingImpl;
import com.welveno.play.databinding.FragmentWhszmHomeBindingImpl;
import com.welveno.play.databinding.FragmentWhszmMusicBindingImpl;
import com.welveno.play.databinding.HomeTabLayoutBindingImpl;
import com.welveno.play.databinding.IncludeSplashLayoutLoadingBindingImpl;
import com.welveno.play.databinding.IncludeTitleBarBindingImpl;
import com.welveno.play.databinding.IndexTapBindingImpl;
import com.welveno.play.databinding.ItemAdBindingImpl;
import com.welveno.play.databinding.ItemAgreementBindingImpl;
import com.welveno.play.databinding.ItemBannerBindingImpl;
import com.welveno.play.databinding.ItemBellListBindingImpl;
import com.welveno.play.databinding.ItemFeatureRankBindingImpl;
import com.welveno.play.databinding.ItemFeatureSheetBindingImpl;
import com.welveno.play.databinding.ItemFeaturedRankLayoutBindingImpl;
import com.welveno.play.databinding.ItemHistoryBindingImpl;
import com.welveno.play.databinding.ItemHomeFragmentBindingImpl;
import com.welveno.play.databinding.ItemHomeLayoutBindingImpl;
import com.welveno.play.databinding.ItemHomeYearhotBindingImpl;
import com.welveno.play.databinding.ItemHotRankLayoutBindingImpl;
import com.welveno.play.databinding.ItemLocalLayoutBindingImpl;
import com.welveno.play.databinding.ItemMoreSheetBindingImpl;
import com.welveno.play.databinding.ItemMusicNewsItemFirstBindingImpl;
import com.welveno.play.databinding.ItemMusicNewsItemSecondBindingImpl;
import com.welveno.play.databinding.ItemMusicNewsListBindingImpl;
import com.welveno.play.databinding.ItemMyPlayListBindingImpl;
import com.welveno.play.databinding.ItemMySearchBindingImpl;
import com.welveno.play.databinding.ItemNewBindingImpl;
import com.welveno.play.databinding.ItemRecentlyPlayBindingImpl;
import com.welveno.play.databinding.ItemRingBellBindingImpl;
import com.welveno.play.databinding.ItemRingListBindingImpl;
import com.welveno.play.databinding.ItemSearchDiscoveredBindingImpl;
import com.welveno.play.databinding.ItemSearchResultBindingImpl;
import com.welveno.play.databinding.ItemSearchRingBindingImpl;
import com.welveno.play.databinding.ItemSelectedLayoutBindingImpl;
import com.welveno.play.databinding.ItemSetTimerBindingImpl;
import com.welveno.play.databinding.ItemSheetBindingImpl;
import com.welveno.play.databinding.ItemSimpleListTextBindingImpl;
import com.welveno.play.databinding.ItemSongListBindingImpl;
import com.welveno.play.databinding.ItemTitleTabBindingImpl;
import com.welveno.play.databinding.ItemWplayRankLayoutBindingImpl;
import com.welveno.play.databinding.LayoutEmptyViewBindingImpl;
import com.welveno.play.databinding.LayoutHomeEmptyBindingImpl;
import com.welveno.play.databinding.LayoutSearchResultEmptyBindingImpl;
import com.welveno.play.databinding.MoreBottomSheetDialogBindingImpl;
import com.welveno.play.databinding.PageMusicBindingImpl;
import com.welveno.play.databinding.PlayBottomSheetDialogBindingImpl;
import com.welveno.play.databinding.PopupwindowDelMusicBindingImpl;
import com.welveno.play.databinding.ToolViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper with no instance fields, so every
 * instance gives the same answers and creating several costs only the object itself. Each result
 * here signals in its own way that a layout is not in this class's tables. getDataBinder returns
 * null, getLayoutId returns 0 and convertBrIdToString returns null. collectDependencies hands back
 * the two other mappers that the library can also consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Table from resource id to internal id. SparseIntArray.get returns 0 for a key that was never
   * put, and internal ids start at 1, so 0 always means the layout is not handled here. The
   * capacity of 176 equals the number of put calls in the static block below, so filling it never
   * has to grow the backing arrays. The array keeps its keys sorted itself and lookups are binary
   * searches, so the order of the puts has no effect on results.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(176);

  static {
    // Internal ids run from 1 to 176 in steps of one, with no gaps and no repeats. Each number
    // must appear as a case label in exactly one helper, and it must be the helper that (id - 1) /
    // 50 selects. Example: activity_about maps to 1, (1 - 1) / 50 = 0, so getDataBinder sends it
    // to internalGetViewDataBinding0, where case 1 checks for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_about, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_about_copy, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_bind_mobile, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_chart, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_check_mobile, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_classification_detail, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_contact_service, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_feature_rank, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_feedback, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_feedback_copy, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_ranking, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_select, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_sheet, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_type, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_local, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_login, 16);
    // Worked round trip: getLayoutId("layout/activity_main_0") returns R.layout.activity_main from
    // InnerLayoutIdLookup. This table then maps that resource id to 17. (17 - 1) / 50 = 0 selects
    // internalGetViewDataBinding0, and case 17 accepts that same tag string and builds
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_main, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_my_music_list, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_my_search, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_person, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_play_music, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_playlist_detail, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_privacy_set, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_public_play_list, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_rank, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_recently_play_list, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_red_packet, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_red_packet_rule, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_search, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_set, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_set_password, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_set_wyk, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_sheet, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_sheet_manager, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_sms_login, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_song_detail, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_splash, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_stub, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_teenage, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_teenage_lock_screen, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_teenage_password, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_testing, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_testing_result, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_testing_start, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_timer, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_webview, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_webview_copy, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_year_hot, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_add_to_sheet, 49);
    // Id 50 is the last one that bucket 0 takes, because (50 - 1) / 50 = 0 with integer division.
    // Its case therefore belongs at the end of internalGetViewDataBinding0. If that case were in
    // another helper, getDataBinder would still route id 50 to the first helper, find no matching
    // case, and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_agreement_strict_mode, 50);
    // (51 - 1) / 50 = 1, so from this entry up to id 100 the cases live in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_avatar, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_bottom_add_to_sheet, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_common_list, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_common_update_info, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_create_ring_bell, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_delete_music_confirm, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_instrument_desc, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_nickname, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_reject_permission_tips, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_reward_video_tip, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_sex, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_sheet_manager, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_testing, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_timer_choose, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_yinsi_confirm, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_yinsi_new, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.flow_item_layout, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_article, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_article_detail, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_bottom_bar, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_classification, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_demo, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_contact_permissions, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_ring_bill, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_ring_list, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_set_ring, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_set_timer, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_entertainment, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_feature_sheet, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_featured_rank, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_fp_home, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_fr_home, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_free_local, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_grid_home, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_copy, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_csszx_music, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_csszy_music, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_hnszm, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_item_hnszm, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_qwfree, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_whqt, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_whxm_music, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_wyk, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_hot_rank, 95);
    // fragment_knowlage and fragment_knowledge are two separate resources with ids 96 and 97. Each
    // has its own tag string and binding class, so a view tagged for one is rejected by the case
    // for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_knowlage, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_knowledge, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_light_stick, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_local, 99);
    // (100 - 1) / 50 = 1, so id 100 still belongs to the second helper even though it is a round
    // hundred; its case is the last one in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_local_list, 100);
    // (101 - 1) / 50 = 2, the first id served by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_local_music, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_lyric, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_member_dialog_copy, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_mine, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_mine_copy, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_mine_wyk, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_hall, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_lighting, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_local, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_tool, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_my_music, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_my_play_list, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_new_home, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_news, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_playlists, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_radio_hnszm, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_radio_page, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_rank, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_rank_list, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_rank_list_item, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_ring_bill, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_search_recommend, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_search_result, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_sheet, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_song_list, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_sound_line_test, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_what_hear_today, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_whct_music_home, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_whszm_home, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_whszm_music, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.home_tab_layout, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.include_splash_layout_loading, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.include_title_bar, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.index_tap, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_ad, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_agreement, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_banner, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_bell_list, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_feature_rank, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_feature_sheet, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_featured_rank_layout, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_history, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_home_fragment, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_home_layout, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_home_yearhot, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_hot_rank_layout, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_local_layout, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_more_sheet, 149);
    // (150 - 1) / 50 = 2, so id 150 is the last case in internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_music_news_item_first, 150);
    // (151 - 1) / 50 = 3, the first id served by internalGetViewDataBinding3, which covers the
    // rest of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_music_news_item_second, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_music_news_list, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_my_play_list, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_my_search, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_new, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_recently_play, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_ring_bell, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_ring_list, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_search_discovered, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_search_result, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_search_ring, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_selected_layout, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_set_timer, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_sheet, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_simple_list_text, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_song_list, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_title_tab, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_wplay_rank_layout, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.layout_empty_view, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.layout_home_empty, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.layout_search_result_empty, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.more_bottom_sheet_dialog, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.page_music, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.play_bottom_sheet_dialog, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.popupwindow_del_music, 175);
    // Highest internal id. (176 - 1) / 50 = 3 is the last bucket getDataBinder has a case for. A
    // layout numbered 201 or above would compute bucket 4, match no case and get null back, so a
    // larger table needs a further helper and a further switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jzyldqxkkykj.xkkykjjzyldq.R.layout.tool_view, 176);
  }

  /**
   * Builds the binding for internal ids 1 through 50. The view's tag must be exactly the string
   * for the layout that the id stands for. A matching tag yields a new binding object on every
   * call, and a mismatch throws IllegalArgumentException naming the expected layout and the tag
   * received. An id with no case here falls out of the switch and returns null. component and view
   * are passed to the binding constructor unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in either a return or a throw, so control never runs from one case
    // into the next, even though no case ends with break.
    switch(internalId) {
      // Reached for R.layout.activity_about, whose table entry is 1. The braces give each case its
      // own scope, although none of the blocks declares a local variable.
      case 1: {
        // equals is called on the string literal, not on tag. A tag of some other type, such as an
        // Integer, therefore just compares false and leads to the exception below, instead of
        // failing on a cast. getDataBinder has already thrown for a null tag before any helper
        // runs.
        if ("layout/activity_about_0".equals(tag)) {
          // The binding is built straight from the view that the caller already inflated; this
          // class never inflates a layout itself. Each call creates a fresh object, so calling
          // getDataBinder twice on one view yields two separate bindings.
          return new ActivityAboutBindingImpl(component, view);
        }
        // String concatenation puts the tag's toString value into the message, so a view inflated
        // from a different layout than layoutId claims shows its actual tag in the error.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      // activity_about_copy is a separate case from activity_about with its own exact tag. A view
      // tagged "layout/activity_about_0" is rejected here even though the two names share a stem,
      // because equals compares the whole string.
      case 2: {
        if ("layout/activity_about_copy_0".equals(tag)) {
          return new ActivityAboutCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_copy is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_bind_mobile_0".equals(tag)) {
          return new ActivityBindMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_chart_0".equals(tag)) {
          return new ActivityChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_check_mobile_0".equals(tag)) {
          return new ActivityCheckMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_mobile is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_classification_detail_0".equals(tag)) {
          return new ActivityClassificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classification_detail is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_contact_service_0".equals(tag)) {
          return new ActivityContactServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_feature_rank_0".equals(tag)) {
          return new ActivityFeatureRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feature_rank is invalid. Received: " + tag);
      }
      // activity_feedback and activity_feedback_copy (case 10) are separate resources with
      // separate binding classes. A view inflated from one passed with the id of the other throws
      // here instead of getting the wrong binding.
      case 9: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_feedback_copy_0".equals(tag)) {
          return new ActivityFeedbackCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_copy is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_home_ranking_0".equals(tag)) {
          return new ActivityHomeRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_ranking is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_home_select_0".equals(tag)) {
          return new ActivityHomeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_select is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_home_sheet_0".equals(tag)) {
          return new ActivityHomeSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_sheet is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_home_type_0".equals(tag)) {
          return new ActivityHomeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_type is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_local_0".equals(tag)) {
          return new ActivityLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_local is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Traced path: getDataBinder(component, view, R.layout.activity_main) looks up 17, computes
      // (17 - 1) / 50 = 0, calls this helper, and this case compares the tag with
      // "layout/activity_main_0" before returning ActivityMainBindingImpl.
      case 17: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_my_music_list_0".equals(tag)) {
          return new ActivityMyMusicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_music_list is invalid. Received: " + tag);
      }
      // activity_my_search (19) and activity_search (29) are different layouts. Each case accepts
      // only its own full tag, so swapping the resource ids between calls produces an
      // IllegalArgumentException, not a mismatched binding.
      case 19: {
        if ("layout/activity_my_search_0".equals(tag)) {
          return new ActivityMySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_search is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_person_0".equals(tag)) {
          return new ActivityPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_play_music_0".equals(tag)) {
          return new ActivityPlayMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_play_music is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_playlist_detail_0".equals(tag)) {
          return new ActivityPlaylistDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_playlist_detail is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_privacy_set_0".equals(tag)) {
          return new ActivityPrivacySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_set is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_public_play_list_0".equals(tag)) {
          return new ActivityPublicPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_public_play_list is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_rank_0".equals(tag)) {
          return new ActivityRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_recently_play_list_0".equals(tag)) {
          return new ActivityRecentlyPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recently_play_list is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_red_packet_0".equals(tag)) {
          return new ActivityRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_red_packet_rule_0".equals(tag)) {
          return new ActivityRedPacketRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_rule is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_set_0".equals(tag)) {
          return new ActivitySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      // The tag string, the name in the error message and the binding class all follow the layout
      // name activity_set_wyk, so renaming that layout means updating this case, the lookup table
      // entry and the tag map entry together.
      case 32: {
        if ("layout/activity_set_wyk_0".equals(tag)) {
          return new ActivitySetWykBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_wyk is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_sheet_0".equals(tag)) {
          return new ActivitySheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sheet is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_sheet_manager_0".equals(tag)) {
          return new ActivitySheetManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sheet_manager is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_sms_login_0".equals(tag)) {
          return new ActivitySmsLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sms_login is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_song_detail_0".equals(tag)) {
          return new ActivitySongDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_song_detail is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_stub_0".equals(tag)) {
          return new ActivityStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stub is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_teenage_0".equals(tag)) {
          return new ActivityTeenageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenage is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_teenage_lock_screen_0".equals(tag)) {
          return new ActivityTeenageLockScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenage_lock_screen is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_teenage_password_0".equals(tag)) {
          return new ActivityTeenagePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenage_password is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_testing_0".equals(tag)) {
          return new ActivityTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testing is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_testing_result_0".equals(tag)) {
          return new ActivityTestingResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testing_result is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_testing_start_0".equals(tag)) {
          return new ActivityTestingStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_testing_start is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_timer_0".equals(tag)) {
          return new ActivityTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/activity_webview_copy_0".equals(tag)) {
          return new ActivityWebviewCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_copy is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/activity_year_hot_0".equals(tag)) {
          return new ActivityYearHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_year_hot is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_add_to_sheet_0".equals(tag)) {
          return new DialogAddToSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_to_sheet is invalid. Received: " + tag);
      }
      // Last case in this helper, matching the bucket bound: (50 - 1) / 50 = 0 while (51 - 1) / 50
      // = 1. A layout inserted into the numbering before this one would push
      // dialog_agreement_strict_mode to 51 and its case would have to move to the next helper.
      case 50: {
        if ("layout/dialog_agreement_strict_mode_0".equals(tag)) {
          return new DialogAgreementStrictModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_agreement_strict_mode is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this helper. getDataBinder returns the null
    // unchanged, the same result an unknown layout gets.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 100 with the same rules as the first helper:
   * the tag must equal the layout's exact string, a mismatch throws IllegalArgumentException, and
   * an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Example for this helper: dialog_avatar has internal id 51, and (51 - 1) / 50 = 1 makes
      // getDataBinder call this method rather than internalGetViewDataBinding0.
      case 51: {
        if ("layout/dialog_avatar_0".equals(tag)) {
          return new DialogAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_avatar is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_bottom_add_to_sheet_0".equals(tag)) {
          return new DialogBottomAddToSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_add_to_sheet is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_common_list_0".equals(tag)) {
          return new DialogCommonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_common_update_info_0".equals(tag)) {
          return new DialogCommonUpdateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_update_info is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_create_ring_bell_0".equals(tag)) {
          return new DialogCreateRingBellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_ring_bell is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_delete_music_confirm_0".equals(tag)) {
          return new DialogDeleteMusicConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_music_confirm is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_instrument_desc_0".equals(tag)) {
          return new DialogInstrumentDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_instrument_desc is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_nickname_0".equals(tag)) {
          return new DialogNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nickname is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_reject_permission_tips_0".equals(tag)) {
          return new DialogRejectPermissionTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reject_permission_tips is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_reward_video_tip_0".equals(tag)) {
          return new DialogRewardVideoTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_video_tip is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_sex_0".equals(tag)) {
          return new DialogSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sex is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_sheet_manager_0".equals(tag)) {
          return new DialogSheetManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sheet_manager is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_testing_0".equals(tag)) {
          return new DialogTestingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_testing is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_timer_choose_0".equals(tag)) {
          return new DialogTimerChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_timer_choose is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_yinsi_confirm_0".equals(tag)) {
          return new DialogYinsiConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_confirm is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_yinsi_new_0".equals(tag)) {
          return new DialogYinsiNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yinsi_new is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/flow_item_layout_0".equals(tag)) {
          return new FlowItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for flow_item_layout is invalid. Received: " + tag);
      }
      // fragment_article (68) and fragment_article_detail (69) sit next to each other in the
      // numbering. Because the match is exact, the shorter name's tag never satisfies the longer
      // one's case and the reverse is also true.
      case 68: {
        if ("layout/fragment_article_0".equals(tag)) {
          return new FragmentArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_article_detail_0".equals(tag)) {
          return new FragmentArticleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_bottom_bar_0".equals(tag)) {
          return new FragmentBottomBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_bar is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_classification_0".equals(tag)) {
          return new FragmentClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_demo_0".equals(tag)) {
          return new FragmentDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_dialog_contact_permissions_0".equals(tag)) {
          return new FragmentDialogContactPermissionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_contact_permissions is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_dialog_ring_bill_0".equals(tag)) {
          return new FragmentDialogRingBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ring_bill is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_dialog_ring_list_0".equals(tag)) {
          return new FragmentDialogRingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_ring_list is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_dialog_set_ring_0".equals(tag)) {
          return new FragmentDialogSetRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_ring is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_dialog_set_timer_0".equals(tag)) {
          return new FragmentDialogSetTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_set_timer is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_entertainment_0".equals(tag)) {
          return new FragmentEntertainmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_entertainment is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_feature_sheet_0".equals(tag)) {
          return new FragmentFeatureSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature_sheet is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_featured_rank_0".equals(tag)) {
          return new FragmentFeaturedRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_featured_rank is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_fp_home_0".equals(tag)) {
          return new FragmentFpHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fp_home is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_fr_home_0".equals(tag)) {
          return new FragmentFrHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fr_home is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_free_local_0".equals(tag)) {
          return new FragmentFreeLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_free_local is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_grid_home_0".equals(tag)) {
          return new FragmentGridHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grid_home is invalid. Received: " + tag);
      }
      // fragment_home (85) and fragment_home_copy (86) are distinct entries with separate binding
      // classes, and several other home layouts follow with their own ids up to 94.
      case 85: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_home_copy_0".equals(tag)) {
          return new FragmentHomeCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_copy is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_home_csszx_music_0".equals(tag)) {
          return new FragmentHomeCsszxMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_csszx_music is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_home_csszy_music_0".equals(tag)) {
          return new FragmentHomeCsszyMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_csszy_music is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_home_hnszm_0".equals(tag)) {
          return new FragmentHomeHnszmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_hnszm is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_home_item_hnszm_0".equals(tag)) {
          return new FragmentHomeItemHnszmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item_hnszm is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_home_qwfree_0".equals(tag)) {
          return new FragmentHomeQwfreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_qwfree is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_home_whqt_0".equals(tag)) {
          return new FragmentHomeWhqtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_whqt is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_home_whxm_music_0".equals(tag)) {
          return new FragmentHomeWhxmMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_whxm_music is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_home_wyk_0".equals(tag)) {
          return new FragmentHomeWykBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_wyk is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_hot_rank_0".equals(tag)) {
          return new FragmentHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_rank is invalid. Received: " + tag);
      }
      // Case 96 accepts only "layout/fragment_knowlage_0" and case 97 only
      // "layout/fragment_knowledge_0", so each spelling reaches only its own binding class.
      case 96: {
        if ("layout/fragment_knowlage_0".equals(tag)) {
          return new FragmentKnowlageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowlage is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_knowledge_0".equals(tag)) {
          return new FragmentKnowledgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_knowledge is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_light_stick_0".equals(tag)) {
          return new FragmentLightStickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_stick is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_local_0".equals(tag)) {
          return new FragmentLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local is invalid. Received: " + tag);
      }
      // Last case of this helper: (100 - 1) / 50 = 1, while id 101 already computes 2.
      case 100: {
        if ("layout/fragment_local_list_0".equals(tag)) {
          return new FragmentLocalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that is not in 51..100 as listed above; the caller returns this null
    // as is.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 through 150, matching (id - 1) / 50 = 2. The tag
   * check, exception and null fall-through work as in the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this helper: (101 - 1) / 50 = 2. fragment_local_music is id 101, while
      // fragment_local_list, one step lower at 100, is handled by the previous helper.
      case 101: {
        if ("layout/fragment_local_music_0".equals(tag)) {
          return new FragmentLocalMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_music is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_lyric_0".equals(tag)) {
          return new FragmentLyricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lyric is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_member_dialog_copy_0".equals(tag)) {
          return new FragmentMemberDialogCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_dialog_copy is invalid. Received: " + tag);
      }
      // fragment_mine, fragment_mine_copy and fragment_mine_wyk (104 to 106) each need their own
      // exact tag, so a view inflated from one of them cannot be bound as another.
      case 104: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_mine_copy_0".equals(tag)) {
          return new FragmentMineCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_copy is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_mine_wyk_0".equals(tag)) {
          return new FragmentMineWykBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_wyk is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_music_0".equals(tag)) {
          return new FragmentMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_music_hall_0".equals(tag)) {
          return new FragmentMusicHallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_hall is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_music_lighting_0".equals(tag)) {
          return new FragmentMusicLightingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_lighting is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_music_local_0".equals(tag)) {
          return new FragmentMusicLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_local is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_music_tool_0".equals(tag)) {
          return new FragmentMusicToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_music_tool is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_my_music_0".equals(tag)) {
          return new FragmentMyMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_music is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_my_play_list_0".equals(tag)) {
          return new FragmentMyPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_play_list is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_new_home_0".equals(tag)) {
          return new FragmentNewHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/fragment_playlists_0".equals(tag)) {
          return new FragmentPlaylistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlists is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/fragment_radio_hnszm_0".equals(tag)) {
          return new FragmentRadioHnszmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_hnszm is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/fragment_radio_page_0".equals(tag)) {
          return new FragmentRadioPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_radio_page is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/fragment_rank_list_0".equals(tag)) {
          return new FragmentRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
      }
      // fragment_rank_list_item (121) follows fragment_rank_list (120). Their tags share a stem,
      // but exact equality keeps the two apart.
      case 121: {
        if ("layout/fragment_rank_list_item_0".equals(tag)) {
          return new FragmentRankListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_list_item is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/fragment_ring_bill_0".equals(tag)) {
          return new FragmentRingBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ring_bill is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/fragment_search_recommend_0".equals(tag)) {
          return new FragmentSearchRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_recommend is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/fragment_sheet_0".equals(tag)) {
          return new FragmentSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sheet is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/fragment_song_list_0".equals(tag)) {
          return new FragmentSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_song_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/fragment_sound_line_test_0".equals(tag)) {
          return new FragmentSoundLineTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sound_line_test is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/fragment_what_hear_today_0".equals(tag)) {
          return new FragmentWhatHearTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_what_hear_today is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_whct_music_home_0".equals(tag)) {
          return new FragmentWhctMusicHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whct_music_home is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_whszm_home_0".equals(tag)) {
          return new FragmentWhszmHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whszm_home is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_whszm_music_0".equals(tag)) {
          return new FragmentWhszmMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whszm_music is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/home_tab_layout_0".equals(tag)) {
          return new HomeTabLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_tab_layout is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/include_splash_layout_loading_0".equals(tag)) {
          return new IncludeSplashLayoutLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_splash_layout_loading is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/index_tap_0".equals(tag)) {
          return new IndexTapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_tap is invalid. Received: " + tag);
      }
      // item_ad, id 136, is handled here because (136 - 1) / 50 = 2 with the remainder dropped.
      case 136: {
        if ("layout/item_ad_0".equals(tag)) {
          return new ItemAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_agreement_0".equals(tag)) {
          return new ItemAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_agreement is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_bell_list_0".equals(tag)) {
          return new ItemBellListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bell_list is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_feature_rank_0".equals(tag)) {
          return new ItemFeatureRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_rank is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_feature_sheet_0".equals(tag)) {
          return new ItemFeatureSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feature_sheet is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_featured_rank_layout_0".equals(tag)) {
          return new ItemFeaturedRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_rank_layout is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_history_0".equals(tag)) {
          return new ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_home_fragment_0".equals(tag)) {
          return new ItemHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_fragment is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_home_layout_0".equals(tag)) {
          return new ItemHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_layout is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_home_yearhot_0".equals(tag)) {
          return new ItemHomeYearhotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_yearhot is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_hot_rank_layout_0".equals(tag)) {
          return new ItemHotRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_rank_layout is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_local_layout_0".equals(tag)) {
          return new ItemLocalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_local_layout is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_more_sheet_0".equals(tag)) {
          return new ItemMoreSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_sheet is invalid. Received: " + tag);
      }
      // Last case of this helper: (150 - 1) / 50 = 2, so id 150 stays here while the next news
      // item layout, 151, moves to internalGetViewDataBinding3.
      case 150: {
        if ("layout/item_music_news_item_first_0".equals(tag)) {
          return new ItemMusicNewsItemFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_news_item_first is invalid. Received: " + tag);
      }
    }
    // Null for an id outside this helper's cases; getDataBinder passes it on.
    return null;
  }

  /**
   * Builds the binding for internal ids 151 through 176. The bucket this helper serves could span
   * up to 200, but only 26 cases exist, so any id from 177 to 200 would reach the null at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3, so item_music_news_item_second lands here while
      // item_music_news_item_first, id 150, is in the previous helper.
      case 151: {
        if ("layout/item_music_news_item_second_0".equals(tag)) {
          return new ItemMusicNewsItemSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_news_item_second is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_music_news_list_0".equals(tag)) {
          return new ItemMusicNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_news_list is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_my_play_list_0".equals(tag)) {
          return new ItemMyPlayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_play_list is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_my_search_0".equals(tag)) {
          return new ItemMySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_search is invalid. Received: " + tag);
      }
      // item_new accepts only "layout/item_new_0". As in every case, a view whose tag names
      // another layout throws, even when that layout is in this same helper.
      case 155: {
        if ("layout/item_new_0".equals(tag)) {
          return new ItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_recently_play_0".equals(tag)) {
          return new ItemRecentlyPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recently_play is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_ring_bell_0".equals(tag)) {
          return new ItemRingBellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_bell is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_ring_list_0".equals(tag)) {
          return new ItemRingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ring_list is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_search_discovered_0".equals(tag)) {
          return new ItemSearchDiscoveredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_discovered is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new ItemSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_search_ring_0".equals(tag)) {
          return new ItemSearchRingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_ring is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_selected_layout_0".equals(tag)) {
          return new ItemSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_selected_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_set_timer_0".equals(tag)) {
          return new ItemSetTimerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_set_timer is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_sheet_0".equals(tag)) {
          return new ItemSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sheet is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_simple_list_text_0".equals(tag)) {
          return new ItemSimpleListTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_list_text is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_song_list_0".equals(tag)) {
          return new ItemSongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_song_list is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_title_tab_0".equals(tag)) {
          return new ItemTitleTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_tab is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_wplay_rank_layout_0".equals(tag)) {
          return new ItemWplayRankLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wplay_rank_layout is invalid. Received: " + tag);
      }
      // The three empty-state layouts (169 to 171) are separate resources, each with its own tag
      // and binding class.
      case 169: {
        if ("layout/layout_empty_view_0".equals(tag)) {
          return new LayoutEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_view is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/layout_home_empty_0".equals(tag)) {
          return new LayoutHomeEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_empty is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/layout_search_result_empty_0".equals(tag)) {
          return new LayoutSearchResultEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_empty is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/more_bottom_sheet_dialog_0".equals(tag)) {
          return new MoreBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for more_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/page_music_0".equals(tag)) {
          return new PageMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_music is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/play_bottom_sheet_dialog_0".equals(tag)) {
          return new PlayBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for play_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/popupwindow_del_music_0".equals(tag)) {
          return new PopupwindowDelMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popupwindow_del_music is invalid. Received: " + tag);
      }
      // Highest id in the table and the last case: (176 - 1) / 50 = 3.
      case 176: {
        if ("layout/tool_view_0".equals(tag)) {
          return new ToolViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_view is invalid. Received: " + tag);
      }
    }
    // Reached for ids 177 and up that the bucket arithmetic sends here; with the current table the
    // lookup never yields such an id.
    return null;
  }

  /**
   * Main entry point: turns a layout resource id plus an inflated view into a binding. It returns
   * null when this class does not know the layout id, throws RuntimeException when the view has no
   * tag, and throws IllegalArgumentException from a helper when the tag belongs to a different
   * layout. The order matters: the tag is read only after the id is known, so views for unknown
   * layouts are never inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids never put into the table, such as layouts handled by the dependency mappers,
    // come back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test separates known layouts from the 0 that
    // SparseIntArray.get returns for a missing key.
    if(localizedLayoutId > 0) {
      // The view's own tag is what the helpers compare against the expected layout string.
      final Object tag = view.getTag();
      // A null tag is rejected here rather than in the helpers, so the helpers can compare the tag
      // without a null case of their own.
      if(tag == null) {
        // A plain RuntimeException, unlike the IllegalArgumentException the helpers throw for a
        // tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split into groups of 50 internal ids
      switch((localizedLayoutId - 1) / 50) {
        // Worked bucket numbers: ids 1..50 give 0, 51..100 give 1, 101..150 give 2 and 151..200
        // give 3, because subtracting 1 first puts 50, 100 and 150 at the top of their blocks.
        // Example: 100 gives 99 / 50 = 1 and 101 gives 100 / 50 = 2.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Bucket 3 reaches up to id 200. No case exists for bucket 4 or higher, so such ids leave
        // the switch and end in the null below.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means only that the layout is not in this table.
    return null;
  }

  /**
   * Variant for layouts whose root consists of several views. It validates only the first view's
   * tag and returns null on every path, so no layout in this table gets a binding through this
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-internal lookup as the single-view overload, with 0 for unknown
    // layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not looked at.
      final Object tag = views[0].getTag();
      // A known layout whose first view lacks a tag still fails loudly, with the same message as
      // the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view has a tag alike.
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: from a tag such as "layout/activity_main_0" to
   * R.layout.activity_main. It returns 0 when the tag is null or not in the map, the same "not
   * mine" value the lookup table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would simply be looked up;
    // returning 0 early gives the same answer without touching the map or initialising
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the map of 176 entries is built on the first call and not when this class loads. The JVM
    // runs that initializer once, even if several threads make the first call together.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional has type int, so tmpVal is unboxed only on the non-null branch; a missing
    // tag yields 0 instead of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a numeric binding id. Only id 0 is present, so every other id gets null
   * from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys initialises that nested class on the first call, building its
    // one-entry array then.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the two other mappers that this one lists as dependencies. A new list with new mapper
   * instances is built on every call, so callers can keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library, referenced by its full name because
    // it has the same simple name as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the com.chad.library package, also named by its full path to avoid the clash
    // with this class's own name.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name table for numeric binding ids. As a nested static class it is initialised only
   * when sKeys is first read, so the table is built the first time convertBrIdToString runs and
   * not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all"; this is the only entry, so convertBrIdToString answers null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the map from tag string to resource id used by getLayoutId. It is a nested class so that
   * building the map waits until getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap asked for capacity 176 gets a table of 256 slots with a resize threshold of 256 *
     * 0.75 = 192, so the 176 entries below fit without rehashing. Duplicate keys would overwrite
     * earlier entries silently, so each tag string must appear once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(176);

    static {
      // Each key is the exact string the matching helper case compares against the view's tag, and
      // each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same internal
      // number. Example: "layout/activity_about_0" gives R.layout.activity_about, which the lookup
      // table maps to 1.
      sKeys.put("layout/activity_about_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_about);
      sKeys.put("layout/activity_about_copy_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_about_copy);
      sKeys.put("layout/activity_bind_mobile_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_chart_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_chart);
      sKeys.put("layout/activity_check_mobile_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_check_mobile);
      sKeys.put("layout/activity_classification_detail_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_classification_detail);
      sKeys.put("layout/activity_contact_service_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_contact_service);
      sKeys.put("layout/activity_feature_rank_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_feature_rank);
      sKeys.put("layout/activity_feedback_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_feedback);
      sKeys.put("layout/activity_feedback_copy_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_feedback_copy);
      sKeys.put("layout/activity_home_ranking_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_ranking);
      sKeys.put("layout/activity_home_select_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_select);
      sKeys.put("layout/activity_home_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_sheet);
      sKeys.put("layout/activity_home_type_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_home_type);
      sKeys.put("layout/activity_local_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_local);
      sKeys.put("layout/activity_login_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_login);
      // Must stay in step with case 17: if this string and the literal in that case ever differ,
      // getLayoutId and getDataBinder would disagree about which tag belongs to activity_main.
      sKeys.put("layout/activity_main_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_main);
      sKeys.put("layout/activity_my_music_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_my_music_list);
      sKeys.put("layout/activity_my_search_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_my_search);
      sKeys.put("layout/activity_person_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_person);
      sKeys.put("layout/activity_play_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_play_music);
      sKeys.put("layout/activity_playlist_detail_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_playlist_detail);
      sKeys.put("layout/activity_privacy_set_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_privacy_set);
      sKeys.put("layout/activity_public_play_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_public_play_list);
      sKeys.put("layout/activity_rank_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_rank);
      sKeys.put("layout/activity_recently_play_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_recently_play_list);
      sKeys.put("layout/activity_red_packet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_red_packet);
      sKeys.put("layout/activity_red_packet_rule_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_red_packet_rule);
      sKeys.put("layout/activity_search_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_search);
      sKeys.put("layout/activity_set_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_set);
      sKeys.put("layout/activity_set_password_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_set_password);
      sKeys.put("layout/activity_set_wyk_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_set_wyk);
      sKeys.put("layout/activity_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_sheet);
      sKeys.put("layout/activity_sheet_manager_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_sheet_manager);
      sKeys.put("layout/activity_sms_login_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_sms_login);
      sKeys.put("layout/activity_song_detail_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_song_detail);
      sKeys.put("layout/activity_splash_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_splash);
      sKeys.put("layout/activity_stub_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_stub);
      sKeys.put("layout/activity_teenage_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_teenage);
      sKeys.put("layout/activity_teenage_lock_screen_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_teenage_lock_screen);
      sKeys.put("layout/activity_teenage_password_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_teenage_password);
      sKeys.put("layout/activity_testing_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_testing);
      sKeys.put("layout/activity_testing_result_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_testing_result);
      sKeys.put("layout/activity_testing_start_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_testing_start);
      sKeys.put("layout/activity_timer_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_timer);
      sKeys.put("layout/activity_webview_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_webview);
      sKeys.put("layout/activity_webview_copy_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_webview_copy);
      sKeys.put("layout/activity_year_hot_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.activity_year_hot);
      sKeys.put("layout/dialog_add_to_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_add_to_sheet);
      sKeys.put("layout/dialog_agreement_strict_mode_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_agreement_strict_mode);
      // Entries continue in the same order as the internal ids; this one corresponds to 51. The
      // map does not depend on that order, but keeping it makes the three tables easy to compare
      // line by line.
      sKeys.put("layout/dialog_avatar_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_avatar);
      sKeys.put("layout/dialog_bottom_add_to_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_bottom_add_to_sheet);
      sKeys.put("layout/dialog_common_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_common_list);
      sKeys.put("layout/dialog_common_update_info_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_common_update_info);
      sKeys.put("layout/dialog_create_ring_bell_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_create_ring_bell);
      sKeys.put("layout/dialog_delete_music_confirm_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_delete_music_confirm);
      sKeys.put("layout/dialog_instrument_desc_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_instrument_desc);
      sKeys.put("layout/dialog_nickname_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_nickname);
      sKeys.put("layout/dialog_reject_permission_tips_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_reject_permission_tips);
      sKeys.put("layout/dialog_reward_video_tip_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_reward_video_tip);
      sKeys.put("layout/dialog_sex_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_sex);
      sKeys.put("layout/dialog_sheet_manager_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_sheet_manager);
      sKeys.put("layout/dialog_testing_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_testing);
      sKeys.put("layout/dialog_timer_choose_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_timer_choose);
      sKeys.put("layout/dialog_yinsi_confirm_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_yinsi_confirm);
      sKeys.put("layout/dialog_yinsi_new_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.dialog_yinsi_new);
      sKeys.put("layout/flow_item_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.flow_item_layout);
      sKeys.put("layout/fragment_article_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_article);
      sKeys.put("layout/fragment_article_detail_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_bottom_bar_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_bottom_bar);
      sKeys.put("layout/fragment_classification_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_classification);
      sKeys.put("layout/fragment_demo_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_demo);
      sKeys.put("layout/fragment_dialog_contact_permissions_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_contact_permissions);
      sKeys.put("layout/fragment_dialog_ring_bill_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_ring_bill);
      sKeys.put("layout/fragment_dialog_ring_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_ring_list);
      sKeys.put("layout/fragment_dialog_set_ring_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_set_ring);
      sKeys.put("layout/fragment_dialog_set_timer_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_dialog_set_timer);
      sKeys.put("layout/fragment_entertainment_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_entertainment);
      sKeys.put("layout/fragment_feature_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_feature_sheet);
      sKeys.put("layout/fragment_featured_rank_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_featured_rank);
      sKeys.put("layout/fragment_fp_home_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_fp_home);
      sKeys.put("layout/fragment_fr_home_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_fr_home);
      sKeys.put("layout/fragment_free_local_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_free_local);
      sKeys.put("layout/fragment_grid_home_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_grid_home);
      sKeys.put("layout/fragment_home_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_copy_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_copy);
      sKeys.put("layout/fragment_home_csszx_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_csszx_music);
      sKeys.put("layout/fragment_home_csszy_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_csszy_music);
      sKeys.put("layout/fragment_home_hnszm_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_hnszm);
      sKeys.put("layout/fragment_home_item_hnszm_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_item_hnszm);
      sKeys.put("layout/fragment_home_qwfree_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_qwfree);
      sKeys.put("layout/fragment_home_whqt_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_whqt);
      sKeys.put("layout/fragment_home_whxm_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_whxm_music);
      sKeys.put("layout/fragment_home_wyk_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_home_wyk);
      sKeys.put("layout/fragment_hot_rank_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_hot_rank);
      // Two separate keys for the two spellings, each leading to its own resource id; a tag using
      // one spelling never resolves to the other layout.
      sKeys.put("layout/fragment_knowlage_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_knowlage);
      sKeys.put("layout/fragment_knowledge_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_knowledge);
      sKeys.put("layout/fragment_light_stick_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_light_stick);
      sKeys.put("layout/fragment_local_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_local);
      sKeys.put("layout/fragment_local_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_local_list);
      sKeys.put("layout/fragment_local_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_local_music);
      sKeys.put("layout/fragment_lyric_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_lyric);
      sKeys.put("layout/fragment_member_dialog_copy_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_member_dialog_copy);
      sKeys.put("layout/fragment_mine_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_copy_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_mine_copy);
      sKeys.put("layout/fragment_mine_wyk_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_mine_wyk);
      sKeys.put("layout/fragment_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music);
      sKeys.put("layout/fragment_music_hall_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_hall);
      sKeys.put("layout/fragment_music_lighting_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_lighting);
      sKeys.put("layout/fragment_music_local_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_local);
      sKeys.put("layout/fragment_music_tool_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_music_tool);
      sKeys.put("layout/fragment_my_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_my_music);
      sKeys.put("layout/fragment_my_play_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_my_play_list);
      sKeys.put("layout/fragment_new_home_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_new_home);
      sKeys.put("layout/fragment_news_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_news);
      sKeys.put("layout/fragment_playlists_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_playlists);
      sKeys.put("layout/fragment_radio_hnszm_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_radio_hnszm);
      sKeys.put("layout/fragment_radio_page_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_radio_page);
      sKeys.put("layout/fragment_rank_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_rank);
      sKeys.put("layout/fragment_rank_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_rank_list);
      sKeys.put("layout/fragment_rank_list_item_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_rank_list_item);
      sKeys.put("layout/fragment_ring_bill_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_ring_bill);
      sKeys.put("layout/fragment_search_recommend_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_search_recommend);
      sKeys.put("layout/fragment_search_result_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_sheet);
      sKeys.put("layout/fragment_song_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_song_list);
      sKeys.put("layout/fragment_sound_line_test_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_sound_line_test);
      sKeys.put("layout/fragment_what_hear_today_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_what_hear_today);
      sKeys.put("layout/fragment_whct_music_home_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_whct_music_home);
      sKeys.put("layout/fragment_whszm_home_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_whszm_home);
      sKeys.put("layout/fragment_whszm_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.fragment_whszm_music);
      sKeys.put("layout/home_tab_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.home_tab_layout);
      sKeys.put("layout/include_splash_layout_loading_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.include_splash_layout_loading);
      sKeys.put("layout/include_title_bar_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.include_title_bar);
      sKeys.put("layout/index_tap_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.index_tap);
      sKeys.put("layout/item_ad_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_ad);
      sKeys.put("layout/item_agreement_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_agreement);
      sKeys.put("layout/item_banner_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_banner);
      sKeys.put("layout/item_bell_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_bell_list);
      sKeys.put("layout/item_feature_rank_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_feature_rank);
      sKeys.put("layout/item_feature_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_feature_sheet);
      sKeys.put("layout/item_featured_rank_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_featured_rank_layout);
      sKeys.put("layout/item_history_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_history);
      sKeys.put("layout/item_home_fragment_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_home_fragment);
      sKeys.put("layout/item_home_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_home_layout);
      sKeys.put("layout/item_home_yearhot_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_home_yearhot);
      sKeys.put("layout/item_hot_rank_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_hot_rank_layout);
      sKeys.put("layout/item_local_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_local_layout);
      sKeys.put("layout/item_more_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_more_sheet);
      sKeys.put("layout/item_music_news_item_first_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_music_news_item_first);
      sKeys.put("layout/item_music_news_item_second_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_music_news_item_second);
      sKeys.put("layout/item_music_news_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_music_news_list);
      sKeys.put("layout/item_my_play_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_my_play_list);
      sKeys.put("layout/item_my_search_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_my_search);
      sKeys.put("layout/item_new_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_new);
      sKeys.put("layout/item_recently_play_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_recently_play);
      sKeys.put("layout/item_ring_bell_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_ring_bell);
      sKeys.put("layout/item_ring_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_ring_list);
      sKeys.put("layout/item_search_discovered_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_search_discovered);
      sKeys.put("layout/item_search_result_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_search_result);
      sKeys.put("layout/item_search_ring_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_search_ring);
      sKeys.put("layout/item_selected_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_selected_layout);
      sKeys.put("layout/item_set_timer_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_set_timer);
      sKeys.put("layout/item_sheet_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_sheet);
      sKeys.put("layout/item_simple_list_text_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_simple_list_text);
      sKeys.put("layout/item_song_list_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_song_list);
      sKeys.put("layout/item_title_tab_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_title_tab);
      sKeys.put("layout/item_wplay_rank_layout_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.item_wplay_rank_layout);
      sKeys.put("layout/layout_empty_view_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.layout_empty_view);
      sKeys.put("layout/layout_home_empty_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.layout_home_empty);
      sKeys.put("layout/layout_search_result_empty_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.layout_search_result_empty);
      sKeys.put("layout/more_bottom_sheet_dialog_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.more_bottom_sheet_dialog);
      sKeys.put("layout/page_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.page_music);
      sKeys.put("layout/play_bottom_sheet_dialog_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.play_bottom_sheet_dialog);
      sKeys.put("layout/popupwindow_del_music_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.popupwindow_del_music);
      // Last entry, matching internal id 176. A layout added here also needs a lookup table entry
      // and a case in the helper that its number selects, or getLayoutId would know the layout
      // while getDataBinder returned null for it.
      sKeys.put("layout/tool_view_0", com.jzyldqxkkykj.xkkykjjzyldq.R.layout.tool_view);
    }
  }
}
