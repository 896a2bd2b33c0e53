package com.app.language;

public final class R {
  private R() {}

  public static final class attr {
    public static int backgroundColor = 2130968664;
    public static int backgroundToolbarColor = 2130968674;
    public static int iconColor = 2130969176;
    public static int strokeColor = 2130969699;
    public static int textColor = 2130969799;

    private attr() {}
  }

  public static final class color {
    public static int colorDarkMode = 2131099718;
    public static int colorLightMode = 2131099719;
    public static int colorTitle = 2131099721;
    public static int color_app = 2131099723;
    public static int gntBlack = 2131099805;
    public static int gntWhite = 2131099806;
    public static int lightTransparent = 2131099812;
    public static int white = 2131100877;

    private color() {}
  }

  public static final class drawable {
    public static int bg_border_10dp = 2131230898;
    public static int bg_native_ads = 2131230899;
    public static int bg_native_ads_2 = 2131230900;
    public static int bg_radius_16_stroke = 2131230902;
    public static int border_radius_ad = 2131230906;
    public static int ic_back = 2131231046;
    public static int ic_check_language = 2131231059;
    public static int ic_check_white = 2131231061;
    public static int ic_checked = 2131231062;
    public static int ic_language_cn = 2131231179;
    public static int ic_language_de = 2131231180;
    public static int ic_language_en = 2131231181;
    public static int ic_language_es = 2131231182;
    public static int ic_language_fr = 2131231183;
    public static int ic_language_ger = 2131231184;
    public static int ic_language_hi = 2131231185;
    public static int ic_language_indo = 2131231186;
    public static int ic_language_ita = 2131231187;
    public static int ic_language_ja = 2131231188;
    public static int ic_language_ko = 2131231189;
    public static int ic_language_ma = 2131231190;
    public static int ic_language_nl = 2131231191;
    public static int ic_language_phi = 2131231192;
    public static int ic_language_pt = 2131231193;
    public static int ic_language_ru = 2131231194;
    public static int selector_btn_native_language = 2131231382;
    public static int shape_bg_parent = 2131231393;
    public static int shape_bg_toolbar = 2131231394;
    public static int shape_bg_white_rd16 = 2131231395;

    private drawable() {}
  }

  public static final class id {
    public static int ad_app_icon = 2131361867;
    public static int ad_body = 2131361868;
    public static int ad_call_to_action = 2131361869;
    public static int ad_choices_container_load = 2131361870;
    public static int ad_headline = 2131361873;
    public static int ad_media = 2131361874;
    public static int ctlParent = 2131362052;
    public static int ctlToolbar = 2131362054;
    public static int imgBack = 2131362324;
    public static int imgChooseLanguage = 2131362328;
    public static int imgDone = 2131362331;
    public static int imgIconLanguage = 2131362335;
    public static int layoutAdNative = 2131362373;
    public static int layoutLoading = 2131362375;
    public static int linearLayout3 = 2131362386;
    public static int linearLayout4 = 2131362387;
    public static int native_ad_icon_load = 2131362491;
    public static int native_ad_sponsored_label_load = 2131362492;
    public static int native_ad_title = 2131362493;
    public static int recyclerView = 2131362627;
    public static int rootView = 2131362661;
    public static int shimmerContainerNative = 2131362700;
    public static int textView2 = 2131362772;
    public static int textView4 = 2131362774;
    public static int txtCancel = 2131362822;
    public static int txtConfirm = 2131362823;
    public static int txtNameLanguage = 2131362833;
    public static int txtNameOriginal = 2131362834;
    public static int txtTitleLanguage = 2131362844;

    private id() {}
  }

  public static final class layout {
    public static int activity_language = 2131558433;
    public static int custom_native_ads_language_first = 2131558448;
    public static int dialog_confirm_change_language = 2131558470;
    public static int item_language_first_open_app = 2131558534;
    public static int layout_loading_ads_native = 2131558543;
    public static int view_native_ads_language_first = 2131558652;

    private layout() {}
  }

  public static final class string {
    public static int language_china = 2131952224;
    public static int language_china_original = 2131952225;
    public static int language_english = 2131952226;
    public static int language_english_original = 2131952227;
    public static int language_filipina = 2131952228;
    public static int language_filipina_original = 2131952229;
    public static int language_french = 2131952230;
    public static int language_french_original = 2131952231;
    public static int language_german = 2131952232;
    public static int language_german_original = 2131952233;
    public static int language_hindi = 2131952234;
    public static int language_hindi_original = 2131952235;
    public static int language_indo = 2131952236;
    public static int language_indo_original = 2131952237;
    public static int language_italia = 2131952238;
    public static int language_italia_original = 2131952239;
    public static int language_japan = 2131952240;
    public static int language_japan_original = 2131952241;
    public static int language_korean = 2131952242;
    public static int language_korean_original = 2131952243;
    public static int language_malaysia = 2131952244;
    public static int language_malaysia_original = 2131952245;
    public static int language_nederlands = 2131952246;
    public static int language_nederlands_original = 2131952247;
    public static int language_portuguese = 2131952248;
    public static int language_portuguese_original = 2131952249;
    public static int language_rusian = 2131952250;
    public static int language_rusian_original = 2131952251;
    public static int language_spanish = 2131952252;
    public static int language_spanish_original = 2131952253;

    private string() {}
  }

  public static final class style {
    public static int DarkTheme = 2132017817;
    public static int LightTheme = 2132017859;

    private style() {}
  }
}
