package com.dramevan.fakegps;

public final class R {

  private R() {
  }

  public static final class color {

    public static int black = 2131099698;

    public static int color_item_subs = 2131099727;

    public static int link = 2131099814;

    public static int primary = 2131100832;

    public static int red = 2131100845;

    public static int search_color = 2131100848;

    public static int text_des = 2131100861;

    public static int text_title = 2131100862;

    public static int white = 2131100877;

    public static int you_status_bar_color = 2131100887;

    private color() {
    }
  }

  public static final class drawable {

    public static int bg_ads = 2131230896;

    public static int bg_ads_2 = 2131230897;

    public static int bg_premium = 2131230901;

    public static int bg_shadow = 2131230904;

    public static int default_compass_circle = 2131230943;

    public static int default_compass_plus = 2131230944;

    public static int ic_all_feature = 2131231039;

    public static int ic_app = 2131231040;

    public static int ic_compass = 2131231073;

    public static int ic_crown = 2131231076;

    public static int ic_feedback = 2131231084;

    public static int ic_history = 2131231175;

    public static int ic_launcher_background = 2131231195;

    public static int ic_launcher_foreground = 2131231196;

    public static int ic_location = 2131231198;

    public static int ic_menu = 2131231205;

    public static int ic_my_location = 2131231216;

    public static int ic_pause_vector = 2131231224;

    public static int ic_play_vector = 2131231236;

    public static int ic_policy = 2131231238;

    public static int ic_premium = 2131231239;

    public static int ic_pro = 2131231243;

    public static int ic_remove_ads = 2131231247;

    public static int ic_setting_home = 2131231257;

    public static int ic_shareapp = 2131231260;

    public static int ic_sub_checked = 2131231274;

    public static int ic_un_limit = 2131231277;

    public static int img_compass = 2131231284;

    public static int img_tutorial_mock = 2131231285;

    public static int selector_btn_primary_rd25 = 2131231383;

    public static int selector_btn_red_rd25 = 2131231384;

    public static int shape_bg_edt_search = 2131231388;

    public static int shape_bg_item_subs = 2131231389;

    public static int shape_bg_item_subs_selected = 2131231390;

    public static int shape_bg_limit_time = 2131231391;

    public static int shape_bg_location_info = 2131231392;

    public static int shape_round_grey = 2131231396;

    public static int tutorial_image = 2131231405;

    private drawable() {
    }
  }

  public static final class font {

    public static int inter_black = 2131296256;

    public static int inter_bold = 2131296257;

    public static int inter_extrabold = 2131296258;

    public static int inter_extralight = 2131296259;

    public static int inter_light = 2131296260;

    public static int inter_medium = 2131296261;

    public static int inter_regular = 2131296262;

    public static int inter_semibold = 2131296263;

    public static int inter_thin = 2131296264;

    private font() {
    }
  }

  public static final class id {

    public static int ad_app_icon = 2131361867;

    public static int ad_body = 2131361868;

    public static int ad_call_to_action = 2131361869;

    public static int ad_headline = 2131361873;

    public static int bannerView = 2131361905;

    public static int btnStart = 2131361946;

    public static int constraintLayout = 2131362026;

    public static int constraintLayout2 = 2131362027;

    public static int ctlSettingPermission = 2131362053;

    public static int ctlViewSearch = 2131362055;

    public static int developer_layout_android_version_path_tv = 2131362096;

    public static int developer_layout_android_version_tv = 2131362097;

    public static int developer_layout_scroll_view = 2131362098;

    public static int drawer = 2131362143;

    public static int edtLat = 2131362152;

    public static int edtLng = 2131362153;

    public static int edtSearchLocation = 2131362154;

    public static int guide_android_model_path_tv = 2131362297;

    public static int guide_android_model_tv = 2131362298;

    public static int imageLogo = 2131362318;

    public static int imageView2 = 2131362320;

    public static int imageView3 = 2131362321;

    public static int imageView5 = 2131362322;

    public static int imgBack = 2131362324;

    public static int imgChecked = 2131362325;

    public static int imgCheckedWeek = 2131362326;

    public static int imgCheckedYear = 2131362327;

    public static int imgClose = 2131362329;

    public static int imgCompass = 2131362330;

    public static int imgFindMyLocation = 2131362332;

    public static int imgHistory = 2131362333;

    public static int imgIcon = 2131362334;

    public static int imgStart = 2131362336;

    public static int imgTutorial = 2131362337;

    public static int imvPlusCenter = 2131362340;

    public static int includeSetting = 2131362341;

    public static int iv_feedback = 2131362360;

    public static int iv_language = 2131362361;

    public static int iv_policy = 2131362362;

    public static int iv_pro = 2131362363;

    public static int iv_rate = 2131362364;

    public static int iv_share = 2131362365;

    public static int layoutBanner = 2131362374;

    public static int linearLayout3 = 2131362386;

    public static int linearLayout4 = 2131362387;

    public static int linearLayout7 = 2131362388;

    public static int llGroupSubs = 2131362397;

    public static int llInfo = 2131362398;

    public static int llLayoutBanner = 2131362399;

    public static int llLifetime = 2131362400;

    public static int llMonthly = 2131362401;

    public static int llResult = 2131362402;

    public static int llYearly = 2131362403;

    public static int lnCompass = 2131362404;

    public static int lnHistory = 2131362405;

    public static int lnPremirum = 2131362406;

    public static int ln_feedback = 2131362407;

    public static int ln_policy = 2131362408;

    public static int ln_rate = 2131362409;

    public static int ln_setting = 2131362410;

    public static int ln_share = 2131362411;

    public static int main = 2131362414;

    public static int main_view = 2131362415;

    public static int map = 2131362423;

    public static int nativeLocation = 2131362489;

    public static int nav_view = 2131362506;

    public static int open_settings = 2131362552;

    public static int pbLoading = 2131362573;

    public static int progressBarHorizontal = 2131362599;

    public static int rlCompass = 2131362660;

    public static int rvHistory = 2131362664;

    public static int rvResultLocation = 2131362665;

    public static int textView = 2131362770;

    public static int textView11 = 2131362771;

    public static int textView3 = 2131362773;

    public static int textView4 = 2131362774;

    public static int textView6 = 2131362775;

    public static int textView7 = 2131362776;

    public static int textView8 = 2131362777;

    public static int toolbar = 2131362795;

    public static int tvFreeTrail = 2131362814;

    public static int tvRadian = 2131362815;

    public static int tvSubType = 2131362816;

    public static int tvSubTypeWeek = 2131362817;

    public static int tvSubTypeYear = 2131362818;

    public static int tvVersion = 2131362819;

    public static int txtAdAttribution = 2131362820;

    public static int txtAddress = 2131362821;

    public static int txtContinue = 2131362824;

    public static int txtDes = 2131362825;

    public static int txtDescription = 2131362826;

    public static int txtEnableSetting = 2131362827;

    public static int txtFavorite = 2131362828;

    public static int txtGoLocation = 2131362829;

    public static int txtHistory = 2131362830;

    public static int txtLatLon = 2131362831;

    public static int txtMessageSetting = 2131362832;

    public static int txtOpenSettings = 2131362835;

    public static int txtPremium = 2131362836;

    public static int txtPrice = 2131362837;

    public static int txtPriceLifetime = 2131362838;

    public static int txtPriceYear = 2131362839;

    public static int txtStartFakeLocation = 2131362840;

    public static int txtStopFakeLocation = 2131362841;

    public static int txtTitle = 2131362843;

    public static int txtWatchYoutube = 2131362845;

    public static int view = 2131362855;

    public static int view2 = 2131362856;

    public static int view_info = 2131362857;

    public static int view_top_menu = 2131362859;

    public static int vpTutorial = 2131362867;

    private id() {
    }
  }

  public static final class layout {

    public static int activity_compass = 2131558429;

    public static int activity_history = 2131558432;

    public static int activity_main = 2131558434;

    public static int activity_maps = 2131558436;

    public static int activity_premium = 2131558437;

    public static int activity_search = 2131558438;

    public static int activity_splash = 2131558439;

    public static int activity_tutorial = 2131558440;

    public static int ad_native_verify = 2131558441;

    public static int fragment_setting = 2131558518;

    public static int fragment_tutorial1 = 2131558519;

    public static int fragment_tutorial2 = 2131558520;

    public static int item_history = 2131558532;

    public static int item_location = 2131558535;

    public static int layout_map = 2131558544;

    public static int layout_native_location = 2131558547;

    public static int view_location_info = 2131558651;

    public static int view_tutorial = 2131558653;

    private layout() {
    }
  }

  public static final class mipmap {

    public static int ic_launcher = 2131755020;

    public static int ic_launcher_round = 2131755021;

    private mipmap() {
    }
  }

  public static final class string {

    public static int action_settings = 2131951649;

    public static int app_name = 2131951692;

    public static int cancel_anytime = 2131951768;

    public static int choose_your_subscription = 2131951786;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2131951796;

    public static int coming_soon = 2131951797;

    public static int compass = 2131951816;

    public static int content_subs_periodic = 2131951831;

    public static int continue_key = 2131951832;

    public static int day_free_trial = 2131951871;

    public static int dialog_enable_allow_mock_locations_development_settings = 2131951893;

    public static int dialog_enable_allow_mock_locations_message = 2131951894;

    public static int dialog_enable_allow_mock_locations_title = 2131951895;

    public static int enable = 2131951925;

    public static int facebook_app_id = 2131952017;

    public static int feedback = 2131952048;

    public static int find_the_location_you_want = 2131952070;

    public static int gcm_defaultSenderId = 2131952110;

    public static int get_started = 2131952120;

    public static int go = 2131952128;

    public static int google_api_key = 2131952130;

    public static int google_app_id = 2131952131;

    public static int google_crash_reporting_api_key = 2131952132;

    public static int google_storage_bucket = 2131952133;

    public static int guide_android_model_path_samsung = 2131952142;

    public static int guide_android_model_samsung = 2131952143;

    public static int guide_android_version_list_android9 = 2131952144;

    public static int guide_android_version_path_android7 = 2131952145;

    public static int guide_android_version_path_android8 = 2131952146;

    public static int guide_android_version_path_android9 = 2131952147;

    public static int guide_enable_developer_options_tip = 2131952148;

    public static int guide_select_mock_location_app_path_1 = 2131952149;

    public static int guide_success_enable_developer_options = 2131952150;

    public static int guide_title_enable_develop_options = 2131952151;

    public static int history = 2131952161;

    public static int latitude = 2131952258;

    public static int lifetime = 2131952265;

    public static int longitude = 2131952273;

    public static int magnetic_strenght = 2131952349;

    public static int mock_locations_are_disabled = 2131952399;

    public static int monthly = 2131952403;

    public static int move = 2131952408;

    public static int navigation_drawer_close = 2131952492;

    public static int navigation_drawer_open = 2131952493;

    public static int open_settings = 2131952557;

    public static int premium = 2131952611;

    public static int press_to_start_recording = 2131952613;

    public static int privacy_policy = 2131952619;

    public static int project_id = 2131952624;

    public static int remove_ads = 2131952653;

    public static int remove_all_ads = 2131952655;

    public static int search_here = 2131952729;

    public static int share = 2131952762;

    public static int sotw_east = 2131952817;

    public static int sotw_north = 2131952818;

    public static int sotw_northeast = 2131952819;

    public static int sotw_northwest = 2131952820;

    public static int sotw_south = 2131952821;

    public static int sotw_southeast = 2131952822;

    public static int sotw_southwest = 2131952823;

    public static int sotw_west = 2131952824;

    public static int start = 2131952828;

    public static int start_fake_location = 2131952829;

    public static int start_fake_location_error = 2131952830;

    public static int start_like_a_pro = 2131952832;

    public static int stop = 2131952840;

    public static int stop_fake_location = 2131952841;

    public static int title_activity_maps = 2131952883;

    public static int to_use_this_app_you_need_to_enable_developer_options = 2131952884;

    public static int tutorial_description = 2131952989;

    public static int tutorial_description2 = 2131952990;

    public static int tutorial_title = 2131952991;

    public static int unable_determine_location = 2131952995;

    public static int underlineText = 2131953000;

    public static int unlimited_recording_time = 2131953009;

    public static int unlock_all_features = 2131953010;

    public static int version_app = 2131953047;

    public static int voice_effect = 2131953053;

    public static int watch_a_video_on_how_to_enable = 2131953056;

    public static int weekly = 2131953064;

    public static int yearly = 2131953113;

    private string() {
    }
  }

  public static final class style {

    public static int AppTheme = 2132017164;

    public static int AppTheme_NoDisplay = 2132017412;

    public static int Base_Theme_FakeGPS = 2132017610;

    public static int Theme_FakeGPS = 2132018157;

    private style() {
    }
  }

  public static final class xml {

    public static int backup_rules = 2132148224;

    public static int data_extraction_rules = 2132148226;

    private xml() {
    }
  }
}
