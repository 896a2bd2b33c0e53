package com.sdk.ads;

public final class R {
  private R() {}

  public static final class id {
    public static int ad_app_icon = 2131361867;
    public static int ad_body = 2131361868;
    public static int ad_call_to_action = 2131361869;
    public static int ad_headline = 2131361873;
    public static int ad_media = 2131361874;
    public static int bannerContainer = 2131363091;
    public static int flLoading = 2131363092;
    public static int logoApp = 2131363088;
    public static int rating = 2131363089;
    public static int txtCancel = 2131362822;
    public static int txtSubmit = 2131363090;
    public static int txtTitle = 2131362843;

    private id() {}
  }

  public static final class layout {
    public static int layout_banner_ads = 2131558673;
    public static int layout_review_in_app = 2131558672;

    private layout() {}
  }

  public static final class string {
    public static int do_you_like_app = 2131953168;

    private string() {}
  }
}
